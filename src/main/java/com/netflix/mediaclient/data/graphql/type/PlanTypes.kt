package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers of the plan selections, in the `X.type()` form those selections call.
 */

/** Schema object CLCSPlan, one plan the plan selection offers. */
class PlanType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSPlan").build()
    }
}

/** Schema object CLCSPlanValueProposition, one line of what a plan gives. */
class ValuePropositionType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSPlanValueProposition").build()
    }
}

/** Schema object CLCSStringField, the field the chosen plan is written to. */
class FieldType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSStringField").build()
    }
}

/** Schema interface LocalizedFormattedString. */
class FormattedStringType {
    companion object {
        fun type(): InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
    }
}

/** Schema object CLCSDesignColor. */
class ColorType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSDesignColor").build()
    }
}
