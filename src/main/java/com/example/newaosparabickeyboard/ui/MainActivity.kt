/*
 * Hosts the app's home screen: it inflates the view binding, pulls ad unit ids from Firebase
 * Remote Config, loads the home interstitial and native ads, and wires the drawer and feature
 * buttons. Most feature buttons first check whether this app's keyboard is the system's default
 * input method. If it is, they open the feature and call showAds, and if not, they send the user
 * to SettingActivity. A broadcast receiver registered in onResume and removed in onPause keeps
 * keyboardStatus in step with input method changes. Pressing back opens an exit dialog that has
 * its own native ad, a rate link and a button that closes the app.
 */
package com.example.newaosparabickeyboard.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.ads.PurchaseHelper
import com.example.newaosparabickeyboard.databinding.ActivityMainBinding
import com.example.newaosparabickeyboard.databinding.BackpressDialogueBinding
import com.example.newaosparabickeyboard.subsription.Constants
import com.example.newaosparabickeyboard.utils.ClickUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pixplicity.easyprefs.library.Prefs

import dev.garroren.florisboard.ime.core.FlorisBoard
import dev.garroren.florisboard.ime.core.Preferences

/**
 * The binding is assigned at the start of onCreate, and every later step that reads it depends on
 * that.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Set in onCreate and set again in showExitDialog, so the exit dialog reads values from the
     * same Remote Config instance that the home screen fetched.
     */
    var remoteConfig: FirebaseRemoteConfig? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var mImm: InputMethodManager? = null
    private var mInputReceiver: InputMethodChangeReceiver? = null
    /**
     * Written only by InputMethodChangeReceiver. The buttons do not read this cached value and
     * call isInputMethodEnabled directly instead.
     */
    private var keyboardStatus = false
    private var prefs: Preferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the light theme no matter what the system night mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This assignment must come before loadRemoteConfig, which dereferences remoteConfig with
        // !!. Otherwise it would throw a NullPointerException.
        remoteConfig = Firebase.remoteConfig
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@MainActivity)
        loadRemoteConfig()
        // The PurchaseHelper instance is not stored, so whatever it sets up happens inside its
        // constructor.
        PurchaseHelper(this)
        clickEvents()
    }

    var premiumDialog: Dialog? = null
    /**
     * Builds a dialog with no title that back and outside taps cannot dismiss, then hands off to
     * showCustomDialog. That method uses premiumDialog!!, so it must run only after this one has
     * assigned the field.
     */
    private fun setUpDialog() {
        premiumDialog = Dialog(this)
        premiumDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        premiumDialog!!.setContentView(R.layout.dialog_premium)
        premiumDialog!!.setCanceledOnTouchOutside(false)
        premiumDialog!!.setCancelable(false)
        // The transparent window background lets only the layout's own drawing show, with no
        // default dialog frame around it.
        premiumDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        showCustomDialog()
    }

    private fun showCustomDialog() {
        val params = WindowManager.LayoutParams()
        // Copying the current window attributes first keeps every setting except the width, height
        // and gravity overridden below.
        params.copyFrom(premiumDialog?.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        premiumDialog!!.window!!.attributes = params
        premiumDialog!!.show()
        val imageView = premiumDialog!!.findViewById<ImageView>(R.id.imageView8)
        val priceTV = premiumDialog!!.findViewById<TextView>(R.id.priceTV)
        val premiumBtn = premiumDialog!!.findViewById<TextView>(R.id.premiumBtn)
        // Shows whatever price string is stored under the productPrice key in shared preferences.
        priceTV.text = Prefs.getString("productPrice");
        // The close image is the only way out of this dialog, because it was made non-cancelable.
        imageView.setOnClickListener {
            premiumDialog!!.dismiss()
        }
        premiumBtn.setOnClickListener {
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "upgradePremiumBtn")
        }
    }

    private fun loadRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // An interval of zero lets each fetch go to the server instead of reusing a recently
            // fetched set of values.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        // Registering the listener with the activity scopes it to the activity, so the callback is
        // dropped if the activity stops before the fetch finishes.
        remoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.d("zh", "Config parameters updated: ${task.result}")
            } else {
                Log.d("zh", "Config parameters not updated")
            }
            // These reads run whether or not the fetch succeeded. On failure they return the
            // values activated earlier, or the Remote Config defaults.
            val interstitialId = remoteConfig!!.getString("interstitial_homescreen")
            val nativeId = remoteConfig!!.getString("native_homescreen")
            InterstitialAds.getInstance().loadGoogleInterstitial(this, interstitialId);
            // The native ad fills binding.adplaceholder, and the shimmer view is passed along with
            // it.
            NativeAdsUtils.getInstance().loadCustomNativeAds(
                nativeId, this@MainActivity, this, binding.adplaceholder, binding.shimmerLayout.shimmer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A new receiver is created on each resume, and onPause unregisters that same instance, so
        // exactly one registration is active while the screen is in the foreground.
        mInputReceiver = InputMethodChangeReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        registerReceiver(mInputReceiver, intentFilter)
        mImm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onPause() {
        // Every onResume registers a receiver, so the unregister here always has a matching
        // registration.
        unregisterReceiver(mInputReceiver)
        super.onPause()
    }

    private fun showExitDialog() {
        val customDialog = Dialog(this@MainActivity)
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val customBinding = BackpressDialogueBinding.inflate(layoutInflater)
        customDialog.setContentView(customBinding.root)
        // The Preferences object is created each time the exit dialog opens.
        prefs = Preferences(this@MainActivity)
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.setCancelable(false)
        val params = WindowManager.LayoutParams()
        params.copyFrom(customDialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        // Assumes the dialog has a window once content is set, because of the !! dereference.
        customDialog.window!!.attributes = params
        val exitBtn = customDialog.findViewById<TextView>(R.id.exitbtn)
        val notNowBtn = customDialog.findViewById<TextView>(R.id.notnowbtn)
        val rateBtn = customDialog.findViewById<TextView>(R.id.ratebtn)
        // The dialog appears before the fetch below starts, so the fetch never delays it.
        customDialog.show()
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig = Firebase.remoteConfig
        remoteConfig!!.setConfigSettingsAsync(configSettings)
        remoteConfig!!.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                Log.d("zh", "Config parameters updated: ${task.result}")
            } else {
                Log.d("zh", "Config parameters not updated")
            }
        }
        // Reads the currently active value without waiting for the fetch above
        val nativeId = remoteConfig!!.getString("native_content1")
        // Purchasers get no ad, and both the ad placeholder and its shimmer are hidden, so the
        // dialog shrinks to just its buttons.
        if (!Constants.isAlreadyPurchased(this@MainActivity)) {
            NativeAdsUtils.getInstance().loadCustomNativeAds(
                nativeId,
                this@MainActivity,
                this@MainActivity,
                customBinding.splashAdplaceholder,
                customBinding.shimmerLayout.shimmer
            )
        } else {
            customBinding.splashAdplaceholder.visibility = View.GONE
            customBinding.shimmerLayout.shimmer.visibility = View.GONE
        }
        // Not now only closes the dialog and stays on this screen.
        notNowBtn.setOnClickListener {
            customDialog.dismiss()
        }
        // Exit closes the dialog and then every activity in this task with the same affinity,
        // which ends the app.
        exitBtn.setOnClickListener {
            customDialog.dismiss()
            finishAffinity()
        }
        // Rate dismisses the dialog first, then opens the store page with the same market-then-web
        // fallback used by the drawer's rate button.
        rateBtn.setOnClickListener {
            customDialog.dismiss()
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "rateUsBtn")
            try {
                // Tries the store app's market scheme first. If no app on the device handles it,
                // ActivityNotFoundException is thrown and the catch opens the web listing instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.keyboard.app")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard.app")
                    )
                )
            }
        }
    }

    private fun clickEvents() {
        // When the AR_IAP flag is set, both upgrade entry points are hidden. Both of them lead to
        // PurchaseActivity.
        val isAR_IAP = Prefs.getBoolean("AR_IAP")
        if (isAR_IAP) {
            binding.dr.upgradePremiumBtn.visibility = View.GONE
            binding.upgradePremiumBtn2.visibility = View.GONE
        }
        // Toggles the start-side drawer: it closes the drawer if any part of it is visible and
        // opens it otherwise.
        binding.menuIcon.setOnClickListener {
            sendFirebaseEvent("Clicked", "menuIcon")
            if (binding.drawyerView.isDrawerVisible(GravityCompat.START)) {
                binding.drawyerView.closeDrawer(GravityCompat.START)
            } else binding.drawyerView.openDrawer(GravityCompat.START)
        }
        binding.dr.upgradePremiumBtn.setOnClickListener {
            startActivity(Intent(this@MainActivity, PurchaseActivity::class.java))
        }
        binding.upgradePremiumBtn2.setOnClickListener {
            startActivity(Intent(this@MainActivity, PurchaseActivity::class.java))
        }
        binding.dr.shareAppBtn.setOnClickListener {
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "shareAppBtn")

            val i = Intent()
            i.action = Intent.ACTION_SEND
            // The key string here is the value of Intent.EXTRA_TEXT, so receiving apps treat it as
            // the shared text.
            i.putExtra("android.intent.extra.TEXT",
                "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.keyboard.app")
            i.type = "text/plain"
            startActivity(i)
        }
        binding.dr.rateUsBtn.setOnClickListener {
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "rateUsBtn")
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.keyboard.app")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.keyboard.app")
                    )
                )
            }
        }
        binding.dr.feedBackBtn.setOnClickListener {
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "feedBackBtn")
            val bundle = Bundle()
            bundle.putString("Clicked", "feedBackBtn")
            mFirebaseAnalytics?.logEvent("MainActivity", bundle)
            val intent = Intent(Intent.ACTION_SEND)
            // Wrapping the intent in a chooser lets the user pick a mail app each time instead of
            // using a saved default.
            intent.type = "text/email"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
            startActivity(Intent.createChooser(intent, "Send Feedback:"))
        }
        binding.dr.privacyBtn.setOnClickListener {
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "privacyBtn")
            val bundle = Bundle()
            bundle.putString("Clicked", "privacyBtn")
            mFirebaseAnalytics?.logEvent("MainActivity", bundle)
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://privacy.example/privacy-policy.html"))
            // The link opens only if some app can handle it. Otherwise the tap logs its events and
            // nothing else happens.
            if (intent.resolveActivity(this@MainActivity.packageManager) != null) {
                startActivity(intent)
            }
        }
        binding.dr.moreAppsBtn.setOnClickListener {
            val clickUtils = ClickUtils()
            clickUtils.preventTwoClick(it)
            sendFirebaseEvent("Clicked", "moreAppsBtn")
            val bundle = Bundle()
            bundle.putString("Clicked", "moreAppsBtn")
            mFirebaseAnalytics?.logEvent("MainActivity", bundle)
            val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"))
            if (intent.resolveActivity(this@MainActivity.packageManager) != null) {
                startActivity(intent)
            }
        }
        // Uses the same gate as the feature buttons. When this keyboard is the default input
        // method, the settings screen is loaded by class name through reflection and an ad may
        // follow.
        binding.dr.prefencesBtn.setOnClickListener {
            sendFirebaseEvent("Clicked", "prefencesBtn")
            if (isInputMethodEnabled()) {
                val intent = Intent(
                    this,
                    Class.forName("dev.garroren.florisboard.settings.SettingsMainActivity")
                )
                startActivity(intent)
                // showAds runs after startActivity, so any interstitial appears on top of the
                // newly launched screen.
                showAds()
            } else startActivity(Intent(this@MainActivity, SettingActivity::class.java))
        }
        binding.btn6.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn6")
            if (isInputMethodEnabled()) {
                val intent = Intent(
                    this,
                    Class.forName("dev.garroren.florisboard.settings.SettingsMainActivity")
                )
                startActivity(intent)
                showAds()
            } else startActivity(Intent(this@MainActivity, SettingActivity::class.java))
        }
        binding.btn3.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn3")
            if (isInputMethodEnabled()) {
                startActivity(Intent(this@MainActivity, SpeakTranslateActivity::class.java))
                showAds()
            } else startActivity(Intent(this@MainActivity, SettingActivity::class.java))
        }
        binding.btn4.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn4")
            if (isInputMethodEnabled()) {
                startActivity(Intent(this@MainActivity, TextTranslateActivity::class.java))
                showAds()
            } else startActivity(Intent(this@MainActivity, SettingActivity::class.java))
        }
        // Unlike the other feature buttons, this one opens SettingActivity without checking the
        // keyboard and always counts toward showAds.
        binding.btn5.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn5")
            startActivity(
                Intent(
                    this@MainActivity,
                    SettingActivity::class.java
                )
            )
            showAds()
        }
        binding.btn2.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn2")
            if (isInputMethodEnabled()) {
                startActivity(Intent(this@MainActivity, ThemeActivity::class.java))
                showAds()
            } else startActivity(Intent(this@MainActivity, SettingActivity::class.java))
        }
        binding.btn1.setOnClickListener {
            sendFirebaseEvent("Clicked", "btn1")
            if (isInputMethodEnabled()) {
                startActivity(Intent(this@MainActivity, CustomThemeActivity::class.java))
                showAds()
            } else startActivity(Intent(this@MainActivity, SettingActivity::class.java))
        }
    }

    /**
     * One counter is shared by every button that calls showAds. It lives in the activity instance,
     * so it starts again from zero when the activity is recreated.
     */
    private var adsClick = 0
    // Shows an interstitial on every other call
    private fun showAds() {
        // For example, the 1st call makes the count 1, which is odd, so an ad shows. The 2nd call
        // makes it 2, so nothing shows, and the 3rd call makes it 3, so an ad shows again.
        adsClick++
        if (adsClick%2 !=0){
            InterstitialAds.getInstance().showGoogleInterstitial(this@MainActivity, this)
        }
    }

    /**
     * Builds a non-cancelable prompt whose only button opens SettingActivity, so the dialog closes
     * only through that button.
     */
    private fun showDialog() {
        AlertDialog.Builder(this)
            .setTitle("Enable Arabic Keyboard")
            .setCancelable(false)
            .setMessage("To use Arabic Keyboard, Go to setting")
            .setPositiveButton("Enable Keyboard") { dialog, which ->
                startActivity(Intent(this, SettingActivity::class.java))
            }
            .show()
    }


    // True when this app's keyboard is the current default input method
    @SuppressLint("NewApi")
    fun isInputMethodEnabled(): Boolean {
        // The secure setting holds the default keyboard as a flattened component string, package
        // and class separated by a slash, which unflattenFromString turns back into a
        // ComponentName.
        val componentName = ComponentName.unflattenFromString(
            Settings.Secure.getString(
                contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD
            )
        )
        // ComponentName equality compares both the package and the class name, so the result is
        // true only when FlorisBoard from this package is the selected keyboard.
        return ComponentName(this, FlorisBoard::class.java) == componentName
    }

    /**
     * Back never finishes the activity directly. It always opens the exit dialog, and only that
     * dialog's exit button ends the app.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * Every event is logged under the single name MainActivity with one parameter. The event
     * argument is the key and the text argument is the value, for example Clicked = btn3.
     */
    private fun sendFirebaseEvent(event: String, text: String) {
        val bundle = Bundle()
        bundle.putString(event, text)
        mFirebaseAnalytics?.logEvent("MainActivity", bundle)
    }

    /**
     * Declared as an inner class so it can call the activity's isInputMethodEnabled and write its
     * keyboardStatus field.
     */
    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            // The filter passed at registration already limits the intents to this action, and the
            // check repeats that limit inside the receiver.
            if (action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                keyboardStatus = isInputMethodEnabled()
            }
        }
    }
}
