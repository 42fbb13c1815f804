/*
 * Lets callers reach the BlobStoreColor object as Token.Color.blobStore through the companion.
 */
package com.netflix.hawkins.consumer.tokens.e

import com.netflix.hawkins.consumer.tokens.Token

val Token.Color.Companion.blobStore: Token.Color
    get() = BlobStoreColor
