/*
 * Adds and removes EventHandler subscribers; EventManager implements it with a concurrent set.
 */
package com.netflix.nfgsdk.internal;

import com.netflix.games.player.access.EventHandler;

public interface HandlerRegistry {
    void removeHandler(EventHandler eventHandler);

    void addHandler(EventHandler eventHandler);
}
