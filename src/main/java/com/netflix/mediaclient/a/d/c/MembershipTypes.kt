package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object MembershipTypes {
    object membershipStatus {
        fun type(): EnumType = EnumType("MembershipStatus", listOf())
    }
}
