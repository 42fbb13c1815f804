/*
 * Callback that receives an access change as a numeric code and a message.
 */
package com.netflix.games.player.access;

public interface PlayerAccessListener {
    void onAccessChanged(int code, String message);
}
