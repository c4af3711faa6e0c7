/*
 * AppFonts describes a font only by its list of code points.
 */
package com.ixlefen.fonts.keyboard.vn.model

object Models {

        data class AppFonts(
            val codePoints:List<Int>
        )
}
