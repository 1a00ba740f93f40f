/*
 * Stores boolean flags in the private subscription_prefs file, which each call opens by name.
 */
package com.example.newaosparabickeyboard.subsription.localdatabase

import android.content.Context

/**
 * Subscription flags, kept in one private preferences file.
 */
object PrefrencesData {

    private const val PREFS_NAME = "subscription_prefs"

    /**
     * apply updates the in-memory values at once and writes the file in the background.
     */
    fun putBoolean(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(key, value).apply()
    }

    /**
     * A key that was never written reads false.
     */
    fun getBoolean(context: Context, key: String): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(key, false)
    }
}
