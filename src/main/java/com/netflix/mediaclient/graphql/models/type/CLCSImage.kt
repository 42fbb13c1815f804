/*
 * Holds Apollo schema metadata for the CLCSImage object type: argument definitions for format and
 * resolutionMode, each built from its name alone, plus the object type descriptor. Each value is
 * built once when the companion initializes, and the getters return those stored instances rather
 * than building new ones.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class CLCSImage {
    /**
     * The two resolutionMode definitions are separate objects; getResolutionModeDefinition returns
     * resolutionModeDefinitionCopy, so identity checks against the getter's result match only that
     * one.
     */
    public companion object {
        /**
         * Argument definition `format`.
         */
        private val formatDefinition: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("format").build()

        /**
         * OBJECT_TYPE
         * */
        private val imageType: ObjectType = ObjectType.Builder("CLCSImage").build()

        /**
         * Argument definition `resolutionMode`.
         */
        private val resolutionModeDefinitionCopy: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("resolutionMode").build()

        /**
         * Argument definition `resolutionMode`.
         */
        private val resolutionModeDefinition: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("resolutionMode").build()

        /**
         * Argument definition `format`.
         * */
        public fun getFormatDefinition(): CompiledArgumentDefinition = formatDefinition
        /**
         * OBJECT_TYPE
         * */
        public fun getImageType(): ObjectType = imageType
        /**
         * Argument definition `resolutionMode`.
         * */
        public fun getResolutionModeDefinition(): CompiledArgumentDefinition =
            resolutionModeDefinitionCopy
    }
}
