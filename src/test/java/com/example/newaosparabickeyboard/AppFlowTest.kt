/*
 * Robolectric tests that walk the app's flow end to end: the preference defaults written at
 * application start, the splash screen, the adload routing screen, the three keyboard setup steps,
 * the polling service and the home screen with its drawer, feature buttons and exit dialog. Each
 * test builds screens through Robolectric controllers, advances the main looper with idle and
 * reads what was started with nextStarted or startedInOrder. Most tests first call setKeyboard
 * with whether the keyboard is enabled and whether it is the default, because every routing result
 * asserted here depends on that state at the moment a screen is built or resumed.
 */
package com.example.newaosparabickeyboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.example.newaosparabickeyboard.subsription.localdatabase.PrefrencesData
import com.example.newaosparabickeyboard.ui.LaunchingActivity
import com.example.newaosparabickeyboard.ui.MainActivity
import com.example.newaosparabickeyboard.ui.PurchaseActivity
import com.example.newaosparabickeyboard.ui.SettingActivity
import com.example.newaosparabickeyboard.ui.SpeakTranslateActivity
import com.example.newaosparabickeyboard.ui.ThemeActivity
import com.example.newaosparabickeyboard.ui.adload
import com.facebook.shimmer.ShimmerFrameLayout
import com.pixplicity.easyprefs.library.Prefs
import dev.garroren.florisboard.ime.core.Preferences
import dev.garroren.florisboard.setup.MyService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Start, splash, routing, keyboard setup, MyService, home and its exit dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInterstitialAd::class])
class AppFlowTest {
    @Before
    fun reset() {
        // The interstitial counter is a static field that survives between tests in one run, so
        // without this reset earlier clicks would add to the every-other-tap count.
        ShadowInterstitialAd.shown = 0
    }

    @Test
    fun appStartWritesKeyboardDefaultsIntoTheFilePrefsReads() {
        // Application start has already run before the test body. The asserted values differ from
        // the getBoolean and getInt fallbacks (false and 0), so they pass only if the keys were
        // actually written.
        assertTrue(app is MyApp)
        val shared = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue(shared.getBoolean("theme__themeShowBtn", false))
        assertEquals(-1, shared.getInt("theme__soundtPref", 0))
        // A key written to the default shared preferences must be readable through Prefs, which
        // shows that both read the same file; commit makes the write synchronous first.
        shared.edit().putBoolean("AR_IAP", true).commit()
        assertTrue(Prefs.getBoolean("AR_IAP"))
    }

    @Test
    fun splashShowsStartAfterOneSecondAndOpensAdload() {
        val splash = Robolectric.buildActivity(LaunchingActivity::class.java).setup().get()
        // After 100 ms the start button and shimmer are still hidden and one ad view already sits
        // in the placeholder; the extra 1000 ms brings the total to 1100 ms, past the one-second
        // mark where the button appears and the progress bar hides.
        idle(100)
        assertEquals(View.GONE, splash.binding.imageView2.visibility)
        assertEquals(View.GONE, splash.binding.shimmerLayout.shimmer.visibility)
        assertEquals(1, splash.binding.splashAdplaceholder.childCount)
        idle(1000)
        assertEquals(View.VISIBLE, splash.binding.imageView2.visibility)
        assertEquals(View.GONE, splash.binding.progressBar.visibility)
        // Start must launch adload and also finish the splash.
        splash.binding.imageView2.performClick()
        assertEquals(adload::class.java.name, nextStarted().className())
        assertTrue(splash.isFinishing)
    }

    /**
     * Builds a fresh adload, idles 500 ms so its routing fires, and returns the started screens in
     * order. The keyboard-event test calls it three times and expects a different first entry each
     * time, so each list holds only the starts made since the previous read.
     */
    private fun runAdload(): List<String?> {
        Robolectric.buildActivity(adload::class.java).setup()
        idle(500)
        return startedInOrder()
    }

    @Test
    fun adloadRoutesByKeyboardStateAndShowsPurchaseFromSecondLaunch() {
        // With the keyboard neither enabled nor default, only setup opens and initsplash is set
        // afterwards; the second run, with the flag now true and the keyboard ready, opens home
        // followed by the purchase screen.
        setKeyboard(enabled = false, isDefault = false)
        assertEquals(listOf(SettingActivity::class.java.name), runAdload())
        assertTrue(Preferences(app).keyboard.initsplash)
        setKeyboard(enabled = true, isDefault = true)
        assertEquals(listOf(MainActivity::class.java.name, PurchaseActivity::class.java.name), runAdload())
    }

