package dev.garroren.florisboard.ime.text.smartbar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

/**
 * A quick action button of the smartbar.
 */
class SmartbarQuickActionButton(context: Context, attrs: AttributeSet?) : ImageButton(context, attrs)
