package app.platform.agent

/** Marks the agents that own the platform's websocket session ([BasePlatformAgent]). */
interface PlatformAgent
