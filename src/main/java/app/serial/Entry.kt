package app.serial

import app.items.ItemHandle

/** A pending command: the item [key], its command id [value] and when it was queued. */
data class Entry(val key: ItemHandle, val value: String, val timestamp: Long = System.currentTimeMillis())
