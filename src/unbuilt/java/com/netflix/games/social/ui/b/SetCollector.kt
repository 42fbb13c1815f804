/*
 * Stores in the agent's collector the provider's instance for the host's application context, cast
 * to WebViewCollector.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.WebViewCollector
import com.netflix.games.social.ui.webview.WebViewCollectorProvider

internal suspend fun SocialUiAgentImpl.setCollector() {
    collector = WebViewCollectorProvider.getInstance(host.applicationContext) as WebViewCollector
}
