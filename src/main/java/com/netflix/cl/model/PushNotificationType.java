package com.netflix.cl.model;

/** The push notification type values that client-logging events carry. */
public enum PushNotificationType {
    alert,
    badge,
    sound
}
