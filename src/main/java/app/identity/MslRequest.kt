package app.identity

/** The reply to an MSL message: the application data the server sent back. */
class MslRequest(@JvmField val body: ByteArray?)
