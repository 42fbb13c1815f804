/*
 * An error reporter named by its companion's agentName, with a private constructor.
 */
package app.events

import app.error.ErrorReporterBase

internal class FlowAgentInfo private constructor() : ErrorReporterBase(agentName) {

    companion object {
        val agentName = ""
    }
}
