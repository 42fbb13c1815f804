/*
 * Builds the Apollo object type descriptor for CLCSTemplateItemMinWidth once, listing
 * TemplateItemMinWidthInterface's type as its only interface, and returns it from getType.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class CLCSTemplateItemMinWidth {
    companion object {
        /**
         * OBJECT_TYPE
         * */
        private val templateItemMinWidthType: ObjectType = ObjectType.Builder("CLCSTemplateItemMinWidth").interfaces(listOf(TemplateItemMinWidthInterface.getType())).build()

        /**
         * OBJECT_TYPE
         * */
        fun getType() : ObjectType = templateItemMinWidthType
    }
}
