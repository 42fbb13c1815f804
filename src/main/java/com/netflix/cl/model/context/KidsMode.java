package com.netflix.cl.model.context;

/** The "KidsMode" client-logging context. */
public class KidsMode extends CLContext {

    public KidsMode() {
        addContextType("KidsMode");
    }
}
