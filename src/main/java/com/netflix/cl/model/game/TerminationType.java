package com.netflix.cl.model.game;

/** The termination type values that client-logging events carry. */
public enum TerminationType {
    crash,
    oom
}
