package app.platform.agent

/** Smallest form for the flow agent; the websocket part owns this class. */
class ConnectionInfo
