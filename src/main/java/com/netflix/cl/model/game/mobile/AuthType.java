package com.netflix.cl.model.game.mobile;

/** How a player signed in. */
public enum AuthType {
    password,
    sso
}
