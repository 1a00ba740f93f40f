package dev.garroren.florisboard.ime.dictionary

import android.content.Context

/**
 * The keyboard's dictionary manager. Only its default instance, made once by the application.
 */
class DictionaryManager private constructor(private val context: Context) {
    companion object {
        private var defaultInstance: DictionaryManager? = null

        fun init(context: Context): DictionaryManager {
            val instance = DictionaryManager(context.applicationContext)
            defaultInstance = instance
            return instance
        }
    }
}
