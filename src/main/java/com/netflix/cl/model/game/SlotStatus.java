package com.netflix.cl.model.game;

/** The slot status values that client-logging events carry. */
public enum SlotStatus {
    conflict,
    local,
    remote
}
