/*
 * Receives social UI metric events. Every method takes at least one AppView, and all but the
 * two-argument compareViews also take a string id and the SocialUiModel the event concerns. The
 * logMetric overloads differ only in whether a SocialAction is passed, and logPlayers pairs a
 * GamePlayerList with an int index.
 */
package com.netflix.games.social.events;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.game.GamePlayerList;
import com.netflix.games.social.db.SocialAction;
import com.netflix.games.social.ui.models.SocialUiModel;

public interface SocialMetricsSink {
    /**
     * The shortest overload, for when there is no id or model to attach.
     */
    void compareViews(AppView appView, AppView otherAppView);

    void compareViews(String id, AppView appView, AppView otherAppView, SocialUiModel model);

    void logDiff(String id, AppView appView, AppView otherAppView, SocialUiModel model);

    void logMetric(String id, AppView appView, AppView otherAppView, SocialUiModel model);

    /**
     * Adds a SocialAction to the four values taken by the other logMetric overload.
     */
    void logMetric(String id, AppView appView, AppView otherAppView, SocialUiModel model, SocialAction socialAction);

    void logPlayers(String id, AppView appView, GamePlayerList gamePlayerList, int index, SocialUiModel model);
}
