/*
 * Builds one Apollo object type descriptor named CLCSTextAlignmentResponsive, with no interfaces,
 * and returns that same instance from getTextAlignmentType.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class CLCSTextAlignmentResponsive {
    companion object {
        /**
         * OBJECT_TYPE
         * */
        private val textAlignmentType: ObjectType = ObjectType.Builder("CLCSTextAlignmentResponsive").build()

        /**
         * OBJECT_TYPE
         * */
        fun getTextAlignmentType() : ObjectType = textAlignmentType
    }
}
