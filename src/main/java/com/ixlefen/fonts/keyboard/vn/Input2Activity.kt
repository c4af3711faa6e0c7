/*
 * Restores three feedback switches from their stored values, writes each change back as soon as it
 * is toggled, opens the keyboards list on request and loads a banner ad.
 */
package com.ixlefen.fonts.keyboard.vn

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.ixlefen.fonts.keyboard.vn.activity.MainActivityNew
import com.ixlefen.fonts.keyboard.vn.databinding.ActivityInputBinding

/**
 * Home screen once the keyboard is set up: the sound, vibrate and rgb toggles, a field to try the
 * keyboard in, and the way to the keyboards screen.
 */
class Input2Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A null stored value counts as off, since only true passes the comparison.
        binding.btnSound.isChecked = isSoundOn() == true
        binding.btnVibrate.isChecked = isVibrateOn() == true
        binding.btnRgb.isChecked = isRgbOn() == true
        // Listeners go on after the switches are restored, so restoring them does not write the
        // same values back.
        binding.btnSound.setOnCheckedChangeListener { _, isChecked -> saveSound(isChecked) }
        binding.btnVibrate.setOnCheckedChangeListener { _, isChecked -> saveVibrate(isChecked) }
        binding.btnRgb.setOnCheckedChangeListener { _, isChecked -> saveRgb(isChecked) }

        binding.btnCustom.setOnClickListener {
            startActivity(Intent(this, MainActivityNew::class.java))
        }
        binding.adView.loadAd(AdRequest.Builder().build())
    }
}
