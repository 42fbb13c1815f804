package com.netflix.cl.model.game.mobile;

/** The transfer type values that client-logging events carry. */
public enum TransferType {
    guest,
    member
}
