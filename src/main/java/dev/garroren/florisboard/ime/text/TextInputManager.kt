package dev.garroren.florisboard.ime.text

import android.widget.LinearLayout
import dev.garroren.florisboard.ime.mic.MicInputView

/**
 * Knows the views of the text input: the text input layout in the main view flipper and the mic
 * panel beside it.
 */
class TextInputManager {
    /**
     * The root of the text input layout, the main view flipper's child shown while typing.
     */
    var textViewGroup: LinearLayout? = null

    /**
     * The mic panel, registered once it is attached to the window.
     */
    var micView: MicInputView? = null
        private set

    fun registerMicView(view: MicInputView) {
        micView = view
    }
}
