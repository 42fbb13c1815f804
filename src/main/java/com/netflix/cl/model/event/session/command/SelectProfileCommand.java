/*
 * An event with no fields of its own: it inherits Action's JSON and only passes
 * "SelectProfileCommand" to addContextType.
 */
package com.netflix.cl.model.event.session.command;

import com.netflix.cl.model.event.session.action.Action;

/** The "SelectProfileCommand" client-logging event. */
public class SelectProfileCommand extends Action {

    public SelectProfileCommand() {
        addContextType("SelectProfileCommand");
    }
}
