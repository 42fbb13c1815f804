package com.netflix.nfgsdk.internal.cloudsave

/** The blob store API the debug commands reach through NetflixGames: the blob store client. */
internal typealias BlobStoreApiImpl = BlobStoreClientImpl
