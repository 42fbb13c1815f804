/*
 * A notification popup view with a title, a body and an avatar. It inflates social_notification
 * into itself. Setting title or body updates the text and hides the view when the value is null.
 * Setting avatarUrl loads the image.
 */
package com.netflix.games.social.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.netflix.games.view.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

class SocialNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {

    /**
     * A null title hides the title view (GONE), so the body moves up in its place.
     */
    var title: String? = null
            set(value) {
                field = value
                titleView.text = value
                titleView.isVisible = value != null
            }

    var body: String? = null
            set(value) {
                field = value
                bodyView.text = value
                bodyView.isVisible = value != null
            }

    var avatarUrl: String? = null
            set(value) {
                field = value
                // A null value skips showImage, so any avatar loaded earlier stays on screen.
                value?.let(avatarView::showImage)
            }

    private val titleView by ViewBindings.bindView<NetflixTextView>(this, R.id.title)

    private val bodyView by ViewBindings.bindView<NetflixTextView>(this, R.id.body)

    private val avatarView by ViewBindings.bindView<NetflixImageView>(this, R.id.avatar)

    init {
        // Inflates into this view, which is why the bound views can be found by id inside it.
        LayoutInflater.from(context).inflate(R.layout.social_notification, this)
    }
}
