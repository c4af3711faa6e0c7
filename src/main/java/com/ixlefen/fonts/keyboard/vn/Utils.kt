/*
 * Extension functions that store keyboard settings in SharedPreferences and read them back. Each
 * value is kept in its own preferences file whose name matches its key. Getters fall back to an
 * empty string, sound and vibrate on, and RGB off when nothing is stored. saveKeyboard and
 * saveSelectFontPosition write the same selectedPosition entry, so the later call wins. The file
 * also caps the font scale and logs under the activity's class name.
 */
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
    // Each value has its own preferences file named after its key.
    val xmlPrefs = getSharedPreferences("selectedKeyboardXml", Context.MODE_PRIVATE)
    val capsPrefs = getSharedPreferences("isCaps", Context.MODE_PRIVATE)
    val positionPrefs = getSharedPreferences("selectedPosition", Context.MODE_PRIVATE)
    // apply() updates the in-memory value at once and writes to disk later, so the getters below
    // see the new value immediately.
    xmlPrefs.edit().putString("selectedKeyboardXml", xml).apply()
    capsPrefs.edit().putString("isCaps", code).apply()
    positionPrefs.edit().putString("selectedPosition", selectedFontPosition).apply()
}
fun Context.saveRgb(isOn: Boolean) {
    val prefs = getSharedPreferences("rgb", Context.MODE_PRIVATE)
    prefs.edit().putBoolean("rgb", isOn).apply()
}

fun Context.saveSound(isOn: Boolean) {
    val prefs = getSharedPreferences("sound", Context.MODE_PRIVATE)
    prefs.edit().putBoolean("sound", isOn).apply()
}

fun Context.saveSelectFontPosition(selectedFontPosition: String) {
    val prefs = getSharedPreferences("selectedPosition", Context.MODE_PRIVATE)
    prefs.edit().putString("selectedPosition", selectedFontPosition).apply()
}

fun Context.saveVibrate(isOn: Boolean) {
    val prefs = getSharedPreferences("vibrate", Context.MODE_PRIVATE)
    prefs.edit().putBoolean("vibrate", isOn).apply()
}

/**
 * Get Data
 */

fun Context.getKeyboard(): String? {
    // An empty string means no keyboard has been saved yet.
    return getSharedPreferences("selectedKeyboardXml", Context.MODE_PRIVATE).getString("selectedKeyboardXml", "")
}

fun Context.getCode(): String? {
    return getSharedPreferences("isCaps", Context.MODE_PRIVATE).getString("isCaps", "")
}

fun Context.isSoundOn(): Boolean? {
    return getSharedPreferences("sound", Context.MODE_PRIVATE).getBoolean("sound", true)
}

fun Context.isVibrateOn(): Boolean? {
    return getSharedPreferences("vibrate", Context.MODE_PRIVATE).getBoolean("vibrate", true)
}

fun Context.isRgbOn(): Boolean? {
    return getSharedPreferences("rgb", Context.MODE_PRIVATE).getBoolean("rgb", false)
}
fun Context.getSelectedFontPosition(): String? {
    return getSharedPreferences("selectedPosition", Context.MODE_PRIVATE).getString("selectedPosition", "")
}

/**
 * Resize
 */

fun Context.adjustFontScale(configuration: Configuration) {
    try {
        // Only scales above 1.3 change. For example, 1.5 becomes 1.3, and with a density of 3.0
        // the scaledDensity becomes 3.9. Smaller scales pass through unchanged.
        if (configuration.fontScale > 1.3) {
            // The caller's Configuration is modified in place before it is applied to the
            // resources.
            configuration.fontScale = 1.3f
            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Refills metrics from the default display before scaledDensity is recomputed from its
            // density.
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
        // localClassName is the activity's class name relative to the package, which keeps the
        // tags short.
        Log.d(localClassName, message)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.logger(message: Int) {
    try {
        // Logs the number as decimal text under the same tag as the String overload.
        Log.d(localClassName, message.toString())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
