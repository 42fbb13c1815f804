package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema object of the payer authentication's verify-later dialog, of which only the key is read.
 */
class VerifyLaterDialog {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("VerifyLaterDialog").build()

        fun getType(): ObjectType = type
    }
}
