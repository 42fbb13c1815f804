/*
 * Holds the Apollo descriptor for the GraphQL object type AndroidGameInstallation, built once with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AndroidGameInstallation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AndroidGameInstallation").build()
    }
}
