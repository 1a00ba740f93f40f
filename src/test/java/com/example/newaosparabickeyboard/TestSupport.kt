package com.example.newaosparabickeyboard

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd
import dev.garroren.florisboard.ime.core.FlorisBoard
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper's tasks due within [ms]. */
fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/** The newest activity started from anywhere in the app and not looked at yet, or null. */
fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

/** The class names of all activities started since the last look, oldest first. */
fun startedInOrder(): List<String?> = generateSequence { nextStarted() }.map { it.className() }.toList().reversed()

fun Intent?.className(): String? = this?.component?.className

/** Lays the list out and returns the item view at [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** This keyboard enabled in the system or not, and the default input method or not. */
fun setKeyboard(enabled: Boolean, isDefault: Boolean) {
    val imm = app.getSystemService(InputMethodManager::class.java)
    shadowOf(imm).setEnabledInputMethodInfoList(
        if (enabled) listOf(InputMethodInfo(app.packageName, FlorisBoard::class.java.name, "Arabic", null))
        else emptyList()
    )
    val default = if (isDefault) ComponentName(app, FlorisBoard::class.java) else ComponentName("com.other.ime", "com.other.ime.Ime")
    Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, default.flattenToString())
}

/** Counts the interstitials the app shows (the ads stand-in's show() is replaced by a counter). */
@Implements(InterstitialAd::class)
class ShadowInterstitialAd {
    companion object {
        var shown = 0
    }

    @Implementation
    fun show(activity: Activity) {
        shown++
    }
}
