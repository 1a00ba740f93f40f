/*
 * Screen for customising the keyboard theme, with four grids (wallpapers, key styles, fonts,
 * sounds) and four tab buttons that switch which grid and which underline are shown. A tap on a
 * grid item writes the choice into the `Preferences` theme fields. It then shows a progress dialog
 * for one second, refocuses the input field and asks for the soft keyboard again. Native ads load
 * once the remote config fetch completes and again on every tab tap. The eighth tab tap since the
 * last reset shows an interstitial. The companion object holds the input field for other code to
 * read, and `onDestroy` clears it.
 */
package com.example.newaosparabickeyboard.ui

import android.app.ProgressDialog
import android.content.Context
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.newaosparabickeyboard.adapter.CustomBtnViewAdapter
import com.example.newaosparabickeyboard.adapter.CustomFontViewAdapter
import com.example.newaosparabickeyboard.adapter.CustomSoundViewAdapter
import com.example.newaosparabickeyboard.adapter.CustomWallpaperViewAdapter
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.databinding.ActivityCustomThemeBinding
import com.example.newaosparabickeyboard.extensions.List
import com.example.newaosparabickeyboard.interfaces.CustomBgClick
import com.example.newaosparabickeyboard.interfaces.CustomBtnClick
import com.example.newaosparabickeyboard.interfaces.CustomFontClick
import com.example.newaosparabickeyboard.interfaces.CustomSoundClick
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dev.garroren.florisboard.ime.core.Preferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomThemeActivity : AppCompatActivity(), CustomBtnClick, CustomBgClick,
    CustomFontClick, CustomSoundClick {
    /**
     * Counts tab taps since the last interstitial; it is raised in `shouldShowAds` and set back to
     * zero in `showAds`.
     */
    private var adsCount = 0
    private var pref: Preferences? = null
    private var dialog: ProgressDialog? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Starts at 1 and is stepped by `showKeyB`, so the flag flips on every second call.
     */
    var count = 1
    private lateinit var customWallpaperViewAdapter: CustomWallpaperViewAdapter
    private lateinit var customBtnViewAdapter: CustomBtnViewAdapter
    private lateinit var customFontViewAdapter: CustomFontViewAdapter
    private lateinit var customSoundViewAdapter: CustomSoundViewAdapter
    private lateinit var binding: ActivityCustomThemeBinding

    companion object {
        /**
         * Kept in the companion, so the value is shared by every instance and lasts past this
         * activity; only `showKeyB` sets it and `onCustomBgItemClick` reads it.
         */
        var iskeyboardenable = false
        /**
         * Set in `onCreate` and nulled in `onDestroy`, so the static field does not keep the view
         * of a destroyed activity.
         */
        var editt: EditText? = null
    }

    /**
     * Every event goes under the one name "LaunchingActivity"; `action` becomes the bundle key and
     * `event` its value, e.g. key "Clicked" with value "btn2".
     */
    private fun sendFirebaseEvent(action: String, event: String) {
        val bundle = Bundle()
        bundle.putString(action, event)
        mFirebaseAnalytics?.logEvent("LaunchingActivity", bundle)
    }

    private fun loadNativeAds() {
        // The `!!` needs `onCreate` to have assigned `remoteConfig`. Calls made before the fetch
        // completes read whatever value is active at that moment.
        val adUnitId = remoteConfig!!.getString("native_custom")
        NativeAdsUtils.instance.loadCustomSmallNativeAds(
            adUnitId, this, this,
            binding.adplaceholder,
            binding.smalllShimmerLayout.shimmer
        )
    }


    /**
     * Order matters: the binding must exist before anything reads it. `remoteConfig` must be set
     * before `loadRemoteConfig` dereferences it with `!!`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomThemeBinding.inflate(layoutInflater);
        setContentView(binding.root);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        remoteConfig = Firebase.remoteConfig
        pref = Preferences(this)
        loadRemoteConfig()
        editt = binding.input
        clickEvents()

        // focus
        binding.input.requestFocus()
        // Focus moves to the input first, then the keyboard is hidden via the app bar's window
        // token and requested again for the input field.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.appBarLayout.windowToken, 0)
        imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)


        //wallpaper
        val wallpaperGridLayoutManager = GridLayoutManager(this@CustomThemeActivity, 2)
        // Grids use 2 columns for wallpapers, 3 for key styles, and 4 each for fonts and sounds.
        customWallpaperViewAdapter = CustomWallpaperViewAdapter(
            List.customWallpapers,
            this@CustomThemeActivity
        )
        binding.backgroundRecyclerview.layoutManager = wallpaperGridLayoutManager
        binding.backgroundRecyclerview.adapter = customWallpaperViewAdapter

        // key colors /style
        val keyStyleGridLayoutManager = GridLayoutManager(this@CustomThemeActivity, 3)
        customBtnViewAdapter = CustomBtnViewAdapter(List.customKeys, this@CustomThemeActivity)
        binding.keyRecyclerview.layoutManager = keyStyleGridLayoutManager
        binding.keyRecyclerview.adapter = customBtnViewAdapter


        // font
        val fontGridLayoutManager = GridLayoutManager(this@CustomThemeActivity, 4)
        customFontViewAdapter = CustomFontViewAdapter(List.customFonts, this@CustomThemeActivity)
        binding.fontRecyclerview.layoutManager = fontGridLayoutManager
        binding.fontRecyclerview.adapter = customFontViewAdapter

        //sound
        val soundGridLayoutManager = GridLayoutManager(this@CustomThemeActivity, 4)
        customSoundViewAdapter =
            CustomSoundViewAdapter(List.soundFonts,
                this@CustomThemeActivity)
        binding.soundRecyclerview.layoutManager = soundGridLayoutManager
        binding.soundRecyclerview.adapter = customSoundViewAdapter
        // Until this runs `dialog` is null, so any earlier `dialog?.show()` is skipped.
        setProgressDialog()

        // Only the underlines are set here; which grid is visible at start comes from the layout.
        binding.walpaperline.visibility = View.VISIBLE
        binding.styleline.visibility = View.INVISIBLE
        binding.fontline.visibility = View.INVISIBLE
        binding.soundline.visibility = View.INVISIBLE


    }

    /**
     * Each tab handler reloads the native ad, logs the tap and shows one grid. The other grids go
     * GONE, so they give up their space, while the underlines go INVISIBLE and keep theirs. Each
     * tap then counts toward the interstitial.
     */
    private fun clickEvents() {
        binding.bck.setOnClickListener {
            finish()
        }
        binding.btn1.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn1")
            loadNativeAds()
            binding.keyRecyclerview.visibility = View.GONE
            binding.backgroundRecyclerview.visibility = View.VISIBLE
            binding.fontRecyclerview.visibility = View.GONE
            binding.soundRecyclerview.visibility = View.GONE
            binding.walpaperline.visibility = View.VISIBLE
            binding.styleline.visibility = View.INVISIBLE
            binding.fontline.visibility = View.INVISIBLE
            binding.soundline.visibility = View.INVISIBLE
            shouldShowAds()
        }
        binding.btn2.setOnClickListener {
            loadNativeAds()
            sendFirebaseEvent("Clicked", "btn2")
            binding.keyRecyclerview.visibility = View.VISIBLE
            binding.backgroundRecyclerview.visibility = View.GONE
            binding.fontRecyclerview.visibility = View.GONE
            binding.soundRecyclerview.visibility = View.GONE
            binding.walpaperline.visibility = View.INVISIBLE
            binding.styleline.visibility = View.VISIBLE
            binding.fontline.visibility = View.INVISIBLE
            binding.soundline.visibility = View.INVISIBLE
            shouldShowAds()
        }
        binding.btn3.setOnClickListener {
            loadNativeAds()
            sendFirebaseEvent("Clicked", "btn3")
            binding.keyRecyclerview.visibility = View.GONE
            binding.backgroundRecyclerview.visibility = View.GONE
            binding.fontRecyclerview.visibility = View.VISIBLE
            binding.soundRecyclerview.visibility = View.GONE
            binding.walpaperline.visibility = View.INVISIBLE
            binding.styleline.visibility = View.INVISIBLE
            binding.fontline.visibility = View.VISIBLE
            binding.soundline.visibility = View.INVISIBLE
            shouldShowAds()
        }
        binding.btn5.setOnClickListener {
            loadNativeAds()
            sendFirebaseEvent("Clicked", "btn5")
            binding.keyRecyclerview.visibility = View.GONE
            binding.backgroundRecyclerview.visibility = View.GONE
            binding.fontRecyclerview.visibility = View.GONE
            binding.soundRecyclerview.visibility = View.VISIBLE
            binding.walpaperline.visibility = View.INVISIBLE
            binding.styleline.visibility = View.INVISIBLE
            binding.fontline.visibility = View.INVISIBLE
            binding.soundline.visibility = View.VISIBLE
            shouldShowAds()
        }

    }

    /**
     * Taps one to seven do nothing more; the eighth launches `showAds`. The count returns to zero
     * only at the end of that coroutine.
     */
    private fun shouldShowAds(){
        adsCount++
        if (adsCount == 8){
            showAds()
        }
    }

    /**
     * Runs in `lifecycleScope`, so if the activity is destroyed during the one-second delay the
     * interstitial is never requested.
     */
    fun showAds(){
        lifecycleScope.launch {
            dialog?.show()
            delay(1000)
            dialog?.dismiss()
            InterstitialAds.instance.showGoogleInterstitial(this@CustomThemeActivity,this@CustomThemeActivity)
            // The reset happens only after the one-second dialog; taps made during that second
            // raise the count past eight, so they start no second ad.
            adsCount = 0
        }
    }

    /**
     * The stored value is offset by 35, e.g. position 2 gives 37. The preview runs when the flag
     * is false and again when there is no connection, so both can fire for one tap.
     */
    override fun onCustomBgItemClick(position: Int) {
        sendFirebaseEvent("Clicked", "onCustomBgItemClick $position")
        pref?.theme!!.themepref = 35 + position
        if (!iskeyboardenable) {
            enablePreview()
        }
        if (!isInternetConnected(this)) {
            enablePreview()
        }
    }



    /**
     * From 1, the second call reaches 3; it then sets the flag, hides the keyboard from the app
     * bar window and starts over at 1.
     */
    private fun showKeyB(){
        count++
        if (count == 3){
            iskeyboardenable = true
            binding.appBarLayout.hideKeyboardOnClick()
            count = 1
        }

    }


    /**
     * The same offset value, 35 + position, goes into both `themepref2` and `themepref3`, with the
     * theme JSON stored beside it. Unlike the background tap, this always previews.
     */
    override fun onCustomItemClick(position: Int, themeJson: String) {
        sendFirebaseEvent("Clicked", "onCustomItemClick $position")
        pref?.theme!!.themepref2 = 35 + position
        pref?.theme!!.dayThemeRef = themeJson
        pref?.theme!!.themepref3 = 35 + position
        enablePreview()
    }

    /**
     * Fonts store the raw position with no offset.
     */
    override fun onCustomFontItemClick(position: Int) {
        sendFirebaseEvent("Clicked", "onCustomFontItemClick $position")
        pref?.theme!!.fontPref = position
        enablePreview()
    }

    override fun onCustomSoundItemClick(position: Int) {
        sendFirebaseEvent("Clicked", "onCustomSoundItemClick $position")
        // The preference must be written before `playSound`, which reads it back to pick the clip.
        pref?.theme!!.soundtPref = position
        playSound()
        enablePreview()
    }
    /**
     * The stored position indexes `keySound`, so it must lie within that list. Each tap creates a
     * new player that releases itself when playback completes.
     */
    private fun playSound() {
        MediaPlayer.create(this@CustomThemeActivity,
            dev.garroren.florisboard.extensions.List.keySound[pref?.theme!!.soundtPref])
            .apply { setOnCompletionListener { it.release() } }.start()

    }
    /**
     * A coroutine is needed because `showKeyboard` suspends for its delay.
     */
    private fun enablePreview() {
        lifecycleScope.launch {
            showKeyboard()
        }
    }

    /**
     * Waits one second behind the dialog, then repeats the focus, hide and show sequence from
     * `onCreate` so the keyboard is shown again for the input.
     */
    private suspend fun showKeyboard(){
        dialog?.show()
        delay(1000)
        dialog?.dismiss()
        binding.input.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.appBarLayout.windowToken, 0)
        imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A touch outside does not dismiss the dialog; the back key still can, since only outside
     * touches are turned off.
     */
    private fun setProgressDialog() {
        dialog = ProgressDialog(this@CustomThemeActivity)
        dialog?.setMessage("Please wait...")
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Declared as a member extension, so it can be called only inside this activity. It uses the
     * receiver view's own context and window token.
     */
    fun View.hideKeyboardOnClick() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * On API 23 and up it returns false when there is no active network or no capabilities.
     * Otherwise the result is whether the network declares internet capability, which does not
     * mean the connection was validated. Older versions fall back to
     * `activeNetworkInfo.isConnected`.
     */
    fun isInternetConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return when {
                activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> true
                else -> false
            }
        } else {
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    override fun onDestroy() {
        // Cleared before `super.onDestroy()` so nothing can read the field once teardown starts.
        editt = null
        super.onDestroy()
    }

    private fun loadRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // A zero interval lets every fetch go to the server instead of being throttled by a
            // cached result.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        // The listener is tied to this activity and is dropped when the activity stops.
        // `loadNativeAds` runs after both success and failure, so the first native ad waits for
        // the fetch to finish either way.
        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // True when the fetch activated values that differ from those previously
                    // active.
                    val updated = task.result
                    Log.d("zh", "Config parameters updated: $updated")
                } else {
                    Log.d("zh", "Config parameters not updated")
                }
                loadNativeAds()

            }
    }
}
