/*
 * Holds one theme as plain fields and converts it to and from a flat JSON object string, which is
 * how GlobalClass stores keyboards and how the editor passes one back to the list. Position fields
 * are indexes into GlobalClass arrays, picked between by the background flags, while labelColor is
 * a colour value itself. The flag setters keep the background kinds exclusive, but deserialize
 * writes fields directly and so restores whatever flags were saved.
 */
package com.ixlefen.fonts.keyboard.vn.utils;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One keyboard theme: its background (own picture or GIF, stock picture, stock GIF or plain
 * colour) and how its keys are drawn. The three background kinds exclude each other: marking one
 * clears the other two, and with none marked the background is the plain colour.
 */
public class KeyboardData {
    private boolean backgroundIsCustom;
    private boolean backgroundIsDrawable;
    private boolean backgroundIsGif;
    /**
     * Index into backgroundArray or backgroundGifArray, depending on which flag is set.
     */
    private int backgroundPosition;
    /**
     * Index into GlobalClass.colorsArray, used when no background flag is set.
     */
    private int backgroundColorPosition;
    /**
     * Has no setter, so it changes only through deserialize and is 0 on new instances.
     */
    private int fontColorPosition;
    private int keyColorPosition;
    /**
     * A colour value such as Color.WHITE, not an index.
     */
    private int labelColor;
    private int keyRadius;
    /**
     * Alpha from 0, invisible, to 255, opaque.
     */
    private int keyOpacity;
    /**
     * Set to 1 to 5 by the key design tab; defaultKeyboard leaves it at 0.
     */
    private int keyStroke;

    /**
     * A plain dark grey background (GlobalClass.colorsArray[2]) with opaque black keys
     * (colorsArray[0]), square corners, no border and white labels.
     */
    public static KeyboardData defaultKeyboard() {
        // Fields not set here stay 0: no background flag, so the plain colour is used, and radius
        // and stroke are 0.
        KeyboardData keyboardData = new KeyboardData();
        keyboardData.setBackgroundColorPosition(2);
        keyboardData.setKeyColorPosition(0);
        keyboardData.setLabelColor(Color.WHITE);
        keyboardData.setKeyOpacity(255);
        return keyboardData;
    }

    public static String serialize(KeyboardData keyboardData) {
        try {
            // Writes all eleven fields under their own names, the same keys deserialize requires,
            // so a round trip yields equal field values.
            return new JSONObject()
                    .put("backgroundIsCustom", keyboardData.backgroundIsCustom)
                    .put("backgroundIsDrawable", keyboardData.backgroundIsDrawable)
                    .put("backgroundIsGif", keyboardData.backgroundIsGif)
                    .put("backgroundPosition", keyboardData.backgroundPosition)
                    .put("backgroundColorPosition", keyboardData.backgroundColorPosition)
                    .put("fontColorPosition", keyboardData.fontColorPosition)
                    .put("keyColorPosition", keyboardData.keyColorPosition)
                    .put("labelColor", keyboardData.labelColor)
                    .put("keyRadius", keyboardData.keyRadius)
                    .put("keyOpacity", keyboardData.keyOpacity)
                    .put("keyStroke", keyboardData.keyStroke)
                    .toString();
        } catch (JSONException e) {
            // The checked exception is rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public static KeyboardData deserialize(String serialized) {
        // Every key must be present; a missing or mistyped one throws JSONException, which becomes
        // an IllegalArgumentException quoting the text.
        try {
            JSONObject json = new JSONObject(serialized);
            KeyboardData keyboardData = new KeyboardData();
            keyboardData.backgroundIsCustom = json.getBoolean("backgroundIsCustom");
            keyboardData.backgroundIsDrawable = json.getBoolean("backgroundIsDrawable");
            keyboardData.backgroundIsGif = json.getBoolean("backgroundIsGif");
            keyboardData.backgroundPosition = json.getInt("backgroundPosition");
            keyboardData.backgroundColorPosition = json.getInt("backgroundColorPosition");
            keyboardData.fontColorPosition = json.getInt("fontColorPosition");
            keyboardData.keyColorPosition = json.getInt("keyColorPosition");
            keyboardData.labelColor = json.getInt("labelColor");
            keyboardData.keyRadius = json.getInt("keyRadius");
            keyboardData.keyOpacity = json.getInt("keyOpacity");
            keyboardData.keyStroke = json.getInt("keyStroke");
            return keyboardData;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a saved keyboard: " + serialized, e);
        }
    }

    public boolean getBackgroundIsCustom() {
        return backgroundIsCustom;
    }

    public void setBackgroundIsCustom(boolean backgroundIsCustom) {
        this.backgroundIsCustom = backgroundIsCustom;
        // Only setting true clears the others; setting false leaves them as they are. Example:
        // with a stock GIF marked, setBackgroundIsCustom(true) clears the GIF flag.
        if (backgroundIsCustom) {
            backgroundIsDrawable = false;
            backgroundIsGif = false;
        }
    }

    public boolean getBackgroundIsDrawable() {
        return backgroundIsDrawable;
    }

    public void setBackgroundIsDrawable(boolean backgroundIsDrawable) {
        this.backgroundIsDrawable = backgroundIsDrawable;
        if (backgroundIsDrawable) {
            backgroundIsCustom = false;
            backgroundIsGif = false;
        }
    }

    public boolean getBackgroundIsGif() {
        return backgroundIsGif;
    }

    public void setBackgroundIsGif(boolean backgroundIsGif) {
        this.backgroundIsGif = backgroundIsGif;
        if (backgroundIsGif) {
            backgroundIsCustom = false;
            backgroundIsDrawable = false;
        }
    }

    public int getBackgroundPosition() {
        return backgroundPosition;
    }

    /**
     * Shared by stock pictures and GIFs, so switching between those kinds keeps the index unless
     * it is set again.
     */
    public void setBackgroundPosition(int backgroundPosition) {
        this.backgroundPosition = backgroundPosition;
    }

    public int getBackgroundColorPosition() {
        return backgroundColorPosition;
    }

    public void setBackgroundColorPosition(int backgroundColorPosition) {
        this.backgroundColorPosition = backgroundColorPosition;
    }

    public int getFontColorPosition() {
        return fontColorPosition;
    }

    public int getKeyColorPosition() {
        return keyColorPosition;
    }

    public void setKeyColorPosition(int keyColorPosition) {
        this.keyColorPosition = keyColorPosition;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public int getKeyRadius() {
        return keyRadius;
    }

    public void setKeyRadius(int keyRadius) {
        this.keyRadius = keyRadius;
    }

    public int getKeyOpacity() {
        return keyOpacity;
    }

    public void setKeyOpacity(int keyOpacity) {
        this.keyOpacity = keyOpacity;
    }

    public int getKeyStroke() {
        return keyStroke;
    }

    public void setKeyStroke(int keyStroke) {
        this.keyStroke = keyStroke;
    }
}
