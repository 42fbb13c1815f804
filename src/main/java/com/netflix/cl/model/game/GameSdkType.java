package com.netflix.cl.model.game;

/** The kind of game the SDK runs in. */
public enum GameSdkType {
    Android,
    C,
    Unity
}
