package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ImageLoaderBatchedImageRequest() {
    companion object {
        /**
         * Callers must handle all three members, not only the ImageLoader1 success case.
         */
        val type: UnionType = UnionType("NGPLinks_GenerateLinkOutcome", ImageLoader1.type, GenerateLinkFailure.type, GenerateLinkLimitExceeded.type)
    }
}
