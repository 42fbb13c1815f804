package app.platform.agent

/** State of the platform agent's socket connection. */
enum class ConnectionStatus { UNKNOWN, CONNECTED }
