package com.netflix.cl.model;

/** The push credentials requested status values that client-logging events carry. */
public enum PushCredentialsRequestedStatus {
    local,
    notFound,
    remote
}
