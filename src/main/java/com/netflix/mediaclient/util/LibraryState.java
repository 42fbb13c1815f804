package com.netflix.mediaclient.util;

/**
 * Library-wide state that classes read in their static initializers so that this class is set up first.
 */
public final class LibraryState {
    public static int flag;

    private LibraryState() {
    }
}
