package com.netflix.cl.model.game.mobile;

/** The engagement type values that client-logging events carry. */
public enum EngagementType {
    active,
    inactive
}
