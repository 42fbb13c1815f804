/*
 * Holds the Apollo object type descriptor for GraphQL type CLCSBackgroundTexturePresetId.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class BackgroundTexturePresetId {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("CLCSBackgroundTexturePresetId").build()
    }
}
