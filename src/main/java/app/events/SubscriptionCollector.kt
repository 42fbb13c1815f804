package app.events

import app.items.ItemHandle

/** Queues the item's command when its flow gains a subscriber; drops it when the last one leaves. */
internal class SubscriptionCollector(
    private val state: ReconnectJob,
    private val key: ItemHandle
) : suspend (Boolean) -> Unit {
    private var wasActive = false

    override suspend fun invoke(active: Boolean) {
        // The count starts at 0: only a flow that had subscribers is dropped.
        if (active) {
            wasActive = true
            state.dispatcher.addCommand(key)
            if (state.connected) state.dispatcher.flush()
        } else if (wasActive) {
            state.dispatcher.cancelCommands(key)
            synchronized(state) { state.subscriptions.remove(key.hashCode()) }?.job?.cancel()
        }
    }
}
