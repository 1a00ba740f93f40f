package dev.garroren.florisboard.ime.core

import android.content.Intent
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.newaosparabickeyboard.ui.adload
import dev.garroren.florisboard.extensions.List
import dev.garroren.florisboard.ime.text.TextInputManager

/**
 * The keyboard's input method service.
 */
class FlorisBoard : InputMethodService() {
    companion object {
        private var instance: FlorisBoard? = null

        /**
         * The running service, or null when none is created.
         */
        fun getInstanceOrNull(): FlorisBoard? = instance
    }

    private lateinit var prefs: Preferences
    private val eventListeners = mutableListOf<EventListener>()
    val textInputManager = TextInputManager()
    var inputView: InputView? = null
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        prefs = Preferences(this)
    }

    override fun onCreateInputView(): View {
        val view = InputView(this)
        textInputManager.textViewGroup = view.textInput.root
        view.smartbar.quickActionMic.setOnClickListener {
            textInputManager.micView?.let { activeInputMainViewFlipper(it) }
        }
        view.smartbar.quickActionOpenTheme.setOnClickListener { openApp(1) }
        view.smartbar.quickActionOpenTranslation.setOnClickListener { openApp(2) }
        inputView = view
        return view
    }

    /**
     * Applies the theme each time the input view is shown: the background of the picked theme,
     * the open-theme button as set, then the listeners.
     */
    override fun onStartInputView(info: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        val view = inputView ?: return
        view.setBackgroundResource(List.keyboardsData[prefs.theme.themepref])
        view.smartbar.quickActionOpenTheme.visibility =
            if (prefs.theme.themeShowBtn) View.VISIBLE else View.GONE
        eventListeners.forEach { it.onApplyThemeAttributes() }
    }

    override fun onDestroy() {
        instance = null
        super.onDestroy()
    }

    fun addEventListener(listener: EventListener) {
        eventListeners.add(listener)
    }

    /**
     * Shows [view], a child of the main view flipper.
     */
    fun activeInputMainViewFlipper(view: View) {
        val flipper = inputView?.mainViewFlipper ?: return
        flipper.displayedChild = flipper.indexOfChild(view)
    }

    /**
     * Stores the button event (1 themes, 2 voice translation) and opens the app at adload, which
     * routes to that screen.
     */
    private fun openApp(event: Int) {
        prefs.keyboard.initkbbtnEvent = event
        startActivity(Intent(this, adload::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    interface EventListener {
        fun onApplyThemeAttributes() {}
    }
}
