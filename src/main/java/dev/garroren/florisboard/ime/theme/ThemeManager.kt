package dev.garroren.florisboard.ime.theme

import android.content.Context
import dev.garroren.florisboard.ime.extension.AssetManager

/**
 * The keyboard's theme manager, holding the asset manager it was given. Only its default
 * instance, made once by the application.
 */
class ThemeManager private constructor(
    private val context: Context,
    private val assetManager: AssetManager
) {
    companion object {
        private var defaultInstance: ThemeManager? = null

        fun init(context: Context, assetManager: AssetManager): ThemeManager {
            val instance = ThemeManager(context.applicationContext, assetManager)
            defaultInstance = instance
            return instance
        }
    }
}
