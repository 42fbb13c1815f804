/*
 * Declares a public class that has no fields or methods of its own.
 */
package com.netflix.mediaclient.service.logging;

public class LoggingSession {
}
