package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;

/** A session for something the user does, ended when it completes or fails. */
public abstract class Action extends Session {
    protected Action() {
        addContextType("Action");
    }
}
