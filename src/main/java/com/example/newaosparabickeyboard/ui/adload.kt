/*
 * Splash screen that, after a half-second delay, picks the next screen from whether this keyboard
 * is enabled and from a pending keyboard button event, then starts it, finishes itself and shows a
 * splash interstitial ad. Routing state lives in Preferences.keyboard (initsplash,
 * initkbbtnEvent). A separate "MyPreferences" file holds a flag that is set on the first run, so
 * every later run also opens PurchaseActivity.
 */
package com.example.newaosparabickeyboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.ads.SplashInterstitialAds

import dev.garroren.florisboard.ime.core.Preferences
import dev.garroren.florisboard.setup.UncachedInputMethodManagerUtils

class adload : AppCompatActivity() {
    private var mintent: Intent? = null
    private var prefs: Preferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adload)
        prefs = Preferences(this)
        // The 500 ms delayed post runs on the main looper, so every activity start and preference
        // write below happens after onCreate has returned.
        Handler().postDelayed({
            val attached = isKeyboardAttached()
            if (attached) {
                mintent = Intent(this@adload, MainActivity::class.java)
            } else {
                mintent = Intent(this@adload, SettingActivity::class.java)
                prefs?.keyboard?.initsplash = true
            }
            // A pending event overrides the enabled check: 1 goes to ThemeActivity and 2 to
            // SpeakTranslateActivity, and either is reset to 0 so it routes only once. initsplash
            // stays true if it was set above.
            if (prefs?.keyboard?.initkbbtnEvent == 1) {
                mintent = Intent(this@adload, ThemeActivity::class.java)
                prefs?.keyboard?.initkbbtnEvent = 0
            }
            if (prefs?.keyboard?.initkbbtnEvent == 2) {
                mintent = Intent(this@adload, SpeakTranslateActivity::class.java)
                prefs?.keyboard?.initkbbtnEvent = 0
            }
            startActivity(mintent)
            finish()
            // The flag defaults to false, so the first run skips PurchaseActivity. The write below
            // then makes it true for all later runs.
            if (getBooleanPreference(applicationContext, "myKey", false)) {
                val intentToShow = Intent(this, PurchaseActivity::class.java)
                startActivity(intentToShow)
            }
            saveBooleanPreference(applicationContext, "myKey", true)
            val splashInterstitialAds = SplashInterstitialAds.getInstance()
            splashInterstitialAds.showGoogleSplashInterstitial(this, this)
        }, 500)
    }

    private fun isKeyboardAttached(): Boolean {
        val mInputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        return UncachedInputMethodManagerUtils.isThisImeEnabled(this, mInputMethodManager)
    }

    fun saveBooleanPreference(context: Context, key: String, value: Boolean) {
        val sharedPreferences = context.getSharedPreferences("MyPreferences", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBooleanPreference(context: Context, key: String, defaultValue: Boolean): Boolean {
        val sharedPreferences = context.getSharedPreferences("MyPreferences", MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, defaultValue)
    }
}
