package app.serial

/** The hidden-string decoder the files call: not written (owner rule), returns its input. */
internal fun String.decodeString(): String = this
