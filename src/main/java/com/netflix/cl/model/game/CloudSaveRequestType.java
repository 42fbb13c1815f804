package com.netflix.cl.model.game;

/** The cloud save request type values that client-logging events carry. */
public enum CloudSaveRequestType {
    deleteSlot,
    getIds,
    readId,
    resolveSlotLocal,
    resolveSlotRemote,
    saveSlot
}
