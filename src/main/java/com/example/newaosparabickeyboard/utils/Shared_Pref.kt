/*
 * Typed getters and setters over the private "app_prefs" SharedPreferences file, covering purchase
 * state, two language selections, spinner positions, and text-to-speech speed and pitch. A single
 * Editor is created at construction and reused by every setter, and each setter writes one key and
 * persists it at once. Reads go straight to sharedPrefs, so a value applied by a setter is visible
 * to the next getter.
 */
package com.example.newaosparabickeyboard.utils

import android.content.Context
import android.content.SharedPreferences

class Shared_Pref(context: Context) {
    val sharedPrefs: SharedPreferences
    var editor: SharedPreferences.Editor

    companion object {
        private const val LANG_f = "lang_from"
        private const val LANG_t = "lang_to"
        private const val CODE_LANG_f = "code_lang_from"
        private const val CODE_LANG_t = "code_lang_to"
        private const val LANG_1 = "lang_1"
        private const val LANG_2 = "lang_2"
        private const val PREFS_Name = "app_prefs"
        private const val IAP = "translatorIAP"
        private const val LANGUAGE_1 = "language_1"
        private const val LANGUAGE_2 = "language_2"
        private const val volumeSpeed = "speedKey"
        private const val volumePitch = "pitchKey"

    }

    init {
        sharedPrefs = context.getSharedPreferences(PREFS_Name, Context.MODE_PRIVATE)
        editor = sharedPrefs.edit()
    }

    /**
     * purchased and insPurchase read and write the same IAP key. This setter uses commit, which
     * writes synchronously, while insPurchase uses apply, which writes in the background.
     */
    var purchased:Boolean
        get() = sharedPrefs.getBoolean(IAP, false)
        set(purchased) {
            editor.putBoolean(IAP,  purchased).commit()
        }

    var insPurchase:Boolean
        get() = sharedPrefs.getBoolean(IAP, false)
        set(insPurchase) {
            editor.putBoolean(IAP, insPurchase).apply()
        }

    /**
     * Defaults to 19 when unset. The spinnerlang1 and spinnerLang2 properties keep separate keys
     * (LANG_1 and LANG_2), with defaults of 19 and 2.
     */
    fun getLang1(): Int {
        return sharedPrefs.getInt(LANGUAGE_1, 19)
    }

    fun setLang1(lang1Code: Int) {
        editor.putInt(LANGUAGE_1, lang1Code).apply()
    }

    fun getLang2(): Int {
        return sharedPrefs.getInt(LANGUAGE_2, 19)
    }

    fun setLang2(lang2Code: Int) {
        editor.putInt(LANGUAGE_2, lang2Code).apply()
    }

    /**
     * The ?: "" only turns a null result into an empty string, so the return type stays non-null.
     * An unset key yields the default "English".
     */
    fun getMyStringfrom(): String {
        return sharedPrefs.getString(LANG_f, "English") ?: ""
    }

    fun setMyStringfrom(myStringfrom: String) {
        editor.putString(LANG_f, myStringfrom).apply()
    }

    fun getMyStringto(): String {
        return sharedPrefs.getString(LANG_t, "Urdu") ?: ""
    }

    fun setMyStringto(myStringto: String) {
        editor.putString(LANG_t, myStringto).apply()
    }

    fun getMyStringCodefrom(): String {
        return sharedPrefs.getString(CODE_LANG_f, "en") ?: ""
    }

    fun setMyStringCodefrom(myStringfrom: String) {
        editor.putString(CODE_LANG_f, myStringfrom).apply()
    }

    fun getMyStringCodeto(): String {
        return sharedPrefs.getString(CODE_LANG_t, "ur") ?: ""
    }

    fun setMyStringCodeto(myStringto: String) {
        editor.putString(CODE_LANG_t, myStringto).apply()
    }

    var spinnerlang1: Int
        get() {
            return sharedPrefs.getInt(LANG_1, 19)
        }
        set(spinnerLang1) {
            editor.putInt(LANG_1, spinnerLang1).apply()
        }

    var spinnerLang2: Int
        get() {
            return sharedPrefs.getInt(LANG_2, 2)
        }
        set(spinnerLang2) {
            editor.putInt(LANG_2, spinnerLang2).apply()
        }

    /**
     * Speed and pitch both default to 5 when never saved.
     */
    var speedv:Int
        get() = sharedPrefs.getInt(volumeSpeed, 5)
        set(speedv) {
            editor.putInt(volumeSpeed, speedv).apply()
        }

    var pitchv:Int
        get() = sharedPrefs.getInt(volumePitch, 5)
        set(pitchv) {
            editor.putInt(volumePitch, pitchv).apply()
        }
}
