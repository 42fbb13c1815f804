/*
 * Inflates the achievement notification layout into this view and exposes body and title text
 * properties whose setters copy the text into the matching child view and hide that child while
 * the value is null.
 */
package com.netflix.nfgsdk.internal.d.b.a.d

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.games.view.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/** Loads and binds views. */
internal class AchievementNotificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {

    private val bodyView by ViewBindings.bindView<NetflixTextView>(this, R.id.body)
    private val titleView by ViewBindings.bindView<NetflixTextView>(this, R.id.title)

    init {
        // Passing this as the root attaches the layout's views as children of this view, where the
        // body and title bindings refer.
        LayoutInflater.from(context).inflate(
            R.layout.achievement_notifications,
            this,
        )

    }

    var body: String? = null
        set(value) { // NOSONAR
            field = value
            bodyView.text = value
            bodyView.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var title: String? = null
        set(value) { // NOSONAR
            field = value
            titleView.text = value
            titleView.visibility = if (value == null) View.GONE else View.VISIBLE
        }
}
