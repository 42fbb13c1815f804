/*
 * Listener told, with no arguments, when something is built, reset or released.
 */
package com.netflix.games.social.ui.webview;

public interface WebViewBuilderListener {
    void onBuild();

    void onRelease();

    void onReset();
}
