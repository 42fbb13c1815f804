/*
 * Listener for open, close, refresh and dispose events and for WebViewAlert display.
 */
package com.netflix.games.social.ui.webview;

public interface MetricsCollectorListener {
    void close();

    void dispose();

    void open();

    void refresh();

    void showAlert(WebViewAlert webViewAlert);
}
