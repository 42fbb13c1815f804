package com.netflix.cl.model;

/** The netlix app state values that client-logging events carry. */
public enum NetlixAppState {
    background,
    foreground
}
