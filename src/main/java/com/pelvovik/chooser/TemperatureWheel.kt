/*
 * Draws a 270-degree ring with a gap at the bottom and lets the user drag along it to pick a
 * progress between 0 and 1. Touch points pass through calculateProgress into the progress setter.
 * That setter clamps to the optional limit, recolors the paint by blending cold and hot, and
 * invalidates so onDraw repaints. onProgressChangedListener fires on each accepted touch step, and
 * onProgressSetListener fires on release through performClick.
 */
package com.pelvovik.chooser

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.max
import kotlin.math.min

class TemperatureWheel: View {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val stroke by lazy { getPx(36) }

    private val cold = colorFromRes(R.color.cold)
    private val hot = colorFromRes(R.color.hot)

    private val grayPaint by lazy { Paint().apply {
        strokeWidth = stroke
        style = Paint.Style.STROKE
        color = colorFromRes(R.color.background) }
    }

    private val disabledPaint by lazy { Paint().apply {
        strokeWidth = stroke
        style = Paint.Style.STROKE
        color = colorFromRes(R.color.disabled) }
    }

    private val colorPaint by lazy { Paint().apply {
        strokeWidth = stroke
        style = Paint.Style.STROKE
        color = fromProgress() }
    }

    /**
     * Computed from the current size on each use; each edge is inset by half the stroke so the
     * ring is not clipped.
     */
    private val bounds get() = RectF(stroke / 2, stroke / 2, width - stroke / 2, height - stroke / 2)

    /**
     * Angles are in degrees, clockwise from 3 o'clock as Canvas measures them. The arc runs from
     * 135 (lower left) over the top to 405, which is 45 (lower right), a 270-degree span.
     */
    private val cutOff = 45
    private val minAngle = cutOff + 90
    private val maxAngle = cutOff + 360
    private val angleRange by lazy { maxAngle - minAngle }


    /** callback that will be called on each movement of pointer (on screen) **/
    var onProgressChangedListener: (progress: Float) -> Unit = {}

    /** callback that will be called when user is set value for wheel **/
    var onProgressSetListener: (progress: Float) -> Unit = {}

    /** Select limit (in %) for wheel that will be used by user. If null then it will not be used. **/
    var limit: Int? = null
    set(value) {
        // A value outside 0..100 throws IllegalStateException. Lowering the limit below the
        // current progress pulls progress down through its setter, which also redraws.
        if (value != null) check(value in 0..100) { "Limit ($value) should be in range 0..100!" }
        field = value
        if (value != null) progress = Math.min(progress, value / 100F)
        else invalidate()
    }

    /** Current position (0..1) for wheel. **/
    var progress: Float = 0F
    set(value) {
        check(value in 0F..1F) { "Temperature ($value) should be in range ${0F}..${1F}!" }
        // For example, limit 40 turns 0.7 into 0.4, and listeners then receive the clamped value.
        field = limit?.let { Math.min(value, it / 100F) } ?: value
        updateColorFromProgress()
        invalidate()
    }



