package com.netflix.cl.model;

/** The input kind values that client-logging events carry. */
public enum InputKind {
    publicHandle
}
