package app.items

/** A named item a client subscribes to; [value] carries its parameters. */
data class ItemHandle(val name: String, val value: ItemInfo)
