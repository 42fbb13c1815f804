package app.events

/** The flow agent's settings reach its dispatcher under this name. */
typealias NetworkCallback = events.FlowConfig
