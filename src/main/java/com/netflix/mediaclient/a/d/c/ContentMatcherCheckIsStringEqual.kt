/*
 * Holds the Apollo object type descriptor for the schema type
 * CLCSFieldDependentContentMatcherCheckIsStringEqual, whose name is longer than the Kotlin class
 * name.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

class ContentMatcherCheckIsStringEqual {
    companion object {
        val type: ObjectType =
            ObjectType.Builder(name = "CLCSFieldDependentContentMatcherCheckIsStringEqual").build()
    }
}
