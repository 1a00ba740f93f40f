package dev.garroren.florisboard.ime.core

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import dev.garroren.florisboard.R
import dev.garroren.florisboard.databinding.SmartbarBinding
import dev.garroren.florisboard.databinding.TextInputLayoutBinding

/**
 * The keyboard's input view: the smartbar above the main view flipper, which holds the text input
 * (shown first) and the mic panel.
 */
class InputView(context: Context) : LinearLayout(context) {
    val smartbar: SmartbarBinding
    val mainViewFlipper: FlorisViewFlipper
    val textInput: TextInputLayoutBinding

    /**
     * The height of the text input area, which the mic panel takes in its place.
     */
    val desiredMediaKeyboardViewHeight: Float
        get() = textInput.root.measuredHeight.toFloat()

    init {
        orientation = VERTICAL
        val inflater = LayoutInflater.from(context)
        smartbar = SmartbarBinding.inflate(inflater, this, true)
        mainViewFlipper = FlorisViewFlipper(context)
        addView(mainViewFlipper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        textInput = TextInputLayoutBinding.inflate(inflater, mainViewFlipper, true)
        inflater.inflate(R.layout.mic_input_view, mainViewFlipper, true)
    }
}
