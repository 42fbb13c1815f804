package com.netflix.nfgsdk.internal.sdknotification.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.netflix.nfgsdk.R

/**
 * Base class for any popup notification views
 */
abstract class NotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ContextThemeWrapper(context, R.style.Theme_MaterialComponents_NoActionBar), attrs, defStyleAttr) {

    /**
     * Called from init, so an override runs before the subclass's own properties are set and must
     * not read them.
     */
    protected open fun getBackgroundColor(): Int {
        return ContextCompat.getColor(context, R.color.hawkins_surface_background_color_dark_darktheme)
    }

    protected open fun getBackgroundBorderColor(): Int {
        return ContextCompat.getColor(context, R.color.hawkins_surface_border_color_lighter)
    }

    init {
        //Set the elevation
        translationZ = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt().toFloat()

        val materialShapeTheme = ShapeAppearanceModel()
            .toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, context.resources.getDimension(R.dimen.achievement_notification_corner_radius))
            .build()

        //Set the background with a rounded, bordered drawable
        val newBackground = MaterialShapeDrawable(materialShapeTheme).apply {
            setTint(getBackgroundColor())
            // Makes the drawable paint its own shadow on every API level, not only where native
            // elevation shadows are missing.
            shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
            elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt().toFloat()
            setStroke(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt().toFloat(),
                getBackgroundBorderColor()
            )
            // Draws both the tinted fill and the border stroke. Without this, only one of the two
            // would show.
            paintStyle = Paint.Style.FILL_AND_STROKE
        }
        this.background = newBackground
    }

    /**
     * Handle when we want to have the view show itself by translating it in
     *
     * @param animationDuration Duration of the animation
     * @param fromX Start position on the x axis to translate [view is already assumed to be in position]
     * @param fromY Start position on the y axis to translate [view is already assumed to be in position]
     * @param onAnimationCompletedBlock Function to call on completion
     */
    fun animationIn(animationDuration: Long, fromX: Int? = null, fromY: Int? = null, onAnimationCompletedBlock: (() -> Unit)? = null) {
        // A null offset leaves the current translation on that axis as the starting point.
        fromX?.let {
            //start from the given offset
            translationX = it.toFloat()
        }
        fromY?.let {
            //start from the given offset
            translationY = it.toFloat()
        }
        // Shown before the animation starts so the slide-in is visible from its first frame.
        visibility = View.VISIBLE

        // Stops any running in or out animation, so this one starts from the offsets just set.
        // Its listener is removed first so its end callback cannot hide the view again.
        animate().setListener(null)
        animate().cancel()
        animate().apply {
            // Always ends at zero translation, the view's laid-out position.
            this.translationX(0f)
            this.translationY(0f)
            this.interpolator = AccelerateDecelerateInterpolator()
            this.duration = animationDuration

            onAnimationCompletedBlock?.let {
                setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The view's animator is reused, so the listener is removed to keep it
                        // from firing for later animations.
                        setListener(null)
                        it()
                    }
                })
            }
            start()
        }
    }

    /**
     * Handle when we want to have the view hide itself by translating it out
     *
     * @param animationDuration Duration of the animation
     * @param toX End position on the x axis to translate [view is already assumed to be in position]
     * @param toY End position on the y axis to translate [view is already assumed to be in position]
     * @param onAnimationCompletedBlock Function to call on completion
     */
    fun animationOut(animationDuration: Long, toX: Int? = null, toY: Int? = null, onAnimationCompletedBlock: (() -> Unit)? = null) {
        // Cancelling leaves the view wherever the previous animation stopped, and the slide-out
        // continues from there.
        animate().cancel()
        animate().apply {
            // A null target leaves that axis where it is.
            toX?.let {
                this.translationX(it.toFloat())
            }
            toY?.let {
                this.translationY(it.toFloat())
            }
            this.interpolator = AccelerateDecelerateInterpolator()
            this.duration = animationDuration
            setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // INVISIBLE keeps the view's layout space, unlike GONE.
                    this@NotificationsView.visibility = View.INVISIBLE
                    setListener(null)
                    onAnimationCompletedBlock?.invoke()
                }
            })
            start()
        }
    }
}
