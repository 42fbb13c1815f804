package com.netflix.cl.model.context;

/** A wired network connection. */
public class WiredConnection extends NetworkConnection {
    public WiredConnection() {
        addContextType("WiredConnection");
    }
}
