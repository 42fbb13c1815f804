/*
 * Inflates the profile_view layout into this FrameLayout and exposes its name, handle, avatar and
 * pin-lock children through ViewBindings delegates, so callers can fill each profile item after
 * they construct it. It reports the Button class name to accessibility services, so the item is
 * announced as a button.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.netflix.games.view.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * Profile item of the profiles gate, announced to accessibility services as a button.
 */
internal class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each child is looked up by id through ViewBindings.bindView on this view, so every id here
     * must exist in the profile_view layout.
     */
    val profileName: NetflixTextView by ViewBindings.bindView(this, R.id.profile_name)
    val profileHandle: NetflixTextView by ViewBindings.bindView(this, R.id.profile_handle)
    val profileHandleContainer: LinearLayout by ViewBindings.bindView(this, R.id.profile_handle_container)
    val avatar: NetflixImageView by ViewBindings.bindView(this, R.id.avatar)
    val pinLock: NetflixImageView by ViewBindings.bindView(this, R.id.avatar_pin_lock)
    val profileHandleIcon: NetflixImageView by ViewBindings.bindView(this, R.id.icon_handle)

    init {
        // Passing this as the root attaches the inflated children directly under this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.profile_view, this)
    }

    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }
}
