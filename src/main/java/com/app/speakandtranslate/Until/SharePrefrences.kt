/*
 * Wraps one private SharedPreferences file that stores a purchase flag and the chosen from and to
 * languages, each kept as a display name, a code and a drawable id. Each getter reads straight
 * from the store and falls back to a default. Each setter writes through one shared editor, so a
 * read right after a set sees the new value. purchased and insPurchase share the same key: the
 * first commits synchronously and the second applies in the background.
 */
package com.app.speakandtranslate.Until

import android.content.Context
import android.content.SharedPreferences

import com.example.newaosparabickeyboard.R

class SharePrefrences(context: Context) {
    val sharedPrefs: SharedPreferences = context.getSharedPreferences(PREFS_Name, Context.MODE_PRIVATE)
    /**
     * One editor is reused by every setter, and each put is followed at once by commit or apply,
     * so no change is left pending.
     */
    var editor = sharedPrefs.edit()

    /**
     * commit() writes before it returns, so the flag is already saved when the setter ends.
     */
    var purchased: Boolean
        get() = sharedPrefs.getBoolean(IAP, false)
        set(value) { editor.putBoolean(IAP, value).commit() }

    /**
     * Same IAP key as purchased, so both properties read and write one flag; apply() saves it in
     * the background.
     */
    var insPurchase: Boolean
        get() = sharedPrefs.getBoolean(IAP, false)
        set(value) { editor.putBoolean(IAP, value).apply() }

    /**
     * Holds a drawable resource id; with nothing stored, flagfrom gives R.drawable.united_states
     * and flagto gives R.drawable.saudi_arabia.
     */
    var flagfrom: Int
        get() = sharedPrefs.getInt(LANGUAGE_1, R.drawable.united_states)
        set(language) { editor.putInt(LANGUAGE_1, language).apply() }

    var flagto: Int
        get() = sharedPrefs.getInt(LANGUAGE_2, R.drawable.saudi_arabia)
        set(language) { editor.putInt(LANGUAGE_2, language).apply() }

    /**
     * A missing key yields English; the elvis only turns the nullable return type into a non-null
     * String.
     */
    var myStringfrom: String
        get() = sharedPrefs.getString(LANG_f, "English") ?: ""
        set(value) {
            editor.putString(LANG_f, value).apply()
        }

    var myStringto: String
        get() = sharedPrefs.getString(LANG_t, "Arabic") ?: ""
        set(value) {
            editor.putString(LANG_t, value).apply()
        }

    /**
     * The code defaults, en and ar, pair with the English and Arabic name defaults above.
     */
    var myStringCodefrom: String
        get() = sharedPrefs.getString(CODE_LANG_f, "en") ?: ""
        set(value) {
            editor.putString(CODE_LANG_f, value).apply()
        }

    var myStringCodeto: String
        get() = sharedPrefs.getString(CODE_LANG_t, "ar") ?: ""
        set(value) {
            editor.putString(CODE_LANG_t, value).apply()
        }

    companion object {
        private const val PREFS_Name = "app_prefs"

        private const val IAP = "translator_IAP"

        private const val LANG_f = "lang_from"

        private const val LANG_t = "lang_to"

        private const val CODE_LANG_t = "code_lang_to"

        private const val CODE_LANG_f = "code_lang_from"

        private const val LANGUAGE_1 = "language_1"
        private const val LANGUAGE_2 = "language_2"

        private const val INPUT_TEXT = "input_text"
        private const val OUTPUT_TEXT = "output_text"
    }
}
