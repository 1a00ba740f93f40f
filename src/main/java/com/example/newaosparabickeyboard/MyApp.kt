/*
 * Sets up process-wide services once at application start: the Mobile Ads SDK, an app-open ad,
 * Firebase, the EasyPrefs Prefs wrapper, and the keyboard's preference, asset, subtype, dictionary
 * and theme managers. Order matters at the end. AssetManager.init returns the instance that
 * ThemeManager.init needs. initDefaultPreferences runs last, on the instance that
 * Preferences.initDefault returned.
 */
package com.example.newaosparabickeyboard

import android.app.Application
import android.content.Context
import android.util.Log

import com.example.newaosparabickeyboard.ads.AppOpenAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.FirebaseApp
import com.pixplicity.easyprefs.library.Prefs

import dev.garroren.florisboard.ime.core.Preferences
import dev.garroren.florisboard.ime.core.SubtypeManager
import dev.garroren.florisboard.ime.dictionary.DictionaryManager
import dev.garroren.florisboard.ime.extension.AssetManager
import dev.garroren.florisboard.ime.theme.ThemeManager

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // The callback runs once initialization completes and only logs each mediation adapter's
        // description and latency.
        MobileAds.initialize(this) { initializationStatus ->
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {
                val status = statusMap[adapterClass]
                Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status!!.description, status.latency))
            }
        }
        // The instance is not stored, so anything it does must come from its constructor.
        AppOpenAd(this)
        FirebaseApp.initializeApp(this)
        // Builds the Prefs singleton over the default shared preferences in private mode.
        Prefs.Builder()
            .setContext(this)
            .setMode(MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
        // Ad audio plays at half the app's volume; the accepted range is 0 to 1.
        MobileAds.setAppVolume(0.5f)
        val prefs = Preferences.initDefault(this)
        val assetManager = AssetManager.init(this)
        SubtypeManager.init(this)
        DictionaryManager.init(this)
        // Takes the asset manager built above, so AssetManager.init must come first.
        ThemeManager.init(this, assetManager)
        prefs.initDefaultPreferences()
    }
}
