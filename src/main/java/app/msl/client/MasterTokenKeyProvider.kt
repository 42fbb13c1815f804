package app.msl.client

import com.netflix.mediaclient.util.Base64Utils
import com.netflix.msl.client.store.MslStoreImpl
import com.netflix.msl.io.MslEncoderFactory
import com.netflix.msl.io.MslEncoderFormat
import com.netflix.msl.tokens.MasterToken

/**
 * The key the websocket access-token request carries: the store's newest master token, which the
 * server encrypts the socket nonce to, sent as Base64 of its CBOR encoding.
 */
class MasterTokenKeyProvider(private val store: MslStoreImpl) {
    fun getKey(): MasterToken = checkNotNull(store.masterToken) { "no master token" }

    fun encodeKey(key: MasterToken): String = Base64Utils.encode(key.encode(MslEncoderFactory(), MslEncoderFormat.CBOR))
}
