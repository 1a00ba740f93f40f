package dev.garroren.florisboard.ime.extension

import android.content.Context

/**
 * The keyboard's asset manager. Only its default instance, made once by the application and
 * handed to the theme manager.
 */
class AssetManager private constructor(private val context: Context) {
    companion object {
        private var defaultInstance: AssetManager? = null

        fun init(context: Context): AssetManager {
            val instance = AssetManager(context.applicationContext)
            defaultInstance = instance
            return instance
        }
    }
}
