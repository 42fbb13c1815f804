package com.netflix.cl.model;

/** The schema the logged events follow. */
public enum LoggingSchema {
    netflixApp
}
