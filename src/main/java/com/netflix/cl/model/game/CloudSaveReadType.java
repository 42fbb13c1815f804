package com.netflix.cl.model.game;

/** The cloud-save read an event is about. */
public enum CloudSaveReadType {
    getIds,
    readId
}
