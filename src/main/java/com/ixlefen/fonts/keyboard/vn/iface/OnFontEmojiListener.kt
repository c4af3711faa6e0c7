/*
 * Callback that receives a list of fonts and a text size.
 */
package com.ixlefen.fonts.keyboard.vn.iface

import com.ixlefen.fonts.keyboard.vn.model.Models

interface OnFontEmojiListener {
    fun onFontChange(fonts: ArrayList<Models.AppFonts>, textSize: Int)
}
