package com.netflix.cl.model;

/** The push notifications registration type values that client-logging events carry. */
public enum PushNotificationsRegistrationType {
    register,
    revoke
}
