/*
 * Receives open and close notifications plus named string actions from the UI.
 */
package com.netflix.games.social.ui.binding;

public interface SocialUiCallbacks {
    void onAction(String action);

    void onClose();

    void onOpen();
}
