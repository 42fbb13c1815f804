package com.netflix.mediaclient.service.deviceauth.crypto

/** The kind of crypto a [CryptoManager] runs on; its name is the security level the MSL client matches. */
interface CryptoProvider {
    fun name(): String
}
