package app.items

import kotlinx.coroutines.flow.SharedFlow

/** Hands out the pushed updates of an item as a flow. */
interface ItemSource {
    fun subscribe(key: ItemHandle): SharedFlow<Any?>
}
