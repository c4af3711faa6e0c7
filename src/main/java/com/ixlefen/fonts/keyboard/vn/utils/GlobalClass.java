/*
 * Runs first in the process, restoring the saved keyboards from shared preferences into static
 * fields that every activity, adapter and the keyboard service read and change directly. The list
 * is stored as a JSON array of KeyboardData strings plus the applied index, and saveKeyboards must
 * be called after changing either, or the change is lost when the process ends. It also hands out
 * cache paths for the user's own background, keeps one interstitial ad until it is shown, and
 * works out grid column counts.
 */
package com.ixlefen.fonts.keyboard.vn.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixlefen.fonts.keyboard.vn.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;

/**
 * The application: it holds the saved keyboards and which of them is applied, the stock
 * backgrounds and colours, and the interstitial ad that the editor shows between choices.
 */
public class GlobalClass extends Application {
    /**
     * Preference key read through getPreferencesBool from the same keyboards file.
     */
    public static final String key_isBackgroundLock = "isBackgroundLock";
    private static final String PREFERENCES = "keyboards";
    private static final String KEY_KEYBOARDS = "keyboardDataArray";
    private static final String KEY_POSITION = "keyboardPosition";
    /** Width in dp that one cell of the background grids takes. */
    private static final int COLUMN_WIDTH_DP = 80;

    public static ArrayList<KeyboardData> keyboardDataArray = new ArrayList<>();
    public static int keyboardPosition;
    /**
     * Stock backgrounds; backgroundPreviewArray lists their previews in the same order, so one
     * index names both.
     */
    public static int[] backgroundArray = {R.drawable.background_1, R.drawable.background_2, R.drawable.background_3};
    public static int[] backgroundPreviewArray = {R.drawable.background_preview_1, R.drawable.background_preview_2,
            R.drawable.background_preview_3};
    public static int[] backgroundGifArray = {R.raw.gif_1, R.raw.gif_2, R.raw.gif_3};
    public static int[] colorsArray = {R.color.black, R.color.white, R.color.dark_gray, R.color.dark_red, R.color.green,
            R.color.blue, R.color.yellow, R.color.pink, R.color.orange, R.color.purple};

    /**
     * Set in onCreate; the cache path methods need it, so they work only after the application has
     * started.
     */
    private static GlobalClass instance;
    private static InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedPreferences preferences = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        keyboardDataArray = new ArrayList<>();
        try {
            // With nothing saved the default "[]" gives an empty list.
            JSONArray saved = new JSONArray(preferences.getString(KEY_KEYBOARDS, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                keyboardDataArray.add(KeyboardData.deserialize(saved.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (keyboardDataArray.isEmpty()) {
            // Guarantees index 0 exists, so the default keyboardPosition of 0 is valid on first
            // run.
            keyboardDataArray.add(KeyboardData.defaultKeyboard());
        }
        keyboardPosition = preferences.getInt(KEY_POSITION, 0);
    }

    /** Saves keyboardDataArray and keyboardPosition, as an apply changes them. */
    public static void saveKeyboards(Context context) {
        JSONArray saved = new JSONArray();
        for (KeyboardData keyboardData : keyboardDataArray) {
            saved.put(KeyboardData.serialize(keyboardData));
        }
        // apply writes in the background, so the call returns before the file is updated.
        context.getSharedPreferences(PREFERENCES, MODE_PRIVATE).edit()
                .putString(KEY_KEYBOARDS, saved.toString())
                .putInt(KEY_POSITION, keyboardPosition)
                .apply();
    }

    /** The user's own background picture, cropped and scaled. */
    public static String getCacheImgPath() {
        return new File(instance.getCacheDir(), "background.png").getPath();
    }

    /** The user's own background GIF, copied as it was picked. */
    public static String getCacheGifImgPath() {
        return new File(instance.getCacheDir(), "background.gif").getPath();
    }

    public static void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    /** Shows the kept interstitial, once. */
    public static void checkStartAd(Activity activity) {
        if (interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            // Cleared before showing, so a second call does nothing until setInterstitialAd
            // supplies another ad.
            interstitialAd = null;
            ad.show(activity);
        }
    }

    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        // Example: 1080 px at density 2.625 is about 411 dp, giving 5 columns; a screen under 80
        // dp wide still gets 1.
        return Math.max(1, (int) (widthDp / COLUMN_WIDTH_DP));
    }

    public static boolean getPreferencesBool(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREFERENCES, MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
