/*
 * Inflates the settings layout and binds its one switch to the theme preference, so each toggle is
 * written straight back to the same preference the keyboard reads when it starts.
 */
package dev.garroren.florisboard.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import dev.garroren.florisboard.R
import dev.garroren.florisboard.ime.core.Preferences

/**
 * The keyboard's settings screen: the user-facing keyboard preferences, today whether the smartbar
 * shows its open-theme button.
 */
class SettingsMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity_main)
        val prefs = Preferences(this)
        val themeShowBtn = findViewById<SwitchMaterial>(R.id.settings_theme_show_btn)
        // The stored value is applied before the listener is attached, so showing the current
        // state does not trigger a write back.
        themeShowBtn.isChecked = prefs.theme.themeShowBtn
        themeShowBtn.setOnCheckedChangeListener { _, isChecked ->
            prefs.theme.themeShowBtn = isChecked
        }
    }
}
