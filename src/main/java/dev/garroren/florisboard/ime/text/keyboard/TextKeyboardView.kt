package dev.garroren.florisboard.ime.text.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The area of a text keyboard in the input view.
 */
class TextKeyboardView(context: Context, attrs: AttributeSet?) : View(context, attrs)
