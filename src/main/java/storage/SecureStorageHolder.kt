package storage

import app.storage.secure.EncryptedJsonStore

/** Holds the process's encrypted JSON store once the user agent has made it. */
object SecureStorageHolder {
    lateinit var store: EncryptedJsonStore
}
