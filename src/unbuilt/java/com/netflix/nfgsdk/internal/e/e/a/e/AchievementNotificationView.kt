package com.netflix.nfgsdk.internal.e.e.a.e

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.nfgsdk.databinding.NetworkError

/**
 * The AchievementNotificationView shows the title and description of newly unlocked achievements.
 */
internal class AchievementNotificationView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AuthFailureError(context, attrs, defStyleAttr) {

  // Inflates with this view as the parent, so the layout's children are attached here.
  private val binding: NetworkError = NetworkError.ParseError(LayoutInflater.from(context), this)

  init {
    // Starts invisible, and nothing in this class makes it visible again.
    visibility = View.INVISIBLE
  }

  /** Shows the given body text, or hides the body when it is null. */
  fun setBody(body: String?) {
    // A null body is set to GONE so it takes no space in the layout.
    body?.let {
      binding.ParseError.text = body
      binding.ParseError.visibility = View.VISIBLE
    }
      ?: run {
        binding.ParseError.visibility = View.GONE
      }
  }

  /** Shows the given title text, or hides the title when it is null. */
  fun setTitle(title: String?) {
    title?.let {
      binding.JSONException.text = title
      binding.JSONException.visibility = View.VISIBLE
    } ?: run {
      binding.JSONException.visibility = View.GONE
    }
  }
}
