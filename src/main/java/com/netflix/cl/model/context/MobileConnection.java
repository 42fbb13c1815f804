package com.netflix.cl.model.context;

/** A mobile network connection. */
public class MobileConnection extends NetworkConnection {
    public MobileConnection() {
        addContextType("MobileConnection");
    }
}