    private fun getPx(value: Int) =
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    value.toFloat(),
                    resources.displayMetrics
            )

    @ColorInt private fun colorFromRes(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

    private fun updateColorFromProgress() {
        check(progress in 0F..1F)

        colorPaint.color = fromProgress()
    }

    private fun fromProgress() = Color.rgb(
            mix { Color.red(it) },
            mix { Color.green(it) },
            mix { Color.blue(it) }
    )

    /**
     * Blends one channel linearly: at progress 0.25, a channel of 0 in cold and 200 in hot gives
     * 50.
     */
    private fun mix(extract: (Int) -> Int) =
            (extract(cold) * (1F - progress) + extract(hot) * progress).toInt()

    private val limitedAngle get() = limit?.let { it / 100F * angleRange + minAngle }

    private val progressAngle get() = progress * angleRange + minAngle


    /**
     * Each frame goes through the progress setter, so it is clamped and redrawn but no listener
     * fires. A frame value outside 0..1 throws.
     */
    fun setProgressWithAnimation(newProgress: Float) {
        val gradientAnimator = ValueAnimator.ofFloat(progress, newProgress)
        gradientAnimator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                progress = animator.animatedValue as Float
            }
        })

        gradientAnimator.start()
    }


    override fun onTouchEvent(event: MotionEvent) : Boolean {
        super.onTouchEvent(event)

        var handled = false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {

                // Returning false for a press off the ring declines the gesture, so the following
                // MOVE and UP events are not delivered here.
                if (event.actionMasked == MotionEvent.ACTION_DOWN && ! isOnWheel(event.x, event.y)) return false

                progress = calculateProgress(event.x, event.y)
                onProgressChangedListener(progress)
                handled = true
            }
            MotionEvent.ACTION_UP -> {
                performClick()
                handled = true
            }
        }

        return handled
    }

    override fun performClick(): Boolean {
        super.performClick()

        onProgressSetListener(progress)

        return true
    }


    /**
     * Converts a touch point to progress in four steps: the angle in turns, shifted so the
     * lower-left end is 0, stretched from 270 to 360 degrees, then clamped to 0..1.
     */
    private fun calculateProgress(x: Float, y: Float) = limitAngle(scaleAngle(shiftAngle(calculateAngle(y, x))))

    /**
     * Coordinates are normalized by view size. atan covers a half turn, and adding 0.5 on the
     * right half gives -0.25..0.75 turns, with 0 at the left center. For example, the lower-left
     * diagonal gives atan(-1)/2/PI = -0.125.
     */
    private fun calculateAngle(y: Float, x: Float) =
            (atan((y / height - 0.5F) / (x / width - 0.5F)) / 2) / PI + if (x/width - 0.5F > 0) 0.5 else 0.0

    /**
     * The lower-left diagonal becomes -0.125 + 0.125 = 0, and the top becomes 0.375.
     */
    private fun shiftAngle(angle: Double) = angle.toFloat() + cutOff / 360F

    /**
     * The top gives 0.375 / 270 * 360 = 0.5, and the lower-right diagonal gives 0.75 * 4/3 = 1.
     */
    private fun scaleAngle(angle: Float) = angle / angleRange * 360F

    /**
     * Points in the bottom gap fall below 0 or above 1 and snap to the nearest end.
     */
    private fun limitAngle(angle: Float) = max(0F, min(angle, 1F))






    override fun onDraw(canvas: Canvas) {
        drawSelection(canvas)
        drawAvailableRange(canvas)
        drawUnavailableRange(canvas)
    }

    private fun drawSelection(canvas: Canvas) {
        val endAngle = progressAngle
        drawArc(canvas, minAngle.toFloat(), endAngle, selectionPaint)
    }

    private val selectionPaint get() = if (isEnabled) colorPaint else disabledPaint

    private fun drawAvailableRange(canvas: Canvas) {
        val startAngle = progressAngle
        val endAngle = limitedAngle ?: maxAngle.toFloat()
        drawArc(canvas, startAngle, endAngle, grayPaint)
    }

    private fun drawUnavailableRange(canvas: Canvas) {
        limitedAngle?.let {
            // Starting 3 degrees past the limit leaves a visible notch at the limit.
            val startAngle = it + 3
            val endAngle = maxAngle.toFloat()
            drawArc(canvas, startAngle, endAngle, grayPaint)
        }
    }

    private fun drawArc(canvas: Canvas, from: Float, to: Float, paint: Paint) {
        val sweepAngle = to - from
        // Empty or reversed spans draw nothing, so progress 0 shows no selection.
        if (sweepAngle <= 0) return

        canvas.drawArc(bounds, from, sweepAngle, false, paint)
    }


    private fun isOnWheel(x: Float, y: Float): Boolean {
        val distToCenter = Math.hypot((x - width/2F).toDouble(), (y - height/2F).toDouble()).toFloat()
        // Accepts distances from 70% of the inner radius out to the outer edge. With width 400 px
        // and a 36 px stroke, that is about 114.8 to 200 px. Only the width is used for this
        // check.
        val realWidth = width/2 - stroke
        val onRing = distToCenter in realWidth*0.7F..(width/2).toFloat()

        val value = calculateProgress(x, y)
        return onRing && value >= 0F && value <= 1F
    }
}
