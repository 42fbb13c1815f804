package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Unity engine's player class, which only a Unity game host provides. It keeps
 * every message the SDK sends to a game object, in order, so that a host or a test can read them.
 */
public class UnityPlayer {
    private static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(new String[] {gameObject, method, message});
    }

    /** The messages sent so far: game object, method and message of each. */
    public static List<String[]> getSentMessages() {
        return sentMessages;
    }
}
