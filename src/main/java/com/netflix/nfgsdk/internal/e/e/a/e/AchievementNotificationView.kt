package com.netflix.nfgsdk.internal.e.e.a.e

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.nfgsdk.databinding.AchievementNotificationsBinding
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

/**
 * The AchievementNotificationView shows the title and description of newly unlocked achievements.
 */
internal class AchievementNotificationView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : NotificationsView(context, attrs, defStyleAttr) {

  // Inflates with this view as the parent, so the layout's children are attached here.
  private val binding: AchievementNotificationsBinding = AchievementNotificationsBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Starts invisible, and nothing in this class makes it visible again.
    visibility = View.INVISIBLE
  }

  /** Shows the given body text, or hides the body when it is null. */
  fun setBody(body: String?) {
    // A null body is set to GONE so it takes no space in the layout.
    body?.let {
      binding.body.text = body
      binding.body.visibility = View.VISIBLE
    }
      ?: run {
        binding.body.visibility = View.GONE
      }
  }

  /** Shows the given title text, or hides the title when it is null. */
  fun setTitle(title: String?) {
    title?.let {
      binding.title.text = title
      binding.title.visibility = View.VISIBLE
    } ?: run {
      binding.title.visibility = View.GONE
    }
  }
}
