package dev.garroren.florisboard.ime.text.smartbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The root of the smartbar layout, the bar above the keyboard.
 */
class SmartbarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
