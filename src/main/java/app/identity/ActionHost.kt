package app.identity

/** What acts on an MSL client's replies (no member is called on it). */
interface ActionHost
