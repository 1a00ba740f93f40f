/*
 * Shows a microphone input panel that plays a looping Lottie animation, sizes itself to the media
 * keyboard height and goes back to the text view when back is tapped. It subscribes to FlorisBoard
 * events on construction and registers with the text input manager on attach.
 */
package dev.garroren.florisboard.ime.mic

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import dev.garroren.florisboard.R
import dev.garroren.florisboard.ime.core.FlorisBoard
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class MicInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes),
    FlorisBoard.EventListener {
    private val florisboard = FlorisBoard.getInstanceOrNull()
    /**
     * Held weakly so this view does not keep the listener alive; once it is collected, back taps
     * only switch views.
     */
    private var eventListener: WeakReference<MicEventListener>? = null

    init {
        florisboard?.addEventListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        florisboard?.textInputManager?.registerMicView(this)
        onApplyThemeAttributes()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            florisboard?.apply {
                val textViewGroup = this.textInputManager?.textViewGroup
                // The view switch is skipped without a text view group, but the listener is still
                // notified.
                if (textViewGroup != null) {
                    this.activeInputMainViewFlipper(textViewGroup)
                }
            }
            eventListener?.get()?.onMicBackClick()
        }
    }

    override fun onApplyThemeAttributes() {
        // Each lookup uses !!, so inflating without a lottieanimation child throws here.
        findViewById<LottieAnimationView>(R.id.lottieanimation)!!.setAnimation("mic_animation.json")
        findViewById<LottieAnimationView>(R.id.lottieanimation)!!.playAnimation()
        findViewById<LottieAnimationView>(R.id.lottieanimation)!!.setRepeatCount(ValueAnimator.INFINITE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces an exact height, e.g. 263.6f rounds to 264 px; without a keyboard instance or
        // input view it measures as 0.
        val desiredHeight = florisboard?.inputView?.desiredMediaKeyboardViewHeight ?: 0f
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(desiredHeight.roundToInt(), MeasureSpec.EXACTLY)
        )
    }


    fun setEventListener(listener: MicEventListener) {
        eventListener = WeakReference(listener)
    }


    interface MicEventListener {
        /**
         * Empty default, so implementers need only supply onMicBackClick.
         */
        fun onMicClick() {}
        fun onMicBackClick()
    }
}
