package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;

/** The kind of network the device is connected through. */
public abstract class NetworkConnection extends CLContext implements Exclusive {
    protected NetworkConnection() {
        addContextType("NetworkConnection");
    }
}
