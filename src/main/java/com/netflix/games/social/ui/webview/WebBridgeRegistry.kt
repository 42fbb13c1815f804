/*
 * Removal hooks for bridge listeners and collectors; the defaults do nothing.
 */
package com.netflix.games.social.ui.webview

interface WebBridgeRegistry {
  fun removeListener(listener: BridgeListener) {
    // No-op implementation
  }

  fun removeCollector(collector: BridgeCollector) {
    // No-op implementation
  }
}
