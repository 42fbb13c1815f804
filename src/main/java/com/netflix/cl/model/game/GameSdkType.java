package com.netflix.cl.model.game;

/** The kind of game host that logs an event (NetflixPlatformProvider.getGameSdkType). */
public enum GameSdkType {
    Android,
    Unity,
    C
}
