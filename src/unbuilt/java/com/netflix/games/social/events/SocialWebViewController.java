/*
 * Coordinates a social web view: it stores and hands out a Session, takes alerts, integer codes,
 * URLs and composite metrics, and accepts an id. The overloads are picked by the argument's static
 * type, so callers choose the onMetrics, onUrl and onAlert variants by the types they hold.
 */
package com.netflix.games.social.events;

import com.netflix.cl.model.event.session.Session;
import com.netflix.games.social.ui.webview.AlertType;
import com.netflix.games.social.ui.webview.CompositeMetrics;
import com.netflix.games.social.ui.webview.WebViewAlert;
import com.netflix.games.social.ui.webview.WebViewPage;

public interface SocialWebViewController {
    Session currentSession();

    /**
     * Looks up a Session for a given WebViewPage, as opposed to currentSession and getSession,
     * which take no page.
     */
    Session findSession(WebViewPage page);

    Session getSession();

    void onAlert(WebViewAlert webViewAlert);

    void onAlertType(WebViewAlert webViewAlert, AlertType alertType);

    void onCode(int code);

    void onEvent(int code, Object data);

    /**
     * Takes the CompositeMetrics nested in SocialWebViewEvents; a bare null argument would not
     * compile, because it matches both onMetrics overloads.
     */
    void onMetrics(SocialWebViewEvents.CompositeMetrics compositeMetrics);

    void onMetrics(CompositeMetrics compositeMetrics);

    void onSessionEvent(Session session, int code);

    void onSessionUpdate(Session session);

    void onUrl(String url);

    /**
     * Adds the WebViewPage the URL belongs to; the one-argument form carries no page.
     */
    void onUrl(String url, WebViewPage page);

    void setCode(int code);

    void setId(long id);

    void setSession(Session session);

    void applySession(Session session);
}