    @Test
    fun adloadKeyboardButtonEventsOpenTheirScreenOnce() {
        setKeyboard(enabled = true, isDefault = true)
        val prefs = Preferences(app)
        // Event 1 routes to the theme gallery and event 2 to translation, each run resetting the
        // event to 0, so the third run, with no event left, falls back to home.
        prefs.keyboard.initkbbtnEvent = 1
        assertEquals(ThemeActivity::class.java.name, runAdload().first())
        assertEquals(0, prefs.keyboard.initkbbtnEvent)
        prefs.keyboard.initkbbtnEvent = 2
        assertEquals(SpeakTranslateActivity::class.java.name, runAdload().first())
        assertEquals(0, prefs.keyboard.initkbbtnEvent)
        assertEquals(MainActivity::class.java.name, runAdload().first())
    }

    @Test
    fun setupStepOneAsksForTheMicThenOpensInputSettingsAndStartsMyService() {
        setKeyboard(enabled = false, isDefault = false)
        val setup = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        // The status is read from the companion once the screen has checked the keyboard: 1 when
        // disabled, 2 when enabled but not default and 3 when default, as this test and the
        // step-two test show.
        assertEquals(1, SettingActivity.keyboardSetupStatus)
        setup.findViewById<View>(R.id.imageView5).performClick()
        assertTrue(shadowOf(setup).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        // Robolectric records the permission request but never answers it, so the grant is
        // delivered by hand with request code 101; the grant opens input method settings and
        // starts MyService.
        setup.onRequestPermissionsResult(101, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted()?.action)
        assertEquals(MyService::class.java.name, shadowOf(app).nextStartedService.className())
        // Step two's button pressed while still on step one only shows a toast.
        setup.findViewById<View>(R.id.imageView4).performClick()
        assertEquals("Enable keyboard first", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun setupDeniedMicShowsToastThenRationaleOrAppSettings() {
        setKeyboard(enabled = false, isDefault = false)
        val setup = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)
        // The first denial, with no rationale flag set, shows a toast and opens the app details
        // settings.
        setup.onRequestPermissionsResult(101, arrayOf(Manifest.permission.RECORD_AUDIO), denied)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted()?.action)
        // Once the rationale flag is true, the same denial starts nothing and shows a dialog
        // instead.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        setup.onRequestPermissionsResult(101, arrayOf(Manifest.permission.RECORD_AUDIO), denied)
        assertNull(nextStarted())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun setupStepsTwoAndThreeFollowTheKeyboardState() {
        setKeyboard(enabled = true, isDefault = false)
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertEquals(2, SettingActivity.keyboardSetupStatus)
        // At status 2 the step-one button only shows a toast telling the user to select the
        // keyboard.
        controller.get().findViewById<View>(R.id.imageView5).performClick()
        assertEquals("Select Keyboard", ShadowToast.getTextOfLatestToast())
        setKeyboard(enabled = true, isDefault = true)
        // Pausing and resuming makes the screen check the keyboard again, so it moves to status 3.
        controller.pause().resume()
        assertEquals(3, SettingActivity.keyboardSetupStatus)
        controller.get().findViewById<View>(R.id.imageView4).performClick()
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.className())
        // Home receives the string extra setting with the value "true", and setup finishes.
        assertEquals("true", home!!.getStringExtra("setting"))
        assertTrue(controller.get().isFinishing)
        // An input method change broadcast, once the looper runs, is expected to start home once
        // more.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle()
        assertEquals(MainActivity::class.java.name, nextStarted().className())
    }

    @Test
    fun myServiceBringsSetupBackOnceTheKeyboardIsEnabled() {
        setKeyboard(enabled = false, isDefault = false)
        // startCommand schedules the first check 500 ms out. With the keyboard disabled, 1000 ms
        // covers checks at 500 and 1000 ms, and neither starts anything.
        val service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1).get()
        idle(1000)
        assertNull(nextStarted())
        setKeyboard(enabled = true, isDefault = false)
        // After enabling, 500 ms more reaches the check at 1500 ms, which starts setup with
        // NEW_TASK, needed when a service starts an activity, and stops the service.
        idle(500)
        val setup = nextStarted()
        assertEquals(SettingActivity::class.java.name, setup.className())
        assertTrue(setup!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun homeFeaturesNeedTheDefaultKeyboard() {
        setKeyboard(enabled = true, isDefault = false)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // btn3 opens setup while the keyboard is not the default and translation once it is.
        home.findViewById<View>(R.id.btn3).performClick()
        assertEquals(SettingActivity::class.java.name, nextStarted().className())
        setKeyboard(enabled = true, isDefault = true)
        home.findViewById<View>(R.id.btn3).performClick()
        assertEquals(SpeakTranslateActivity::class.java.name, nextStarted().className())
        home.findViewById<View>(R.id.prefencesBtn).performClick()
        // The preferences button opens the keyboard's own settings screen, checked by its class
        // name.
        assertEquals("dev.garroren.florisboard.settings.SettingsMainActivity", nextStarted().className())
    }

    @Test
    fun homeKeepsOneInputMethodReceiverAcrossResumes() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Setup plus two more resumes makes three resumes in all, and exactly one
        // InputMethodChangeReceiver must remain registered afterwards.
        controller.pause().resume().pause().resume()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.broadcastReceiver is MainActivity.InputMethodChangeReceiver })
    }

    @Test
    fun homeShowsNativeAdAndAnInterstitialOnEveryOtherFeatureTap() {
        setKeyboard(enabled = true, isDefault = true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Once idled, the native ad view replaces the shimmer in the home placeholder.
        assertEquals(1, home.findViewById<android.widget.FrameLayout>(R.id.adplaceholder).childCount)
        assertEquals(View.GONE, home.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout).visibility)
        // Four taps on btn2 must show two interstitials, one for every second tap; only the total
        // is checked, not which of the taps show one.
        repeat(4) { home.findViewById<View>(R.id.btn2).performClick() }
        assertEquals(2, ShadowInterstitialAd.shown)
    }

    @Test
    fun homeDrawerSharesAndHidesUpgradeWhenSubscribed() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without a subscription both upgrade entries are visible, and the drawer buttons open
        // purchase and a send intent for sharing.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.upgradePremiumBtn2).visibility)
        home.findViewById<View>(R.id.upgradePremiumBtn).performClick()
        assertEquals(PurchaseActivity::class.java.name, nextStarted().className())
        home.findViewById<View>(R.id.shareAppBtn).performClick()
        assertEquals(Intent.ACTION_SEND, nextStarted()?.action)
        // With AR_IAP set, a newly built home hides both upgrade buttons; the screen built earlier
        // is not checked again.
        Prefs.putBoolean("AR_IAP", true)
        val subscribed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, subscribed.findViewById<View>(R.id.upgradePremiumBtn2).visibility)
        assertEquals(View.GONE, subscribed.findViewById<View>(R.id.upgradePremiumBtn).visibility)
    }

    @Test
    fun exitDialogShowsAdUnlessPurchasedAndItsButtonsWork() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.onBackPressed()
        idle()
        var dialog = ShadowDialog.getLatestDialog()
        // The first back press shows the exit dialog with one ad view in its placeholder, and not
        // now closes it without finishing home.
        assertEquals(1, dialog.findViewById<android.widget.FrameLayout>(R.id.splash_adplaceholder).childCount)
        dialog.findViewById<TextView>(R.id.notnowbtn).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        home.onBackPressed()
        // A second back press followed by rate starts a view intent for the app's store details
        // page.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ratebtn).performClick()
        assertEquals("market://details?id=com.example.keyboard.app", nextStarted()?.dataString)
        // The exit dialog reads its purchase flag from PrefrencesData under isPurchased, not from
        // AR_IAP; with it set, the next dialog hides its ad placeholder and exit finishes home.
        PrefrencesData.putBoolean(home, "isPurchased", true)
        home.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.splash_adplaceholder).visibility)
        dialog.findViewById<TextView>(R.id.exitbtn).performClick()
        assertTrue(home.isFinishing)
    }
}
