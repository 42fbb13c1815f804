/*
 * Shows a slide-down badge with the current profile's avatar and an optional welcome header, kept
 * in step with the assigned UserAgent. Setting userAgent records the profile guid and fills the
 * avatar and header through updateView. expand slides the view in from an offset above its resting
 * place and can hide the header after a delay. collapse slides it up, turns it GONE and then calls
 * back. When the window becomes visible again, a logged-out agent removes the view from its
 * parent, and a changed profile guid refreshes the content and expands with the welcome header.
 */
package com.netflix.mediaclient.ui.game

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.ServerError
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.l10n.getAppContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.GamesMenuViewBinding

class GamesMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var avatar: ImageView
    private lateinit var menuLayout: View
    private lateinit var messageHeader: TextView

    /**
     * Guid of the profile last shown; onWindowVisibilityChanged compares against it to spot a
     * profile switch.
     */
    private var lastProfileGuid: String? = null
    /**
     * Starting offset for expand, set once in init; it is negative so the view begins above its
     * resting place.
     */
    private val hiddenTranslationY: Float

    var userAgent: UserAgent? = null
        set(value) {
            field = value
            // A null agent is stored without touching the view. The guid is recorded only for a
            // logged-in user, while the view is refreshed whenever a current profile exists.
            if (value != null) {
                if (value.isUserLoggedIn) {
                    lastProfileGuid = value.getCurrentProfileGuid()
                }
                value.getCurrentProfile()?.let {
                    updateView(it)
                }
            }
        }

    init {
        /* Inflate the main layout and get references to components */
        val binding = GamesMenuViewBinding.inflate(LayoutInflater.from(context))
        this.id = R.id.netflix_menu_view

        avatar = binding.profileIconImageView.also { it.clipToOutline = true }
        menuLayout = binding.gamesMenuLayout
        messageHeader = binding.messageHeader

        // Elevation of 5 dp, truncated to whole pixels: at density 2.75 that is 13.75, stored as
        // 13.0.
        this.translationZ = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5.0f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()

        // Stays hidden until expand is called.
        visibility = View.GONE
        // At density 2.0, 100 dp gives -200 px.
        hiddenTranslationY = -TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100.0f,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()

        // The binding was inflated without a parent, so its root is attached here.
        addView(binding.root)
    }

    fun expand(showWelcomeMessage: Boolean = false, animate: Boolean = true) {
        // No offset is the resting target; starting from the hidden offset makes the
        // view slide down into place, or snap there when animate is false.
        val translationY = 0f
        this.translationY = hiddenTranslationY

        visibility = View.VISIBLE
        avatar.visibility = View.VISIBLE
        if (showWelcomeMessage) {
            messageHeader.visibility = View.VISIBLE
            // Hides the header 3000 ms later, whether or not the slide was animated.
            this.postDelayed(
                {
                    hideMessageHeader()
                },
                ANIMATE_COLLAPSE_TIME_MS
            )
        } else {
            messageHeader.visibility = View.GONE
        }

        // Cancelling first stops a running collapse, so its end action does not turn the view GONE
        // after this expand.
        animate().cancel()
        animate()
            .translationY(translationY)
            .setInterpolator(OvershootInterpolator(INTERPOLATOR_ANIMATION_TENSION))
            .setDuration(if (animate) 300L else 0L)
            .start()
    }

    /**
     * Slides up by the view's full current height rather than by hiddenTranslationY. The view is
     * hidden and the callback runs only from the end action.
     */
    fun collapse(onAnimationEnd: () -> Unit) {
        animate().cancel()
        animate()
            .translationY(-height.toFloat())
            .setInterpolator(AnticipateInterpolator(INTERPOLATOR_ANIMATION_TENSION))
            .setDuration(300L)
            .withEndAction {
                hideAndNotify(onAnimationEnd)
            }
            .start()
    }

    private fun hideAndNotify(onAnimationEnd: () -> Unit) {
        visibility = View.GONE
        onAnimationEnd()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        Log.AuthFailureError(TAG, "onWindowVisibilityChanged: $visibility ${visibility == VISIBLE}")
        if (visibility == VISIBLE) {
            // Nothing happens when no agent has been set.
            userAgent?.let { uA ->
                if (!uA.isUserLoggedIn) {
                    (parent as? ViewGroup)?.removeView(this)
                    return
                }

                // Only a profile switch since the last recorded guid triggers a refresh. The guid
                // is updated only when a profile object is available, so a null profile lets a
                // later visibility change retry.
                if (uA.getCurrentProfileGuid() != lastProfileGuid) {
                    val profile = uA.getCurrentProfile()
                    if (profile != null) {
                        lastProfileGuid = uA.getCurrentProfileGuid()
                        updateView(profile)
                        expand(true)
                    }
                }
            }
        }
    }

    /**
     * Expression-bodied try: exceptions from loading or formatting are caught and logged rather
     * than thrown.
     */
    private fun updateView(profile: UserProfile) = try {
        // When ServerError.NoConnectionError(context) returns true, the avatar and header are left
        // as they were.
        if (ServerError.NoConnectionError(context)) {
            Log.JSONException(TAG, "updateView: activity finishing or destroyed")
        } else {
            context?.let {
                Glide.with(it)
                    .load(profile.avatarUrl)
                    .into(avatar)

                // Falls back to profileName when fullHandle is null, empty or only spaces; for
                // example, a fullHandle of "  " shows the profile name.
                val fullHandle = if (profile.fullHandle.isNullOrBlank()) profile.profileName else profile.fullHandle
                // The string resource is read through the app context and parsed as HTML, so
                // markup in it styles the header.
                messageHeader.text = Html.fromHtml(
                    it.getAppContext()
                        .resources
                        .getString(R.string.welcome_header, fullHandle),
                    Html.FROM_HTML_MODE_LEGACY
                )
                // Screen readers get the welcome text for the whole menu layout, even while the
                // header itself is hidden.
                menuLayout.contentDescription = messageHeader.text
            }
        }
    } catch (e: Exception) {
        Log.NetworkError(TAG, "updateView: $e")
    }

    private fun hideMessageHeader() {
        messageHeader.visibility = View.GONE
    }

    companion object {
        const val ANIMATE_COLLAPSE_TIME_MS = 3000L
        /**
         * Tension used for both the overshoot on expand and the anticipation on collapse.
         */
        const val INTERPOLATOR_ANIMATION_TENSION = 2.0f
        const val TAG = "GamesMenuView"
    }
}
