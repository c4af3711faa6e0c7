package com.ixlefen.fonts.keyboard.vn

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

/**
 * Save Data
 */
fun Context.saveKeyboard(xml: String, code: String, selectedFontPosition: String) {
    // Each value has its own preferences file named after its key. Mode 0 is MODE_PRIVATE.
    val prefs = getSharedPreferences("selectedKeyboardXml", 0)
    val prefs1 = getSharedPreferences("isCaps", 0)
    val prefs2 = getSharedPreferences("selectedPosition", 0)
    // apply() writes in the background. The three files are written separately, not as one unit.
    prefs.edit().putString("selectedKeyboardXml", xml).apply()
    prefs1.edit().putString("isCaps", code).apply()
    prefs2.edit().putString("selectedPosition", selectedFontPosition).apply()
}
fun Context.saveRgb(isOn: Boolean) {
    val prefs1 = getSharedPreferences("rgb", 0)
    prefs1.edit().putBoolean("rgb", isOn).apply()
}

fun Context.saveSound(isOn: Boolean) {
    val prefs1 = getSharedPreferences("sound", 0)
    prefs1.edit().putBoolean("sound", isOn).apply()
}

/**
 * Writes the same file and key as saveKeyboard, so both names must stay in step.
 */
fun Context.saveSelectFontPosition(selectedFontPosition: String) {
    val prefs2 = getSharedPreferences("selectedPosition", 0)
    prefs2.edit().putString("selectedPosition", selectedFontPosition).apply()
}

fun Context.saveVibrate(isOn: Boolean) {
    val prefs1 = getSharedPreferences("vibrate", 0)
    prefs1.edit().putBoolean("vibrate", isOn).apply()
}

/**
 * Get Data
 */

fun Context.getKeyboard(): String? {
    // A value that was never saved comes back as an empty string, not null.
    return getSharedPreferences("selectedKeyboardXml", 0).getString("selectedKeyboardXml", "")
}

fun Context.getCode(): String? {
    return getSharedPreferences("isCaps", 0).getString("isCaps", "")
}

fun Context.isSoundOn(): Boolean? {
    // Sound and vibrate default to on, and rgb defaults to off.
    return getSharedPreferences("sound", 0).getBoolean("sound", true)
}

fun Context.isVibrateOn(): Boolean? {
    return getSharedPreferences("vibrate", 0).getBoolean("vibrate", true)
}

fun Context.isRgbOn(): Boolean? {
    return getSharedPreferences("rgb", 0).getBoolean("rgb", false)
}
fun Context.getSelectedFontPosition(): String? {
    return getSharedPreferences("selectedPosition", 0).getString("selectedPosition", "")
}

/**
 * Resize
 */

fun Context.adjustFontScale(configuration: Configuration) {
    try {
        // Caps font scale at 1.3. For example, a system scale of 1.5 becomes 1.3, and with density
        // 2.0 scaledDensity becomes 2.6.
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = 1.3.toFloat()
            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            resources.updateConfiguration(configuration, metrics)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.logger(message: String) {
    try {
        // Uses the activity's class name as the log tag.
        Log.d(localClassName, message)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.logger(message: Int) {
    try {
        Log.d(localClassName, message.toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
