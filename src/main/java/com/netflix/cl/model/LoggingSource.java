package com.netflix.cl.model;

/** The kind of client that sends the events. */
public enum LoggingSource {
    androidGame
}
