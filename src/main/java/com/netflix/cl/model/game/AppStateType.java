package com.netflix.cl.model.game;

/** The app state type values that client-logging events carry. */
public enum AppStateType {
    backgrounded,
    foregrounded
}
