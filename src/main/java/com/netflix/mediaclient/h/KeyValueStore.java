/*
 * Minimal string-to-string store contract with one getter and one setter by key.
 */
package com.netflix.mediaclient.h;

public interface KeyValueStore {
    String get(String str);

    void put(String str, String str2);
}
