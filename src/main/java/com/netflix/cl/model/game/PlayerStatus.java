package com.netflix.cl.model.game;

/** The player status values that client-logging events carry. */
public enum PlayerStatus {
    notFound,
    ok,
    unavailable
}
