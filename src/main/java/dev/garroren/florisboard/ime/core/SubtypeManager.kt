package dev.garroren.florisboard.ime.core

import android.content.Context

/**
 * The keyboard's subtype manager. Only its default instance, made once by the application.
 */
class SubtypeManager private constructor(private val context: Context) {
    companion object {
        private var defaultInstance: SubtypeManager? = null

        fun init(context: Context): SubtypeManager {
            val instance = SubtypeManager(context.applicationContext)
            defaultInstance = instance
            return instance
        }
    }
}
