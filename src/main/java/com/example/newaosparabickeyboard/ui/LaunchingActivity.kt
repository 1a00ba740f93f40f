/*
 * Shows a splash screen that fetches remote config and uses two of its string values as ad unit
 * ids: one for a splash interstitial and one for a native ad placed in the layout. onCreate
 * assigns remoteConfig and then calls loadRemoteConfig, which reads that field with !!, so the two
 * steps must stay in that order. The fetch's completion listener starts a main-thread coroutine
 * that calls runCoroutines and then the native ad loader. About one second after runCoroutines
 * starts, it shows the image and hides the progress bar. Tapping the image logs an analytics
 * event, opens adload and finishes this screen.
 */
package com.example.newaosparabickeyboard.ui

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.ads.SplashInterstitialAds
import com.example.newaosparabickeyboard.databinding.ActivityLaunchingBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dev.garroren.florisboard.ime.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LaunchingActivity : AppCompatActivity() {

    lateinit var binding: ActivityLaunchingBinding
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Nullable, but it is set in onCreate before anything reads it.
     */
    var remoteConfig: FirebaseRemoteConfig? = null
    private var prefs: Preferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the delegate creates this activity with night mode off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityLaunchingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        remoteConfig = Firebase.remoteConfig
        loadRemoteConfig()

        prefs = Preferences(this)

        // finish() after startActivity takes the splash off the back stack, so Back from adload
        // does not return here.
        binding.imageView2.setOnClickListener {
            sendFirebaseEvent("Clicked", "splash_btn")
            val intent = Intent(
                this@LaunchingActivity, adload::class.java
            )
            startActivity(intent)
            finish()
        }


    }

    /**
     * It is marked suspend but never suspends. It starts the interstitial load without waiting for
     * it. The one-second reveal runs on a Handler, not on the coroutine.
     */
    suspend fun runCoroutines(interstitialId:String) {
        SplashInterstitialAds.getInstance().loadGoogleSplashInterstitial(this, interstitialId)
        Handler().postDelayed(
            Runnable // Using handler with postDelayed called runnable run method
            {
                binding.imageView2.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }, 1000
        )
    }



    private fun loadRemoteConfig() {
        // A zero minimum interval makes every launch fetch fresh values instead of reusing cached
        // ones.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
        remoteConfig!!.setConfigSettingsAsync(configSettings)

        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.d("zh", "Config parameters updated: $updated")
                } else {
                    Log.d("zh", "Config parameters not updated")
                }


                // This runs on both branches, so after a failed fetch the ids come from whatever
                // values were last activated or from defaults.
                CoroutineScope(Dispatchers.Main).launch  {
                    val interstitialId = remoteConfig!!.getString("interstitial_splash")

                    runCoroutines(interstitialId)

                    val splashNative = remoteConfig!!.getString("native_splash")
                    NativeAdsUtils.getInstance().loadCustomSplashNativeAds(splashNative,this@LaunchingActivity,this@LaunchingActivity,binding.splashAdplaceholder,binding.shimmerLayout.shimmer)

                    Log.e(ContentValues.TAG,
                        "loadRemoteConfig: $splashNative")
                }

            }
    }


    /**
     * Logs an event named LaunchingActivity whose bundle maps the action to the event. For
     * example, ("Clicked", "splash_btn") puts key Clicked with value splash_btn. Nothing is logged
     * if analytics was never obtained.
     */
    private fun sendFirebaseEvent(action: String, event: String) {
        if (mFirebaseAnalytics != null) {
            val bundle = Bundle()
            bundle.putString(action, event)
            mFirebaseAnalytics!!.logEvent("LaunchingActivity", bundle)
        }
    }
}
