package app.items

/** The value an [ItemHandle] carries, e.g. a JSON payload of a subscribed topic. */
interface ItemInfo
