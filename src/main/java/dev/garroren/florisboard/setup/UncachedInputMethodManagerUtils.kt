package dev.garroren.florisboard.setup

import android.content.Context
import android.view.inputmethod.InputMethodManager

object UncachedInputMethodManagerUtils {
    /**
     * True when one of the enabled input methods belongs to this app's package. The list is asked
     * of the system on every call.
     */
    fun isThisImeEnabled(context: Context, imm: InputMethodManager): Boolean {
        val packageName = context.packageName
        return imm.enabledInputMethodList.any { it.packageName == packageName }
    }
}
