/*
 * A single callback for when player support is requested.
 */
package com.netflix.games.performance.playersupport.c;

public interface PlayerSupportListener {
    void onSupportRequested();
}
