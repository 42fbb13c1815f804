/*
 * Only in web view mode, rebuilds the social web view after a profile change and, if one then
 * exists, loads it with the profile-change reason.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.event.WebViewEvent
import com.netflix.games.social.ui.UiMode
import com.netflix.mediaclient.Log

internal fun SocialUiAgentImpl.checkInnerWebview() {
    if (uiMode == UiMode.WEBVIEW) {
        Log.debug(LOG_TAG, "profile changed setup social webview")
        setupSocialWebView()
        webView?.let {
            it.load(true, WebViewEvent.Reason.PROFILE_CHANGE)
        }
    }
}
