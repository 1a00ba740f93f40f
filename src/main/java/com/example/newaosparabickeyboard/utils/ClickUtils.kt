package com.example.newaosparabickeyboard.utils

import android.view.View

class ClickUtils {
    // disable button for 0.5 second after onClick event
    fun preventTwoClick(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 500)
    }
}
