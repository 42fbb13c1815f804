/*
 * Builds the Apollo interface type descriptor named Node once; Profile lists it as an interface by
 * calling getNodeType.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.InterfaceType

class Node {
    companion object {
        /**
         * INTERFACE
         * */
        private val nodeInterfaceType: InterfaceType = InterfaceType.Builder("Node").build()

        /**
         * INTERFACE
         * */
        fun getNodeType() = nodeInterfaceType
    }
}
