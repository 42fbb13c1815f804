package app.platform.agent

/** The name the flow agent reaches the platform (websocket) agent under. */
typealias PlatformAgentHandle = PlatformAgent
