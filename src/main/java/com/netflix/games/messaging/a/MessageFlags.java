/*
 * A read-only set of boolean states for a message: dismissed, enabled, pinned and valid.
 */
package com.netflix.games.messaging.a;

public interface MessageFlags {
    boolean isDismissed();

    boolean isEnabled();

    boolean isPinned();

    boolean isValid();
}
