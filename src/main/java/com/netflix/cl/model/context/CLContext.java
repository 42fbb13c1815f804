package com.netflix.cl.model.context;

import com.netflix.cl.model.Data;

/** State sent along with every event logged while it is held by the Logger. */
public abstract class CLContext extends Data {
    protected CLContext() {
        addContextType("CLContext");
    }
}
