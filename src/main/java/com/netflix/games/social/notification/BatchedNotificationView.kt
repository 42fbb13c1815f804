/*
 * A notification popup view that shows one optional body line. It inflates
 * social_notification_batched into itself and shows or hides the body whenever the body is set.
 */
package com.netflix.games.social.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.netflix.games.view.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

class BatchedNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {

    /**
     * A null body hides the text view (isVisible false means GONE), so an empty batch leaves no
     * blank line.
     */
    var body: String? = null
        set(value) {
            field = value
            bodyView.text = value
            bodyView.isVisible = value != null
        }

    /**
     * Looked up by id in the layout that init inflates into this view.
     */
    private val bodyView by ViewBindings.bindView<NetflixTextView>(this, R.id.body)

    init {
        LayoutInflater.from(context).inflate(R.layout.social_notification_batched, this)
    }
}
