package com.netflix.cl.model.game;

/** The cloud save request status values that client-logging events carry. */
public enum CloudSaveRequestStatus {
    received,
    sent
}
