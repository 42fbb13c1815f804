package com.netflix.cl.model.game;

/** How a player signed in. */
public enum AuthType {
    password,
    sso
}
