package dev.garroren.florisboard.ime.core

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The keyboard's preferences, kept in the default shared preferences file (the one Prefs also
 * uses). Every read goes to that file, so values written elsewhere are seen at once.
 */
class Preferences(context: Context) {
    private val shared: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val keyboard = Keyboard(shared)
    val theme = Theme(shared)

    companion object {
        private var defaultInstance: Preferences? = null

        /**
         * Creates the default instance on the application context, keeps it and returns it.
         */
        fun initDefault(context: Context): Preferences {
            val instance = Preferences(context.applicationContext)
            defaultInstance = instance
            return instance
        }
    }

    /**
     * Writes the default of every preference that has no value yet; values already set stay.
     */
    fun initDefaultPreferences() {
        val editor = shared.edit()
        if (!shared.contains(Keyboard.INITSPLASH)) editor.putBoolean(Keyboard.INITSPLASH, false)
        if (!shared.contains(Keyboard.INITKBBTN_EVENT)) editor.putInt(Keyboard.INITKBBTN_EVENT, 0)
        if (!shared.contains(Theme.THEMEPREF)) editor.putInt(Theme.THEMEPREF, 0)
        if (!shared.contains(Theme.THEMEPREF2)) editor.putInt(Theme.THEMEPREF2, 0)
        if (!shared.contains(Theme.THEMEPREF3)) editor.putInt(Theme.THEMEPREF3, 0)
        if (!shared.contains(Theme.FONT_PREF)) editor.putInt(Theme.FONT_PREF, -1)
        if (!shared.contains(Theme.SOUNDT_PREF)) editor.putInt(Theme.SOUNDT_PREF, -1)
        if (!shared.contains(Theme.DAY_THEME_REF)) editor.putString(Theme.DAY_THEME_REF, "")
        if (!shared.contains(Theme.THEME_SHOW_BTN)) editor.putBoolean(Theme.THEME_SHOW_BTN, true)
        editor.apply()
    }

    class Keyboard(private val shared: SharedPreferences) {
        companion object {
            const val INITSPLASH = "keyboard__initsplash"
            const val INITKBBTN_EVENT = "keyboard__initkbbtnEvent"
        }

        var initsplash: Boolean
            get() = shared.getBoolean(INITSPLASH, false)
            set(v) = shared.edit().putBoolean(INITSPLASH, v).apply()

        /**
         * The app screen a smartbar button asked for: 0 none, 1 themes, 2 voice translation.
         */
        var initkbbtnEvent: Int
            get() = shared.getInt(INITKBBTN_EVENT, 0)
            set(v) = shared.edit().putInt(INITKBBTN_EVENT, v).apply()
    }

    class Theme(private val shared: SharedPreferences) {
        companion object {
            const val THEMEPREF = "theme__themepref"
            const val THEMEPREF2 = "theme__themepref2"
            const val THEMEPREF3 = "theme__themepref3"
            const val FONT_PREF = "theme__fontPref"
            const val SOUNDT_PREF = "theme__soundtPref"
            const val DAY_THEME_REF = "theme__dayThemeRef"
            const val THEME_SHOW_BTN = "theme__themeShowBtn"
        }

        /**
         * Index into the keyboard background drawables.
         */
        var themepref: Int
            get() = shared.getInt(THEMEPREF, 0)
            set(v) = shared.edit().putInt(THEMEPREF, v).apply()

        var themepref2: Int
            get() = shared.getInt(THEMEPREF2, 0)
            set(v) = shared.edit().putInt(THEMEPREF2, v).apply()

        var themepref3: Int
            get() = shared.getInt(THEMEPREF3, 0)
            set(v) = shared.edit().putInt(THEMEPREF3, v).apply()

        /**
         * -1 means no font picked.
         */
        var fontPref: Int
            get() = shared.getInt(FONT_PREF, -1)
            set(v) = shared.edit().putInt(FONT_PREF, v).apply()

        /**
         * -1 means no sound picked.
         */
        var soundtPref: Int
            get() = shared.getInt(SOUNDT_PREF, -1)
            set(v) = shared.edit().putInt(SOUNDT_PREF, v).apply()

        var dayThemeRef: String
            get() = shared.getString(DAY_THEME_REF, "")!!
            set(v) = shared.edit().putString(DAY_THEME_REF, v).apply()

        /**
         * Whether the smartbar shows its open-theme button.
         */
        var themeShowBtn: Boolean
            get() = shared.getBoolean(THEME_SHOW_BTN, true)
            set(v) = shared.edit().putBoolean(THEME_SHOW_BTN, v).apply()
    }
}
