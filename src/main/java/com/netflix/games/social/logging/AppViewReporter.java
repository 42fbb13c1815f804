/*
 * Takes an AppView with two strings and either records it or sends it.
 */
package com.netflix.games.social.logging;

import com.netflix.cl.model.AppView;

public interface AppViewReporter {
    void recordView(AppView appView, String first, String second);

    void sendView(AppView appView, String first, String second);
}
