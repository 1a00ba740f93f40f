/*
 * A setup screen that walks the user through enabling the FlorisBoard input method and then making
 * it the default keyboard. A shared step counter, keyboardSetupStatus (1 = not enabled, 2 =
 * enabled but not default, 3 = default), drives both the button highlights and what the two
 * buttons do. checkKeyboard recomputes it on every resume, and the input-method-change receiver
 * recomputes it while the screen is alive. The first button needs the microphone permission before
 * it opens the system input settings. The second button opens the keyboard picker, or returns to
 * MainActivity once the keyboard is the default. onCreate also starts a remote config fetch whose
 * completion loads a native ad.
 */
package com.example.newaosparabickeyboard.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat

import com.example.newaosparabickeyboard.R
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.databinding.ActivitySettingBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import dev.garroren.florisboard.ime.core.FlorisBoard
import dev.garroren.florisboard.ime.core.Preferences
import dev.garroren.florisboard.setup.MyService
import dev.garroren.florisboard.setup.UncachedInputMethodManagerUtils

class SettingActivity : AppCompatActivity() {

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the microphone request.
     */
    private val AUDIO_PERMISSION_REQUEST_CODE = 101
    private lateinit var binding: ActivitySettingBinding
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Kept as a field so the same instance registered in declaration can be unregistered in
     * onDestroy.
     */
    private var mInputReceiver: InputMethodChangeVoiceReceiver? = null
    private lateinit var mImm: InputMethodManager
    private var prefs: Preferences? = null
    /**
     * Set only by the permission result and false for each new activity instance, so the first tap
     * on imageView5 in an instance always goes through audioRequestPermission.
     */
    private var permissionStatus = false

    companion object {
        /**
         * Lives in the companion object, so it outlives activity instances and is shared with any
         * other reader; it stays 1 until onResume runs checkKeyboard.
         */
        var keyboardSetupStatus = 1
    }
    private var mFirebaseAnalytics: FirebaseAnalytics? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the light theme before super.onCreate, so it is applied as the activity is
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        remoteConfig = Firebase.remoteConfig

        // The fetch is asynchronous; its listener uses binding, which is already initialised
        // above.
        loadRemoteConfig()

