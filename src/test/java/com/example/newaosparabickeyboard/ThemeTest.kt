/*
 * Robolectric tests for the theme gallery, its adapter and the custom theme editor. They check
 * what each tap stores in the keyboard Preferences and when an interstitial is shown.
 * ShadowInterstitialAd turns show() into a counter, which is reset before each test. Tests load an
 * interstitial and run the main looper first, so the ad is ready before taps are counted.
 * idle(1100) after a tap lets tasks posted up to 1.1 s later run before anything is checked.
 */
package com.example.newaosparabickeyboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.newaosparabickeyboard.adapter.ThemesViewAdapter
import com.example.newaosparabickeyboard.ads.InterstitialAds
import com.example.newaosparabickeyboard.extensions.List
import com.example.newaosparabickeyboard.interfaces.CustomBgClick
import com.example.newaosparabickeyboard.ui.CustomThemeActivity
import com.example.newaosparabickeyboard.ui.ThemeActivity
import com.example.newaosparabickeyboard.utils.ItemType
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import dev.garroren.florisboard.ime.core.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The theme gallery and the custom theme editor. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowInterstitialAd::class])
class ThemeTest {
    /**
     * shown is a static counter shared by every test, so it has to start again at zero each time.
     */
    @Before
    fun reset() {
        ShadowInterstitialAd.shown = 0
    }

    @Test
    fun galleryTapAppliesTheThemeAndEverySecondApplyShowsAnInterstitial() {
        val controller = Robolectric.buildActivity(ThemeActivity::class.java).setup()
        val gallery = controller.get()
        // Loads the ad whose shows are counted. The load is posted to the main looper, so idle()
        // must run before the first tap.
        InterstitialAds.getInstance().loadGoogleInterstitial(gallery, "")
        idle()
        val themes = gallery.findViewById<RecyclerView>(R.id.themesRv)
        // Adapter position 5 is the fifth theme, at data index 4, because position 4 holds an ad
        // row.
        themes.row(5).findViewById<View>(R.id.ivThemes).performClick()
        idle(1100)
        val prefs = Preferences(app)
        // Both theme fields take data index 4. A gallery apply is also expected to leave
        // soundtPref at -1.
        assertEquals(4, prefs.theme.themepref)
        assertEquals(4, prefs.theme.themepref3)
        assertEquals(-1, prefs.theme.soundtPref)
        assertEquals(List.keyboardsData2[4].themeJson, prefs.theme.dayThemeRef)
        assertNotNull(gallery.findViewById<View>(R.id.keyboard_preview).background)
        assertEquals(app.getString(R.string.applied), themes.row(5).findViewById<TextView>(R.id.btn_apply).text.toString())
        // The first apply shows no interstitial. The second apply, after the switch tap, shows
        // one.
        assertEquals(0, ShadowInterstitialAd.shown)
        // Turning the switch off is expected to clear themeShowBtn.
        gallery.findViewById<SwitchMaterial>(R.id.switch_btn).performClick()
        assertFalse(prefs.theme.themeShowBtn)
        themes.row(0).findViewById<View>(R.id.ivThemes).performClick()
        idle(1100)
        assertEquals(1, ShadowInterstitialAd.shown)
    }

