package dev.garroren.florisboard.ime.text.smartbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The candidates area of the smartbar.
 */
class CandidateView(context: Context, attrs: AttributeSet?) : View(context, attrs)
