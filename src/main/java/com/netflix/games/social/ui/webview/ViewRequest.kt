package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject

/**
 * Request parameters for Web Social View
 * @param view WebView content to render
 * @param params Query parameters in json format
 */
class ViewRequest(
    val view: SocialView,
    private val params: JSONObject? = null,
) {
  override fun toString(): String {
    val json = JSONObject()
    json.put("view", view.toString())
    json.put("params", params)
    return json.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewRequest) return false

    // Views are compared by identity, so only the same instance matches.
    if (view !== other.view) return false
    if (params != other.params) return false

    return true
  }

  override fun hashCode(): Int {
    var result = view.hashCode()
    // Null params add 0, which keeps equal requests at equal hashes when params are missing.
    result = 31 * result + (params?.hashCode() ?: 0)
    return result
  }
}
