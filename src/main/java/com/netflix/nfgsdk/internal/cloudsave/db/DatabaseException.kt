package com.netflix.nfgsdk.internal.cloudsave.db

/**
 * A failure of the cloud-save slot database, carrying the SQLite or Room error as its cause.
 */
class DatabaseException(message: String, cause: Throwable? = null) : Exception(message, cause)
