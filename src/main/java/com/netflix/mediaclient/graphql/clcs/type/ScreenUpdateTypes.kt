package com.netflix.mediaclient.graphql.clcs.type

/** Schema type helper used by the generated selections of this package. */
object ScreenUpdateTypes {
    @JvmField
    val type = ServerScreenUpdateType.serverScreenUpdate
}
