package com.netflix.cl.model.game;

/** The cloud save action type values that client-logging events carry. */
public enum CloudSaveActionType {
    read,
    write
}
