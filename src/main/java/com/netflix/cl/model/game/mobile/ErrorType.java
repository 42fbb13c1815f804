package com.netflix.cl.model.game.mobile;

/** The area a game error came from. */
public enum ErrorType {
    identity
}
