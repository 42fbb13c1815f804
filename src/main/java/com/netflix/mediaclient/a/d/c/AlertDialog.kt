/*
 * Holds the Apollo object type descriptor for GraphQL type AlertDialog.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class AlertDialog {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("AlertDialog").build()
    }
}
