/*
 * Publishes the Apollo ObjectType named NGPAchievement_Definition, built once in the companion
 * object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_Definition() {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPAchievement_Definition").build()
    }
}
