/*
 * Robolectric tests for the voice and text translation screens, which call a local TranslateServer
 * started once for the whole class and announced through the translate.url system property. Speech
 * input is faked by answering the screen's pending recognition request with chosen words. Replies
 * arrive off the main thread, so waitFor polls until the expected rows or text appear. Other tests
 * feed parseResult directly, drive activity lifecycles to check the TextToSpeech engines, and work
 * the language sheet's filter and the swap controls.
 */
package com.example.newaosparabickeyboard

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.Filterable
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.example.newaosparabickeyboard.ui.SpeakTranslateActivity
import com.example.newaosparabickeyboard.ui.TextTranslateActivity
import com.example.newaosparabickeyboard.utils.Text_To_Speech
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import translate.TranslateServer

/** Voice and text translation, against the translation stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    companion object {
        /**
         * One server serves the whole class. start() returns its base URL, which goes into the
         * system property before any test runs.
         */
        private val server = TranslateServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("translate.url", server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Polls for up to 15 s. Each round runs the due main-looper tasks, so results posted back from
     * background work can land, then sleeps 20 ms. That gives about 750 rounds at most.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        // Checks once more so that a timeout shows up as an assertion failure rather than a silent
        // return.
        assertTrue(condition())
    }

    private fun speak(activity: Activity, words: String) {
        // Takes the screen's pending startActivityForResult request and consumes it, so each later
        // speak needs a fresh request.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        // Answers with RESULT_OK and the words as the only recognition result.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
    }

    @Test
    fun speechIsTranslatedIntoANewRowOnTopWithItsActions() {
        val screen = Robolectric.buildActivity(SpeakTranslateActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewlist)
        // speakinput and speakoutput start recognition for the two directions, and each reply adds
        // a row.
        screen.findViewById<View>(R.id.speakinput).performClick()
        speak(screen, "hello world")
        waitFor { list.adapter?.itemCount == 1 }
        screen.findViewById<View>(R.id.speakoutput).performClick()
        speak(screen, "شكرا")
        // The second row appears only after the first, so counts of 1 and then 2 show that each
        // reply was handled.
        waitFor { list.adapter?.itemCount == 2 }
        val top = list.row(0)
        // The newest row sits on top: row 0 holds the result spoken in Arabic, together with its
        // source language label.
        assertEquals("thank", top.findViewById<TextView>(R.id.translateto).text.toString())
        assertEquals("Arabic", top.findViewById<TextView>(R.id.txtfrom).text.toString())
        // Copy, speak and share all act on this row's translated text.
        top.findViewById<View>(R.id.copyicon).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("thank", clipboard.primaryClip!!.getItemAt(0).text.toString())
        top.findViewById<View>(R.id.speakicon).performClick()
        assertEquals("thank", ShadowTextToSpeech.getLastTextToSpeechInstance().let { shadowOf(it).lastSpokenText })
        top.findViewById<View>(R.id.shareicon).performClick()
        // Sharing goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).nextStartedActivity.action)
        // The earlier English result has moved down to row 1. Deleting it leaves one row.
        assertEquals("مرحبا عالم", list.row(1).findViewById<TextView>(R.id.translateto).text.toString())
        list.row(1).findViewById<View>(R.id.deleteicon).performClick()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aMalformedOrEmptyResponseStillAddsARowAndCopyingNothingWarns() {
        val screen = Robolectric.buildActivity(SpeakTranslateActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerviewlist)
        // Text that is not JSON still adds a row rather than failing.
        screen.parseResult("not json")
        assertEquals(1, list.adapter!!.itemCount)
        // This reply's translated part is empty. As the newest row, it sits at position 0.
        screen.parseResult("""[[["","hello",null,null,1]]]""")
        list.row(0).findViewById<View>(R.id.copyicon).performClick()
        assertEquals("Translate field empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aResponseOfSeveralSentencesKeepsEveryOne() {
        // Two sentences, each given as translated text followed by source text.
        val json = """[[["Hola. ","Hello. ",null,null,1],["Adiós","Bye",null,null,1]]]"""
        val voice = Robolectric.buildActivity(SpeakTranslateActivity::class.java).setup().get()
        // parseResult joins the translated parts in order, then a space, then the source parts.
        // "Hola. " + "Adiós" and "Hello. " + "Bye" give the returned string.
        assertEquals("Hola. Adiós Hello. Bye", voice.parseResult(json))
        val row = voice.findViewById<RecyclerView>(R.id.recyclerviewlist).row(0)
        // Only the joined translation reaches the row and the output field.
        assertEquals("Hola. Adiós", row.findViewById<TextView>(R.id.translateto).text.toString())
        val text = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        assertEquals("Hola. Adiós Hello. Bye", text.parseResult(json))
        assertEquals("Hola. Adiós", text.findViewById<EditText>(R.id.edt_translatetext).text.toString())
    }

    @Test
    fun speechEnginesAreShutWhenTheScreensStopAndMadeAgainOnResume() {
        val voice = Robolectric.buildActivity(SpeakTranslateActivity::class.java).create()
        // create() alone has already built the voice screen's engine.
        val voiceEngine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        voice.start().resume()
        // Resuming after create keeps that same engine.
        assertSame(voiceEngine, ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Stopping must shut the engine down, and resuming after restart must build a fresh engine
        // that is not shut down.
        voice.pause().stop()
        assertTrue(shadowOf(voiceEngine).isShutdown)
        voice.restart().resume()
        assertNotSame(voiceEngine, ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
        val text = Robolectric.buildActivity(TextTranslateActivity::class.java).create()
        // The text screen's engine from create, tracked separately from the one current after
        // resume.
        val usEngine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        text.start().resume()
        val textEngine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        text.pause().stop()
        // Stop shuts down the engine current after resume, and destroy must shut down the one from
        // create.
        assertTrue(shadowOf(textEngine).isShutdown)
        text.destroy()
        assertTrue(shadowOf(usEngine).isShutdown)
    }

    @Test
    fun normalPitchAndSpeedRestoreTheDefaultVoice() {
        val speech = Text_To_Speech(app, Locale.US)
        // Reads TextToSpeech's private parameter bundle, where the framework keeps pitch and rate
        // as the factor times 100. Setting 2f would read 200, and the normal 1f reads 100.
        val params = ReflectionHelpers.getField<Bundle>(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams")
        speech.pitch(2f)
        speech.speedTTS(2f)
        // Setting 2f first shows that the normal calls really reset the values, rather than the
        // defaults simply being left alone.
        speech.normalpitch()
        speech.normalspeedTTS()
        assertEquals(100, params.getInt("pitch"))
        assertEquals(100, params.getInt("rate"))
    }

    @Test
    fun languageSheetFiltersByPrefixAndSwapExchangesTheLanguages() {
        val screen = Robolectric.buildActivity(SpeakTranslateActivity::class.java).setup().get()
        // Tapping the input language opens the sheet as a dialog.
        screen.findViewById<View>(R.id.txtinput).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val languages = sheet.findViewById<RecyclerView>(R.id.recylerviewlist)
        val search = sheet.findViewById<SearchView>(R.id.searchviewlang)
        val all = languages.adapter!!.itemCount
        // performFiltering runs off the UI thread: the list the UI reads changes only on publishing.
        val filter = (languages.adapter as Filterable).filter
        ReflectionHelpers.callInstanceMethod<Any>(filter, "performFiltering", ClassParameter.from(CharSequence::class.java, "FR"))
        assertEquals(all, languages.adapter!!.itemCount)
        search.setQuery("FR", false)
        idle()
        // Matching ignores case: "FR" leaves one language.
        assertEquals(1, languages.adapter!!.itemCount)
        search.setQuery("ar", false)
        idle()
        // "ar" leaves two languages, and row 1 is Armenian.
        assertEquals(2, languages.adapter!!.itemCount)
        languages.row(1).performClick()
        assertEquals("Armenian", screen.findViewById<TextView>(R.id.txtinput).text.toString())
        // Reopening gives a fresh dialog, so the latest dialog is looked up again.
        screen.findViewById<View>(R.id.txtinput).performClick()
        val again = ShadowDialog.getLatestDialog().findViewById<SearchView>(R.id.searchviewlang)
        // An empty query brings back the full list.
        again.setQuery("", false)
        idle()
        assertEquals(all, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recylerviewlist).adapter!!.itemCount)
        // Swapping exchanges the two labels, which puts the earlier output, Arabic, into the
        // input.
        screen.findViewById<View>(R.id.arrangeimg).performClick()
        assertEquals("Arabic", screen.findViewById<TextView>(R.id.txtinput).text.toString())
        assertEquals("Armenian", screen.findViewById<TextView>(R.id.txtoutput).text.toString())
    }

    @Test
    fun typedTextIsTranslatedAndEmptyInputAsksToType() {
        val screen = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        idle()
        val input = screen.findViewById<EditText>(R.id.edt_typetext)
        val output = screen.findViewById<EditText>(R.id.edt_translatetext)
        // With empty input, the translate button only shows a toast.
        screen.findViewById<View>(R.id.btntranslate).performClick()
        assertEquals("please type!", ShadowToast.getTextOfLatestToast())
        screen.findViewById<View>(R.id.imgspeaktotext).performClick()
        speak(screen, "hello")
        // Recognised words go into the input followed by a space, so the appended text reads
        // "hello world".
        assertEquals("hello ", input.text.toString())
        input.append("world")
        screen.findViewById<View>(R.id.btntranslate).performClick()
        // The reply arrives off the main thread, hence waitFor.
        waitFor { output.text.toString() == "مرحبا عالم" }
        // The output card is shown once a translation is in.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cardview3).visibility)
        screen.findViewById<View>(R.id.copyicon).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("مرحبا عالم", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Delete clears only the output, so copying afterwards warns.
        screen.findViewById<View>(R.id.deleteicon).performClick()
        assertEquals("", output.text.toString())
        screen.findViewById<View>(R.id.copyicon).performClick()
        assertEquals("Translate field empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textSwapExchangesTheSpinnersAndTheirLabels() {
        val screen = Robolectric.buildActivity(TextTranslateActivity::class.java).setup().get()
        idle()
        val from = screen.findViewById<Spinner>(R.id.spinner_txt_from)
        val to = screen.findViewById<Spinner>(R.id.spinner_txt_To)
        // The from spinner starts at position 19 and the to spinner at position 2.
        assertEquals(19, from.selectedItemPosition)
        assertEquals(2, to.selectedItemPosition)
        // Swap exchanges the positions and the labels follow: position 2 shows Arabic as the input
        // and 19 shows English as the output.
        screen.findViewById<View>(R.id.comparetext).performClick()
        idle()
        assertEquals(2, from.selectedItemPosition)
        assertEquals(19, to.selectedItemPosition)
        assertEquals("Arabic", screen.findViewById<TextView>(R.id.inputCountryTv).text.toString())
        assertEquals("English", screen.findViewById<TextView>(R.id.outputCountryTv).text.toString())
    }
}
