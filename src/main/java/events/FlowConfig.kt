package events

/**
 * How the real-time flow agent runs: whether it starts connected, the delay between reconnection
 * attempts in milliseconds, and whether it logs its payloads and keeps subscriptions when it stops.
 */
data class FlowConfig(
    val enabled: Boolean,
    val retryDelayMs: Long,
    val logPayloads: Boolean,
    val keepSubscriptions: Boolean,
)
