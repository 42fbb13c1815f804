/*
 * Controls a web view and its metrics. It exposes UI state as a StateFlow and events as a Flow,
 * loads URLs and composite metrics, posts and shows messages, and records outcomes. update is a
 * suspend function, so Java callers pass a Continuation.
 */
package com.netflix.games.social.ui.webview;

import com.netflix.games.social.events.SocialWebViewEvents;
import com.netflix.games.social.ui.SocialUiAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

public interface WebViewMetricsCollector {

    // Default-argument bridge: the last value is null when bit 8 of the mask is set.
    static void record$default(WebViewMetricsCollector webViewMetricsCollector, boolean finish, SocialWebViewEvents.CompositeMetrics compositeMetrics, boolean valid, Integer value, int mask, Object marker) {
        /**
         * Only the 8 bit of mask is tested. For example, mask 8 or 9 with value 5 passes null,
         * mask 0 or 1 passes 5, and marker is never read.
         */
        webViewMetricsCollector.record(finish, compositeMetrics, valid, (mask & 8) != 0 ? null : value);
    }

    /**
     * A StateFlow holds a current value, so a new collector gets the latest state at once;
     * states() gives a plain Flow of events with no such guarantee.
     */
    StateFlow<WebViewUiState> controllerState();

    void dispose();

    long elapsedTime();

    void goBack();

    void handleJson(JSONObject json);

    void hide();

    boolean isAllowed(String url);

    void load(CompositeMetrics compositeMetrics);

    void loadUrl(String url);

    void postMessage(String message);

    /**
     * value may be null, which is what record$default passes when the 8 bit of its mask is set.
     */
    void record(boolean finish, SocialWebViewEvents.CompositeMetrics compositeMetrics, boolean valid, Integer value);

    void refresh();

    void showAlert(WebViewAlert webViewAlert, AlertType alertType);

    void showMessage(String message);

    Flow<WebViewUiEvent> states();

    /**
     * Returns Object as a suspend function does: either Unit or the suspended marker, with
     * completion then coming through the continuation.
     */
    Object update(SocialUiAction action, Continuation<? super Unit> continuation);
}
