/*
 * Builds one Apollo object type descriptor named CLCSDesignColor and shares it through both a
 * getter and a property.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class CLCSDesignColor {
    companion object {
        /**
         * OBJECT_TYPE
         * */
        private val designColorType: ObjectType = ObjectType.Builder("CLCSDesignColor").build()

        /**
         * OBJECT_TYPE
         * */
        fun getDesignColorType() = designColorType

        /**
         * Returns the same instance as getDesignColorType.
         */
        val type: ObjectType get() = designColorType
    }
}
