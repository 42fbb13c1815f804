package com.netflix.mediaclient.util;

import java.io.File;

/** Storage figures for the files the SDK keeps. */
public final class PlaybackSession {
    private PlaybackSession() {
    }

    /** Bytes this app may still write on the volume that holds the directory. */
    public static long getAvailableSpace(File directory) {
        return directory.getUsableSpace();
    }
}
