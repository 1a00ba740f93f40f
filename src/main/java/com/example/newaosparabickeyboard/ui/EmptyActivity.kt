/*
 * Turns night mode off, then opens LaunchingActivity and finishes itself at once, so this screen
 * never stays on the back stack.
 */
package com.example.newaosparabickeyboard.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

class EmptyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, LaunchingActivity::class.java))
        finish()
        // Zero animations hide this hop, so it is not visible.
        overridePendingTransition(0, 0)
    }
}
