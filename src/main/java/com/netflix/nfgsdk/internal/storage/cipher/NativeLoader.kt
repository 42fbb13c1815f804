package com.netflix.nfgsdk.internal.storage.cipher

/** Loads the SQLCipher native library once. */
internal object NativeLoader {
    @JvmField
    var loaded = false

    @JvmStatic
    fun load() {
        // The flag makes repeated calls skip System.loadLibrary.
        if (!loaded) {
            System.loadLibrary("sqlcipher")
            loaded = true
        }
    }
}
