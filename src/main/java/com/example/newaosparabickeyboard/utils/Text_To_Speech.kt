/*
 * Wraps an Android TextToSpeech engine for a fixed locale and also serves as its init and
 * utterance progress listener. Construction creates the engine, which later calls onInit. The
 * locale is applied there only if initialization did not fail, and speak does not wait for it.
 * Callers adjust pitch and rate, speak text, then stop or shut down the engine when done.
 */
package com.example.newaosparabickeyboard.utils

import android.content.Context
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log

import java.util.HashMap
import java.util.Locale

class Text_To_Speech(context: Context?, private val locale: Locale) : UtteranceProgressListener(),
    TextToSpeech.OnInitListener {
    private val TAG = "Text_To_Speech"
    lateinit var sharedPref: Shared_Pref
    private val textToSpeech: TextToSpeech?

    init {

        // context must be non-null, since the !! throws before the engine is created.
        sharedPref = Shared_Pref(context!!)
        textToSpeech = TextToSpeech(context, this)
        textToSpeech!!.setOnUtteranceProgressListener(this)
    }

    /**
     * QUEUE_FLUSH drops anything still queued or speaking, so each call replaces the previous
     * utterance. Both branches tag it with the same fixed utterance ID, passed as an argument from
     * Lollipop on and in a parameter map before that.
     */
    fun speak(text: String?) {
        if (textToSpeech != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                textToSpeech.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "myUtteranceID"
                )
            } else {
                val map = HashMap<String, String>()
                map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "myUtteranceID"
                textToSpeech.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    map
                )
            }
        }
    }

    fun pitch(pitch: Float) {
        if (textToSpeech != null) {
            textToSpeech.setPitch(pitch)
        }
    }

    /**
     * 1.0 is the engine's normal value for pitch, and also for speech rate, which normalspeedTTS
     * resets.
     */
    fun normalpitch() {
        if (textToSpeech != null) {
            textToSpeech.setPitch(1.0f)
        }
    }

    fun normalspeedTTS() {
        if (textToSpeech != null) {
            textToSpeech.setSpeechRate(1.0f)
        }
    }

    fun speedTTS(speed: Float) {
        if (textToSpeech != null) {
            textToSpeech.setSpeechRate(speed)
        }
    }

    fun stop() {
        textToSpeech!!.stop()
    }

    fun shutdown() {
        textToSpeech!!.shutdown()
    }

    val isSpeaking: Boolean
        get() {
            return textToSpeech!!.isSpeaking
        }

    /**
     * The progress callbacks only log the utterance ID.
     */
    override fun onStart(utteranceId: String) {
        Log.d(
            TAG,
            "onStart / utteranceID = $utteranceId"
        )
    }

    override fun onDone(utteranceId: String) {
        Log.d(
            TAG,
            "onDone / utteranceID = $utteranceId"
        )
    }

    override fun onError(utteranceId: String) {
        Log.d(
            TAG,
            "onError / utteranceID = $utteranceId"
        )
    }

    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            textToSpeech!!.language = locale
        }
    }
}
