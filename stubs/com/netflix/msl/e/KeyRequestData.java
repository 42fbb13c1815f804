/*
 * Stand-in for the message-security core library's key request data as KeyRequestDataProvider
 * names it (com.netflix.msl.e.KeyRequestData), which no registry serves; no member of it is called.
 */
package com.netflix.msl.e;

public interface KeyRequestData {
}
