package com.netflix.cl.model.game;

/** The cloud-save write an event is about. */
public enum CloudSaveWriteType {
    deleteSlot,
    resolveSlotLocal,
    resolveSlotRemote,
    saveSlot
}
