package app.serial

/** Holds the commands that messages from the server answer. */
interface SyncStore