        declaration()
        clickEvent()
    }

    private fun clickEvent() {

        // Step-one button. In state 2 it only shows a hint. In state 1 with permission it opens
        // the input settings and starts MyService. Without permission it asks for the microphone,
        // and the result handler continues the flow.
        binding.imageView5.setOnClickListener {

            sendFirebaseEvent("Clicked", "imageView5")

            if (SettingActivity.keyboardSetupStatus == 2) {
                Toast.makeText(this, "Select Keyboard", Toast.LENGTH_SHORT)
                    .show()
            }


            if (permissionStatus) {

                if (SettingActivity.keyboardSetupStatus == 1) {
                    startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
                    startService(Intent(this, MyService::class.java))
                }

            } else {
                audioRequestPermission()
            }


        }
        binding.imageView4.setOnClickListener {
            sendFirebaseEvent("Clicked", "imageView4")
            // These are separate ifs, but only one can match because the status holds a single
            // value; for example, status 2 opens the system picker.
            if (SettingActivity.keyboardSetupStatus == 1) {
                Toast.makeText(this, "Enable keyboard first", Toast.LENGTH_SHORT)
                    .show()
            }
            if (SettingActivity.keyboardSetupStatus == 2) {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
            }
            if (SettingActivity.keyboardSetupStatus == 3) {
                val main = Intent(this, MainActivity::class.java)
                // NEW_TASK with CLEAR_TOP brings an existing MainActivity forward; the extra is
                // the string "true", not a boolean.
                main.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                main.putExtra("setting", "true")
                startActivity(main)
                finish()
                Toast.makeText(this, "Keyboard is already enabled", Toast.LENGTH_SHORT)
                    .show()
            }

        }
    }

    private fun declaration() {
        prefs = Preferences(this).also { it.initDefaultPreferences() }
        mInputReceiver = InputMethodChangeVoiceReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // Fires when the default keyboard is switched, which lets the screen react while the user
        // is still on it.
        registerReceiver(mInputReceiver, intentFilter)
        mImm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private fun audioRequestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            AUDIO_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AUDIO_PERMISSION_REQUEST_CODE) {
            // An empty result means the request was cancelled, and nothing further happens.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionStatus = true
                    if (SettingActivity.keyboardSetupStatus == 1) {
                        // The same continuation as a tap with permission, so the user need not tap
                        // again after granting.
                        startActivityForResult(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0)
                        startService(Intent(this, MyService::class.java))
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Permission Denied, You cannot access mic. Please enable required permissions",
                        Toast.LENGTH_SHORT
                    ).show()
                    permissionStatus = false

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // True after a plain denial where the app may still ask; the dialog
                        // re-requests and the method returns early. Otherwise, such as after
                        // "don't ask again", control falls through to the app settings page.
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            showMessageOKCancel(
                                "You need to allow access the permission"
                            ) { _, _ ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    requestPermissions(
                                        arrayOf(Manifest.permission.RECORD_AUDIO),
                                        AUDIO_PERMISSION_REQUEST_CODE
                                    )
                                }
                            }
                            return
                        }
                    }
                    // Opens this app's system details page so the microphone can be granted by
                    // hand.
                    val appSettingsIntent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                    startActivity(appSettingsIntent)
                }
            }
        }
    }

    /**
     * Has only a positive button; dismissing the dialog leaves the permission ungranted.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("Allow", okListener)
            .create()
            .show()
    }

    /**
     * Called from the receiver. Unlike updateUI2, state 3 also launches MainActivity, so making
     * this keyboard the default while the screen is open moves on automatically.
     */
    private fun updateUI() {
        when (keyboardSetupStatus) {
            1 -> {



                binding.textView2.visibility = View.GONE
                binding.switchkeyobardimage.setBackground(resources.getDrawable(R.drawable.b2))
                binding.enablekeyboardimage.setBackground(resources.getDrawable(R.drawable.b1))

            }
            2 -> {
                resources.getString(R.string.add_arabic_keyboard_as_default_keyboard)
                binding.textView2.visibility = View.GONE
                binding.switchkeyobardimage.setImageResource(R.drawable.b1)
                binding.enablekeyboardimage.setImageResource(R.drawable.b2)
            }
            3 -> {
                binding.switchkeyobardimage.setImageResource(R.drawable.b1)
                binding.enablekeyboardimage.setImageResource(R.drawable.b2)

                startActivity(Intent(this, MainActivity::class.java))

            }
        }
    }

    inner class InputMethodChangeVoiceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_INPUT_METHOD_CHANGED == action) {
                // The receiver never sets 1; any change event is treated as the keyboard being at
                // least enabled.
                keyboardSetupStatus = if (isInputMethodEnabled()) {
                    3
                } else {
                    2
                }
                updateUI()
            }
        }

    }

    fun isInputMethodEnabled(): Boolean {
        // The default input method is stored as a flattened component string of the form
        // package/class. The result is true only when FlorisBoard is the default, not merely
        // enabled.
        val defaultId: String = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.DEFAULT_INPUT_METHOD
        )
        // unflattenFromString gives null for a malformed string, and null never equals the built
        // component, so the result is then false.
        val defaultCn: ComponentName? = ComponentName.unflattenFromString(defaultId)
        val florisboardCn = ComponentName(this, FlorisBoard::class.java)
        return florisboardCn == defaultCn
    }

    private fun checkKeyboard() {


        // Enabled is checked before default: an enabled keyboard that is also the default goes 2,
        // then 3.
        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            keyboardSetupStatus = 2
            if (isInputMethodEnabled()) {
                keyboardSetupStatus = 3

            }
        } else {
            keyboardSetupStatus = 1
        }


    }


    fun isThisImeEnabled(imm: InputMethodManager): Boolean {
        for (imi in imm.enabledInputMethodList) {

            // Matches enabled input methods by the FlorisBoard service class name.
            if ("dev.garroren.florisboard.ime.core.FlorisBoard".contentEquals(imi.serviceName)) {
                return true
            }
        }
        return false
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in declaration.
        unregisterReceiver(mInputReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on each resume, because the user comes back from system settings or the
        // picker with a possibly changed state.
        checkKeyboard()

        // Uses updateUI2 rather than updateUI, so state 3 on resume does not launch MainActivity
        // again.
        updateUI2()


    }

    private fun updateUI2() {
        when (keyboardSetupStatus) {
            1 -> {



                binding.textView2.visibility = View.GONE
                binding.switchkeyobardimage.setBackground(resources.getDrawable(R.drawable.b2))
                binding.enablekeyboardimage.setBackground(resources.getDrawable(R.drawable.b1))

            }
            2 -> {
                resources.getString(R.string.add_arabic_keyboard_as_default_keyboard)
                binding.textView2.visibility = View.GONE
                binding.switchkeyobardimage.setImageResource(R.drawable.b1)
                binding.enablekeyboardimage.setImageResource(R.drawable.b2)
            }
            3 -> {
                binding.switchkeyobardimage.setImageResource(R.drawable.b1)
                binding.enablekeyboardimage.setImageResource(R.drawable.b2)

            }
        }

    }


    private fun loadRemoteConfig() {
        val configSettings = remoteConfigSettings {
            // A zero interval lets each fetch go to the server instead of reusing a cached result.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The activity-scoped listener is dropped when the activity stops. The ad loads in both
        // branches, using whatever value is active, fetched or earlier.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val updated = task.result
                Log.d("zh", "Config parameters updated: $updated")
            } else {
                Log.d("zh", "Config parameters not updated")
            }

            val adID = remoteConfig.getString("native_splash")
            NativeAdsUtils.getInstance()
                .loadCustomNativeAds(adID, this, this, binding.adplaceholder, binding.largeShimmerLayout.shimmer)

        }
    }
    /**
     * Logs a "Settings" event with the action as key and the event as value, for example
     * Clicked=imageView5; does nothing while analytics is null.
     */
    fun sendFirebaseEvent(action: String, event: String) {
        val params = Bundle()
        params.putString(action, event)
        mFirebaseAnalytics?.logEvent("Settings", params)
    }


}
