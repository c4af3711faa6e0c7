/*
 * Setup screen that sends the user to the system input-method settings and picker, then moves on
 * to Input2Activity, possibly after one interstitial ad. onCreate wires the two buttons and starts
 * loading the ad in the background. Every window focus change re-reads KeyboardUtils state to
 * update the buttons and checkmark. Once the keyboard is set and the window has focus, the loaded
 * ad is shown or the next screen opens at once. The ad callbacks and the focus handler share
 * mInterstitialAd and isShowAd, and each path ends in launchInputActivity.
 */
package com.ixlefen.fonts.keyboard.vn

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixlefen.fonts.keyboard.vn.utils.KeyboardUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {
    /**
     * Stays null until the asynchronous load succeeds, and is cleared again after the ad closes or
     * fails to show.
     */
    var mInterstitialAd: InterstitialAd? = null
    /**
     * Set after the first show() call, so later focus events while the ad is still referenced do
     * not show it again.
     */
    private var isShowAd:Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_)
        val setupKeyboard: Button = findViewById(R.id.setupKeyboard)
        setupKeyboard.setOnClickListener {
            // The system settings screen is where the user enables the keyboard; returning from it
            // refocuses this window and triggers the state check.
            startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS).also {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

        val selectKeyboard: Button = findViewById(R.id.selectKeyboard)
        selectKeyboard.setOnClickListener {
            val inputMethodManager: InputMethodManager = getApplicationContext()
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showInputMethodPicker()
        }

        val adRequest: AdRequest = AdRequest.Builder().build()
        // The load is asynchronous, so a focus check that runs before onAdLoaded finds no ad and
        // opens the next screen without one.
        InterstitialAd.load(this, getString(R.string.admob_inter), adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                if (mInterstitialAd != null) {
                    // Dismissal and show failure both clear the reference and continue to the
                    // input screen, so the user is not left on this screen.
                    mInterstitialAd!!.fullScreenContentCallback = object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            mInterstitialAd = null
                            launchInputActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            mInterstitialAd = null
                            launchInputActivity()
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                        }
                    }
                }
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, including the return from settings or the picker, so the UI
        // reflects the latest enabled and selected state.
        val enabled: Boolean = KeyboardUtils.isKeyboardEnabled(this)
        val set: Boolean = KeyboardUtils.isKeyboardSet(this)

        // The picker button works only after the keyboard is enabled, and the checkmark marks that
        // step as done.
        if (!enabled) {
            findViewById<Button>(R.id.selectKeyboard).isEnabled = false
            findViewById<TextView>(R.id.checkmark).visibility =
                View.INVISIBLE
        } else {
            findViewById<Button>(R.id.selectKeyboard).isEnabled = true
            findViewById<TextView>(R.id.checkmark).visibility = View.VISIBLE
        }

        // Only on gaining focus: losing it as the next screen starts must not start that screen again.
        if (set && hasFocus) {
            // With an ad loaded, its dismiss or fail callback opens the next screen; with none, it
            // opens here directly.
            if (mInterstitialAd != null) {
                if(!isShowAd){
                    if(mInterstitialAd!=null){
                        mInterstitialAd!!.show(this)
                    }
                    isShowAd=true
                }
            } else {
                launchInputActivity()
            }
        }
    }

    fun launchInputActivity() {
        startActivity(Intent(this, Input2Activity::class.java))
        // Finishing removes this screen from the back stack, so Back from the input screen does
        // not return here.
        finish()
    }


}
