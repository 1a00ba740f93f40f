/*
 * Robolectric tests for the keyboard service and for the ad and settings code around it.
 * startKeyboard sets the input method service up by hand: it creates the service, builds the input
 * view, puts that view in a throwaway activity so it is attached to a window, then starts input
 * and idles. The tests then use that view to drive the smartbar and the mic panel, check the
 * settings switch the keyboard reads, the native and app-open ad paths, the token conversion
 * helpers and the resource lists in List. ShadowAppOpenAd counts calls to AppOpenAd.show for the
 * one test that installs it.
 */
package com.example.newaosparabickeyboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.startup.InitializationProvider
import com.airbnb.lottie.LottieAnimationView
import com.example.newaosparabickeyboard.ads.NativeAdsUtils
import com.example.newaosparabickeyboard.ui.LaunchingActivity
import com.example.newaosparabickeyboard.ui.MainActivity
import com.example.newaosparabickeyboard.ui.SpeakTranslateActivity
import com.example.newaosparabickeyboard.ui.ThemeActivity
import com.example.newaosparabickeyboard.ui.adload
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.material.switchmaterial.SwitchMaterial
import dev.garroren.florisboard.extensions.List
import dev.garroren.florisboard.ime.core.FlorisBoard
import dev.garroren.florisboard.ime.core.InputView
import dev.garroren.florisboard.ime.core.Preferences
import dev.garroren.florisboard.ime.mic.MicInputView
import dev.garroren.florisboard.ime.nlp.Token
import dev.garroren.florisboard.ime.nlp.toCharSequenceList
import dev.garroren.florisboard.ime.nlp.toStringList
import dev.garroren.florisboard.settings.SettingsMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Counts the app-open ads the app shows (the ads stand-in's show() is replaced by a counter). */
@Implements(AppOpenAd::class)
class ShadowAppOpenAd {
    /**
     * A static counter that every test using this shadow shares, so that test zeroes it before it
     * starts.
     */
    companion object {
        var shown = 0
    }

    @Implementation
    fun show(activity: Activity) {
        shown++
    }
}

/** Ad wrappers, the keyboard and its settings, the keyboard library calls. */
@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    /** The keyboard service created and its input view created, attached and shown. */
    private fun startKeyboard(): Pair<FlorisBoard, InputView> {
        val service = Robolectric.buildService(FlorisBoard::class.java).create().get()
        val view = service.onCreateInputView() as InputView
        // Placing the input view in an activity attaches it to a window, as the views inside it
        // expect.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        service.onStartInputView(EditorInfo(), false)
        idle()
        return service to view
    }

    @Test
    fun inputViewHasSmartbarAndTextAreaOnTheThemeBackground() {
        // Theme index 3 is stored before the service starts, and the background must then come
        // from keyboardsData[3].
        Preferences(app).theme.themepref = 3
        val (service, view) = startKeyboard()
        assertSame(service, FlorisBoard.getInstanceOrNull())
        assertEquals(List.keyboardsData[3], shadowOf(view.background).createdFromResId)
        assertEquals(View.VISIBLE, view.smartbar.root.visibility)
        // On start the text layout is the flipper's current child.
        assertSame(service.textInputManager.textViewGroup, view.mainViewFlipper.currentView)
    }

    @Test
    fun micActionShowsTheMicPanelAndItsBackReturnsToText() {
        val (service, view) = startKeyboard()
        view.smartbar.quickActionMic.performClick()
        val mic = view.mainViewFlipper.currentView as MicInputView
        val animation = mic.findViewById<LottieAnimationView>(R.id.lottieanimation)
        val deadline = System.currentTimeMillis() + 5000
        // The Lottie composition loads asynchronously, so the looper is idled in 10 ms steps until
        // the composition is set or five seconds of wall time have passed, and only then is it
        // asserted.
        while (animation.composition == null && System.currentTimeMillis() < deadline) idle(10)
        assertNotNull(animation.composition)
        var back = false
        mic.setEventListener(object : MicInputView.MicEventListener {
            override fun onMicBackClick() {
                back = true
            }
        })
        // Back must both call the listener set here and bring the text layout to the front again.
        mic.findViewById<View>(R.id.back).performClick()
        assertTrue(back)
        assertSame(service.textInputManager.textViewGroup, view.mainViewFlipper.currentView)
    }

    @Test
    fun smartbarOpensThemesAndTranslationThroughAdload() {
        setKeyboard(enabled = true, isDefault = true)
        val (_, view) = startKeyboard()
        view.smartbar.quickActionOpenTheme.performClick()
        val open = nextStarted()
        assertEquals(adload::class.java.name, open.className())
        // The theme action starts adload in a new task, which is needed when the start comes from
        // the service rather than an activity.
        assertTrue(open!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The started intent is passed into a real adload, which routes to the theme gallery after
        // 500 ms.
        Robolectric.buildActivity(adload::class.java, open).setup()
        idle(500)
        assertEquals(ThemeActivity::class.java.name, startedInOrder().first())
        view.smartbar.quickActionOpenTranslation.performClick()
        // The translation action stores event 2 before it starts adload, and adload then routes to
        // translation.
        assertEquals(2, Preferences(app).keyboard.initkbbtnEvent)
        Robolectric.buildActivity(adload::class.java, nextStarted()).setup()
        idle(500)
        assertEquals(SpeakTranslateActivity::class.java.name, startedInOrder().first())
    }

    @Test
    fun themeButtonFollowsTheSettingsSwitch() {
        val settings = Robolectric.buildActivity(SettingsMainActivity::class.java).setup().get()
        val switch = settings.findViewById<SwitchMaterial>(R.id.settings_theme_show_btn)
        // The switch starts checked, matching the true default that application start writes; one
        // tap stores false, and a keyboard started afterwards hides its theme button.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(Preferences(app).theme.themeShowBtn)
        val (_, view) = startKeyboard()
        assertEquals(View.GONE, view.smartbar.quickActionOpenTheme.visibility)
    }

    @Test
    fun nativeAdsReplaceTheShimmerAndSkipAFinishedScreen() {
        val gallery = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        idle()
        // A live gallery gets one native ad view in place of the shimmer.
        assertEquals(1, gallery.findViewById<FrameLayout>(R.id.adplaceholder2).childCount)
        assertEquals(View.GONE, gallery.findViewById<ShimmerFrameLayout>(R.id.smalll_shimmer_layout2).visibility)
        val finished = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val placeholder = finished.findViewById<FrameLayout>(R.id.adplaceholder2)
        placeholder.removeAllViews()
        finished.finish()
        // This gallery is already finished and its placeholder emptied, so a load delivered to it
        // must add nothing.
        NativeAdsUtils.getInstance().loadCustomSmallNativeAds("", finished, finished, placeholder,
            finished.findViewById(R.id.smalll_shimmer_layout2))
        idle()
        assertEquals(0, placeholder.childCount)
    }

    @Test
    @Config(shadows = [ShadowAppOpenAd::class])
    fun appOpenAdShowsOnReturnToForegroundButNotOverTheSplash() {
        ShadowAppOpenAd.shown = 0
        // InitializationProvider is set up by hand so that the androidx startup initializers run
        // as they do at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        idle()
        val splash = Robolectric.buildActivity(LaunchingActivity::class.java).setup()
        idle()
        // No app-open ad is shown while the splash is in front.
        assertEquals(0, ShadowAppOpenAd.shown)
        splash.pause().stop().destroy()
        idle(1000)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // After the splash is destroyed and a second has passed, bringing up home shows exactly
        // one ad.
        assertEquals(1, ShadowAppOpenAd.shown)
    }

    @Test
    fun libraryCallsConvertTokensAndEveryThemeResourceLoads() {
        // Both helpers map each token to its data in order, and the Arabic letter passes through
        // unchanged.
        assertEquals(listOf("a", "b"), listOf(Token("a"), Token("b")).toStringList())
        assertEquals(listOf<CharSequence>("ج"), listOf(Token<CharSequence>("ج")).toCharSequenceList())
        // getDrawable throws on a missing or unreadable resource, so the loop fails at the first
        // bad id in any of the four lists.
        for (id in List.keyboardsData + List.keyboardsKeyData + List.keyboardsSpecialKeyData + List.keyboardsSpaceKeyData) {
            assertNotNull(app.getDrawable(id))
        }
        assertEquals(5, List.keySound.size)
        // There must be exactly five key sounds, and each must yield at least one byte, since read
        // returns -1 on an empty stream.
        List.keySound.forEach { app.resources.openRawResource(it).use { sound -> assertTrue(sound.read() >= 0) } }
    }
}
