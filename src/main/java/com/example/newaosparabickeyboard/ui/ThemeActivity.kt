/*
 * Shows keyboard themes in a two-column grid grouped by tabs, saves the picked theme into
 * Preferences and loads a small native ad whose unit id comes from Firebase Remote Config.
 * onCreate wires the back button, fills the grid and tab listener, builds the progress dialog,
 * starts the Remote Config fetch and only then creates pref. A theme click writes the theme prefs,
 * then closeKeyboard shows the dialog for about a second and counts clicks to decide when an
 * interstitial appears. Tab switches and theme clicks are logged to Analytics under one event
 * name.
 */
package com.example.newaosparabickeyboard.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.newaosparabickeyboard.adapter.ThemesViewAdapter
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.databinding.ActivityThemeBinding
import com.example.newaosparabickeyboard.extensions.List
import com.example.newaosparabickeyboard.interfaces.CustomBgClick
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dev.garroren.florisboard.ime.core.Preferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThemeActivity : AppCompatActivity(), CustomBgClick {
    private lateinit var binding: ActivityThemeBinding
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var adapterthemes: ThemesViewAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var dialog: ProgressDialog? = null
    var pref: Preferences? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Click counter for interstitials, starting at 1: each closeKeyboard call adds one and resets
     * it at 3, so clicks 2, 4, 6 and so on show the ad.
     */
    var count = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        remoteConfig = Firebase.remoteConfig
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        clickEvents()
        initViews()
        setProgressDialog()
        loadRemoteConfig()
        pref = Preferences(this)
    }

    private fun loadNative(id: String) {
        val nativeUtils: NativeAdsUtils = NativeAdsUtils.getInstance()
        nativeUtils.loadCustomSmallNativeAds(
            id, this, this,
            binding.adplaceholder2, binding.smalllShimmerLayout2.shimmer
        )
    }

    private fun initViews() {
        adapterthemes = ThemesViewAdapter(this, this)
        layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.themesRv.layoutManager = layoutManager
        // The first tab's list is loaded here because the tab listener only fires on later
        // selection changes, so the grid would otherwise start empty.
        adapterthemes!!.setData(true, List.keyboardsData2, 4)
        binding.themesRv.adapter = adapterthemes
        // The lookup asks the adapter for each position's view type, so it depends on
        // adapterthemes being set first; with spanCount 2, ordinary cells sit two per row.
        layoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view types 1 and 2 take the full row
                when (adapterthemes!!.getItemViewType(position)) {
                    1, 2 -> return layoutManager!!.spanCount
                }
                return 1
            }
        }

        // Returning false leaves the touch unconsumed, so the grid still scrolls and its items
        // still get taps after the keyboard is hidden.
        binding.themesRv.setOnTouchListener { v, event ->
            val imm =
                getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            false
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                sendFirebaseEvent("Clicked", "TabSelected ${tab?.position}")
                // Positions 0 to 6 each load one theme list; a null tab or any other position
                // leaves the grid unchanged, and notifyDataSetChanged redraws every cell from the
                // new list.
                when (tab?.position) {
                    0 -> {
                        adapterthemes!!.setData(true, List.keyboardsData2, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                    1 -> {
                        adapterthemes!!.setData(true, List.classicKeyboardsData, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                    2 -> {
                        adapterthemes!!.setData(true, List.flowerKeyboardsData, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                    3 -> {
                        adapterthemes!!.setData(true, List.animalKeyboardsData, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                    4 -> {
                        adapterthemes!!.setData(true, List.dKeyboardData, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                    5 -> {
                        adapterthemes!!.setData(true, List.galaxyKeyboardData, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                    6 -> {
                        adapterthemes!!.setData(true, List.loveKeyboardData, 4)
                        binding.themesRv.adapter = adapterthemes
                        adapterthemes!!.notifyDataSetChanged()
                    }
                }
            }

            // Both callbacks are empty, so tapping the already selected tab does not reload its
            // list.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun clickEvents() {
        binding.bckBtn.setOnClickListener { onBackPressed() }
    }

    private fun closeKeyboard() {
        // The coroutine is bound to the activity lifecycle; the one-second delay keeps the dialog
        // visible before it is dismissed and the counter is checked.
        lifecycleScope.launch {
            val imm =
                getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.appBarLayout.windowToken, 0)
            dialog?.show()
            delay(1000)
            dialog?.dismiss()
            count += 1
            // Example: count is 2 after the first click; the second click raises it to 3, shows
            // the interstitial and sets it back to 1.
            if (count == 3) {
                InterstitialAds.getInstance().showGoogleInterstitial(
                    this@ThemeActivity, this@ThemeActivity
                )
                count = 1
            }
        }
    }

    /**
     * Starts showKeyboard in a lifecycle coroutine, because showKeyboard suspends on its delay.
     */
    fun enablePreview() {
        lifecycleScope.launch {
            showKeyboard()
        }
    }

    private suspend fun showKeyboard() {
        delay(100)
        Toast.makeText(
            this,
            "Theme applied successfully, Enjoy \uD83D\uDE04",
            Toast.LENGTH_SHORT
        ).show()
        // Focus is moved to the input field before showSoftInput, which targets that view; any
        // keyboard open for the app bar is hidden first.
        binding.input.requestFocus()
        val imm =
            getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.appBarLayout.windowToken, 0)
        imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun setProgressDialog() {
        dialog = ProgressDialog(this)
        dialog!!.setMessage("Applying theme, Please wait...")
        // Outside taps cannot dismiss the dialog, but it stays cancelable, so the back key can
        // still close it.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * Called through CustomBgClick with the adapter position; the same item's id goes into all
     * three theme prefs, and its themeJson into dayThemeRef.
     */
    override fun onCustomBgItemClick(position: Int) {
        sendFirebaseEvent("Clicked", "Theme No $position")
        val imm =
            getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.appBarLayout.windowToken, 0)
        pref!!.theme.themepref = List.keyboardsData2[position].id
        pref!!.theme.themepref2 = List.keyboardsData2[position].id
        pref!!.theme.themepref3 = List.keyboardsData2[position].id
        // Each pick resets the font and sound prefs to -1.
        pref!!.theme.fontPref = -1
        pref!!.theme.soundtPref = -1
        pref!!.theme.dayThemeRef = List.keyboardsData2[position].themeJson
        // Redraws every cell after the prefs change, then hides the preview scroll view before the
        // dialog runs.
        adapterthemes?.notifyDataSetChanged()
        binding.scrollPreview.visibility = View.GONE
        closeKeyboard()
        binding.keyboardPreview.background = ResourcesCompat.getDrawable(
            resources, List.keyboardsData2[position].drawableRes, theme
        )
        // The switch is set from the stored value before the listener is attached, so this
        // assignment does not write back; each click replaces the previous listener.
        binding.switchBtn.isChecked = pref!!.theme.themeShowBtn
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            pref!!.theme.themeShowBtn = isChecked
        }
    }

    private fun loadRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // A zero interval lets every fetch go to the server instead of reusing cached values.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        remoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Log.d("zh", "Config parameters updated: $updated")
            } else {
                Log.d("zh", "Config parameters not updated")
            }
            // This runs whether or not the fetch succeeded, so the ad always loads with whatever
            // values are active at that moment.
            val nativeCustom = remoteConfig!!.getString("native_custom")
            loadNative(nativeCustom)
        }
    }

    override fun onBackPressed() {
        // Back first closes an open preview and only leaves the activity when the preview is
        // already hidden.
        if (binding.scrollPreview.visibility == View.VISIBLE) {
            binding.scrollPreview.visibility = View.GONE
        } else super.onBackPressed()
    }

    fun sendFirebaseEvent(action: String, event: String) {
        val params = Bundle()
        // The action is the key and the event text the value, all logged under the name
        // ThemeActivity; selecting tab 2 logs Clicked = "TabSelected 2".
        params.putString(action, event)
        mFirebaseAnalytics?.logEvent("ThemeActivity", params)
    }
}
