package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object AccountTypes {
    object account {
        fun type(): ObjectType = ObjectType.Builder("Account").build()
    }
}