    @Test
    fun galleryTabsSwapTheListAndAdRowsSitAtFourThenEveryFourth() {
        val gallery = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        val adapter = gallery.findViewById<RecyclerView>(R.id.themesRv).adapter as ThemesViewAdapter
        // Collects the adapter positions whose view type is the native ad.
        val ads = (0 until adapter.itemCount).filter { adapter.getItemViewType(it) == ItemType.NATIVE_AD.ordinal }
        // An ad row follows every four themes. Positions 0-3 are themes 0-3, 4 is an ad, 5-8 are
        // themes 4-7, 9 is an ad, and so on up to 39.
        assertEquals(listOf(4, 9, 14, 19, 24, 29, 34, 39), ads)
        // So itemCount is the number of themes plus eight ad rows.
        assertEquals(List.keyboardsData2.size + ads.size, adapter.itemCount)
        val tabs = gallery.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(7, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        // Other tabs show their own list with no ad rows, so itemCount equals that list's size.
        assertEquals(List.flowerKeyboardsData.size, adapter.itemCount)
        tabs.getTabAt(6)!!.select()
        assertEquals(List.loveKeyboardData.size, adapter.itemCount)
        // The first back press is expected to hide the preview and keep the screen open. Only the
        // second press finishes it.
        gallery.onBackPressed()
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.scroll_preview).visibility)
        assertFalse(gallery.isFinishing)
        gallery.onBackPressed()
        assertTrue(gallery.isFinishing)
    }

    @Test
    fun adapterWithoutAdsListsEveryThemeAndReportsItsId() {
        var tapped = -1
        val adapter = ThemesViewAdapter(app, object : CustomBgClick {
            override fun onCustomBgItemClick(position: Int) {
                tapped = position
            }
        })
        // false builds a list without ad rows, so every position maps straight to its theme.
        adapter.setData(false, List.galaxyKeyboardData, 4)
        assertEquals(List.galaxyKeyboardData.size, adapter.itemCount)
        // A RecyclerView built on a live activity and given a plain LinearLayoutManager, so that
        // row() can lay it out.
        val list = RecyclerView(Robolectric.buildActivity(ThemeActivity::class.java).setup().get())
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app)
        list.adapter = adapter
        list.row(1).findViewById<View>(R.id.ivThemes).performClick()
        // The callback receives the theme's id, not the tapped position.
        assertEquals(List.galaxyKeyboardData[1].id, tapped)
        assertEquals(app.getString(R.string.apply), list.row(1).findViewById<TextView>(R.id.btn_apply).text.toString())
    }

    @Test
    fun customPicksStoreOffsetsAndTheEighthTabTapShowsAnInterstitial() {
        val played = mutableListOf<Any>()
        // Records each media source handed to the player and reports a 300 ms clip, so played
        // counts how many sounds were loaded.
        ShadowMediaPlayer.setMediaInfoProvider { played.add(it); ShadowMediaPlayer.MediaInfo(300, 0) }
        val editor = Robolectric.buildActivity(CustomThemeActivity::class.java).setup().get()
        InterstitialAds.getInstance().loadGoogleInterstitial(editor, "")
        idle()
        val prefs = Preferences(app)
        editor.findViewById<RecyclerView>(R.id.background_recyclerview).row(2).performClick()
        // Picks are stored offset from their rows: background row 2 gives 37, and key row 3 gives
        // 38.
        assertEquals(37, prefs.theme.themepref)
        // btn2, btn3 and btn5 switch the editor's tabs, and each tap counts as a tab tap toward
        // the interstitial.
        editor.findViewById<View>(R.id.btn2).performClick()
        editor.findViewById<RecyclerView>(R.id.key_recyclerview).row(3).performClick()
        assertEquals(38, prefs.theme.themepref2)
        assertEquals(38, prefs.theme.themepref3)
        assertEquals(List.customKeys[3].themeJson, prefs.theme.dayThemeRef)
        editor.findViewById<View>(R.id.btn3).performClick()
        editor.findViewById<RecyclerView>(R.id.font_recyclerview).row(1).performClick()
        assertEquals(1, prefs.theme.fontPref)
        editor.findViewById<View>(R.id.btn5).performClick()
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.sound_recyclerview).visibility)
        editor.findViewById<RecyclerView>(R.id.sound_recyclerview).row(4).performClick()
        assertEquals(4, prefs.theme.soundtPref)
        // Only the sound pick loads media, so exactly one source reached the player.
        assertEquals(1, played.size)
        // btn2, btn3 and btn5 already made three tab taps. Four more taps on btn1 bring the total
        // to seven, with no interstitial yet.
        repeat(4) { editor.findViewById<View>(R.id.btn1).performClick() }
        idle(1100)
        assertEquals(0, ShadowInterstitialAd.shown)
        // The eighth tab tap shows exactly one interstitial.
        editor.findViewById<View>(R.id.btn1).performClick()
        idle(1100)
        assertEquals(1, ShadowInterstitialAd.shown)
    }
}
