package com.netflix.cl.model.game.webview;

/** The alert action type values that client-logging events carry. */
public enum AlertActionType {
    cancel,
    confirm
}
