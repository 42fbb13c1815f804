package com.netflix.mediaclient.securestore

import app.storage.secure.EncryptedJsonStore
import storage.SecureStorageHolder

/** Hands out the encrypted JSON store kept in [SecureStorageHolder]. */
object SecureStoreProvider {
    @JvmStatic
    fun getStore(): EncryptedJsonStore = SecureStorageHolder.store
}
