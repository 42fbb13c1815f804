package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SuggestHandleThottledErrorType {
    companion object {
        /**
         * IrmaStandardBoxshotEntityTreatment typenames are compared literally, so keep this string exactly as written.
         */
        val cachedType: ObjectType = ObjectType.Builder("NGPPlayer_SuggestHandleThottledError").build()
	}
}
