/*
 * Binds social UI to its sources. One overload takes a UserAgent, the database events API and a
 * SocialModelLoader; the other takes a string id and a ResultCallback.
 */
package com.netflix.games.social.ui.binding;

import com.netflix.games.social.db.SocialDatabaseEventsApi;
import com.netflix.mediaclient.service.social.callback.ResultCallback;
import com.netflix.mediaclient.service.user.UserAgent;

public interface SocialBinder {
    void bind(UserAgent userAgent, SocialDatabaseEventsApi socialDatabaseEventsApi, SocialModelLoader socialModelLoader);

    void bind(String id, ResultCallback callback);
}
