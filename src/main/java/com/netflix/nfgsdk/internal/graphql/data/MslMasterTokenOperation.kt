package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation that sends the MSL master token (CBOR, as a string); MslMasterTokenAdapter writes it.
 */
interface MslMasterTokenOperation {
    val mslMasterTokenCbor: String
}
