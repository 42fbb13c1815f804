/*
 * Provides the scalar and object types the box style selections pass to CompiledField, each built
 * fresh on every get() call.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers of BoxStyleSelections, in the `Holder.NAME.get()` form it calls.
 */

object FloatTypes {
    object FLOAT {
        /**
         * The GraphQL Float scalar maps to kotlin.Double, not kotlin.Float.
         */
        fun get(): CustomScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}

object PaddingTypes {
    object PADDING {
        fun get(): ObjectType = ObjectType.Builder("CLCSPaddingSize").build()
    }
}

object WidthTypes {
    object WIDTH {
        fun get(): ObjectType = ObjectType.Builder("CLCSBorderWidth").build()
    }
}

/**
 * ResponsiveTypes and ResponsiveColorTypes both build CLCSDesignColorResponsive, so either holder
 * yields the same object type for a responsive colour.
 */
object ResponsiveTypes {
    object RESPONSIVE {
        fun get(): ObjectType = ObjectType.Builder("CLCSDesignColorResponsive").build()
    }
}

object ResponsiveColorTypes {
    object RESPONSIVE_COLOR {
        fun get(): ObjectType = ObjectType.Builder("CLCSDesignColorResponsive").build()
    }
}

object ResponsiveRadiusTypes {
    object RESPONSIVE_RADIUS {
        fun get(): ObjectType = ObjectType.Builder("CLCSBorderRadiusResponsive").build()
    }
}

object ResponsiveWidthTypes {
    object RESPONSIVE_WIDTH {
        fun get(): ObjectType = ObjectType.Builder("CLCSBorderWidthResponsive").build()
    }
}
