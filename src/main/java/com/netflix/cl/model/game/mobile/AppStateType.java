package com.netflix.cl.model.game.mobile;

/** The app state type values that client-logging events carry. */
public enum AppStateType {
    backgrounded,
    foregrounded,
    none
}
