/*
 * Stand-in for the message-security core library's entity authentication scheme, which no
 * registry serves: a named scheme that says whether switching away from it by default or by force
 * is blocked; each scheme made is known by its name.
 */
package com.netflix.msl.entityauth;

import java.util.HashMap;
import java.util.Map;

public class Scheme {
    private static final Map<String, Scheme> schemes = new HashMap<>();
    public static final Scheme KEY_PAIR = new Scheme("KEY_PAIR", false, false);

    private final String name;
    private final boolean defaultSchemeSwitchBlocked;
    private final boolean forceSchemeSwitchBlocked;

    protected Scheme(final String name, final boolean defaultSchemeSwitchBlocked, final boolean forceSchemeSwitchBlocked) {
        this.name = name;
        this.defaultSchemeSwitchBlocked = defaultSchemeSwitchBlocked;
        this.forceSchemeSwitchBlocked = forceSchemeSwitchBlocked;
        synchronized (schemes) {
            schemes.put(name, this);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
