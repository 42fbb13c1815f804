/*
 * Share callbacks for a share result, which carries a message, a time and a source, and for
 * showing the share modal. The static helper lets callers drop the result or the message before
 * forwarding.
 */
package com.netflix.games.sharing;

import com.netflix.mediaclient.ui.sharing.ShareResult;

public interface ShareListener {
    void onShareResult(ShareResult shareResult, String message, long time, String source);

    void onShowModal(ShareModalConfig shareModalConfig, String source);

    // Bit 0 of the mask defaults the result to null, bit 1 the message.
    static void share(ShareListener shareListener, ShareResult shareResult, String message, long time, String source, int defaultsMask) {
        // With a mask of 3, both the result and the message reach the listener as null. With 2,
        // only the message is nulled. With 0, both pass unchanged.
        if ((defaultsMask & 1) != 0) {
            shareResult = null;
        }
        if ((defaultsMask & 2) != 0) {
            message = null;
        }
        // Time and source are always forwarded as given, whatever the mask.
        shareListener.onShareResult(shareResult, message, time, source);
    }
}
