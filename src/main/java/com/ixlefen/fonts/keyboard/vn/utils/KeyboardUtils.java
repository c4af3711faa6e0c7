/*
 * Compares this app's KeyboardService component against the system's enabled input methods and
 * against the default input method setting.
 */
package com.ixlefen.fonts.keyboard.vn.utils;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.ixlefen.fonts.keyboard.vn.KeyboardService;

/** Whether the system has this app's keyboard enabled, and whether it is the current one. */
public class KeyboardUtils {
    private static ComponentName keyboardService(Context context) {
        return new ComponentName(context, KeyboardService.class);
    }

    public static boolean isKeyboardEnabled(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // True as soon as any enabled input method names the same component; false for an empty
        // list.
        for (InputMethodInfo inputMethodInfo : inputMethodManager.getEnabledInputMethodList()) {
            if (inputMethodInfo.getComponent().equals(keyboardService(context))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isKeyboardSet(Context context) {
        String current = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // The setting holds a flattened component name; it is null when no default is stored,
        // which counts as not set.
        return current != null && keyboardService(context).equals(ComponentName.unflattenFromString(current));
    }
}
