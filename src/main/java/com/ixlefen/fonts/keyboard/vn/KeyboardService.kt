/*
 * Builds the typing surface once per input view from a qwerty layout, then, every time it is
 * shown, dresses it in the keyboard theme at GlobalClass.keyboardPosition. Key events arrive
 * through onKey, which edits the focused field over the current input connection, tracks a
 * one-shot shift and finally plays the click and vibration that the stored toggles allow. The
 * background is chosen among a cached own picture or GIF, a stock picture, a stock GIF or a plain
 * colour, and the key styling is handed to the view.
 */
package com.ixlefen.fonts.keyboard.vn

import android.content.Context
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixlefen.fonts.keyboard.vn.databinding.KeyboardviewLayoutBinding
import com.ixlefen.fonts.keyboard.vn.utils.GlobalClass
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardData
import pl.droidsonroids.gif.GifDrawable
import java.io.File
import java.io.IOException

/**
 * The keyboard itself: a qwerty keyboard that types into the focused field, wearing the keyboard
 * theme that was applied in the editor, and clicking and vibrating as the home screen's toggles say.
 */
class KeyboardService : InputMethodService(), KeyboardView.OnKeyboardActionListener {
    private lateinit var binding: KeyboardviewLayoutBinding
    /**
     * Shared with the view, so changing its shift state here changes what the view draws.
     */
    private lateinit var keyboard: Keyboard
    /**
     * One-shot shift: on after the shift key, off again after the next letter.
     */
    private var caps = false

    override fun onCreateInputView(): View {
        binding = KeyboardviewLayoutBinding.inflate(layoutInflater)
        keyboard = Keyboard(this, R.xml.qwerty)
        binding.appKeyboardView.keyboard = keyboard
        binding.appKeyboardView.setOnKeyboardActionListener(this)
        return binding.root
    }

    /** Each time the keyboard shows, it wears the keyboard applied last. */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        // keyboardPosition must be a valid index into keyboardDataArray here, or the lookup
        // throws.
        showKeyboard(GlobalClass.keyboardDataArray[GlobalClass.keyboardPosition])
    }

    /** The background follows the same rules as CreateKeyboardActivity's preview. */
    private fun showKeyboard(keyboardData: KeyboardData) {
        val background = binding.gifImageview
        try {
            if (keyboardData.backgroundIsCustom) {
                val filePath = GlobalClass.getCacheImgPath()
                // A picture file wins; without one the cached GIF is tried, and a missing GIF
                // throws the IOException caught below.
                if (File(filePath).exists()) {
                    background.setImageDrawable(Drawable.createFromPath(filePath))
                } else {
                    background.setImageDrawable(GifDrawable(GlobalClass.getCacheGifImgPath()))
                }
            } else if (keyboardData.backgroundIsDrawable) {
                background.setImageResource(GlobalClass.backgroundArray[keyboardData.backgroundPosition])
            } else if (keyboardData.backgroundIsGif) {
                background.setImageDrawable(
                    GifDrawable(resources, GlobalClass.backgroundGifArray[keyboardData.backgroundPosition])
                )
            } else {
                background.setImageResource(GlobalClass.colorsArray[keyboardData.backgroundColorPosition])
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Runs even when loading the background failed, so the keys are still styled and the
        // earlier background stays.
        binding.appKeyboardView.setKeyboardData(keyboardData)
    }

    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
        // Without a connected field nothing is typed and no feedback is given.
        val inputConnection = currentInputConnection ?: return
        when (primaryCode) {
            // Removes the one character before the cursor.
            Keyboard.KEYCODE_DELETE -> inputConnection.deleteSurroundingText(1, 0)
            Keyboard.KEYCODE_SHIFT -> setCaps(!caps)
            else -> {
                // Letters, space (32) and enter (10) type their own character.
                var text = primaryCode.toChar().toString()
                // Example: shift then 'a' commits "A" and turns caps off; shift then '1' commits
                // "1" and caps stays on for the next letter.
                if (caps && Character.isLetter(primaryCode)) {
                    text = text.uppercase()
                    setCaps(false)
                }
                inputConnection.commitText(text, 1)
            }
        }
        feedback(primaryCode)
    }

    private fun setCaps(on: Boolean) {
        caps = on
        keyboard.isShifted = on
        // Redraws every key so the labels show the new case.
        binding.appKeyboardView.invalidateAllKeys()
    }

    private fun feedback(primaryCode: Int) {
        if (isSoundOn() == true) {
            val sound = when (primaryCode) {
                // Example: code 32 plays the spacebar sound, 10 the return sound, any other letter
                // the standard one.
                Keyboard.KEYCODE_DELETE -> AudioManager.FX_KEYPRESS_DELETE
                ' '.code -> AudioManager.FX_KEYPRESS_SPACEBAR
                '\n'.code -> AudioManager.FX_KEYPRESS_RETURN
                else -> AudioManager.FX_KEYPRESS_STANDARD
            }
            (getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(sound)
        }
        if (isVibrateOn() == true) {
            @Suppress("DEPRECATION")
            (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VIBRATE_MILLIS)
        }
    }

    override fun onPress(primaryCode: Int) {}

    override fun onRelease(primaryCode: Int) {}

    override fun onText(text: CharSequence?) {}

    override fun swipeLeft() {}

    override fun swipeRight() {}

    override fun swipeDown() {}

    override fun swipeUp() {}

    companion object {
        private const val VIBRATE_MILLIS = 20L
    }
}
