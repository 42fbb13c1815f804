package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType

/*
 * Schema type helpers that the date-field and gradient-fill selections of this package name, in
 * the `X.type()` form those selections call.
 */

/** Schema object CLCSIntegerField (a date part: day, month or year). */
object IntegerField {
    fun type(): ObjectType = ObjectType.Builder("CLCSIntegerField").build()
}

/** A month the date picker offers. */
object MonthOption {
    fun type(): ObjectType = ObjectType.Builder("CLCSDatePickerMonthOption").build()
}

/** The order of the date parts, an enum leaf. */
object DateFieldOrder {
    fun type(): EnumType = EnumType("CLCSDatePickerFieldOrder", listOf())
}

/** Scalar DateTime, the picker's bounds. */
object DateTime {
    fun type(): CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
}

/** Scalar Float. */
object GraphQLFloat {
    fun type(): CustomScalarType = CustomScalarType("Float", "kotlin.Double")
}

object GradientFill {
    fun type(): ObjectType = ObjectType.Builder("CLCSGradientFill").build()
}

object GradientStop {
    fun type(): ObjectType = ObjectType.Builder("CLCSGradientStop").build()
}

object LinearGradient {
    fun type(): ObjectType = ObjectType.Builder("CLCSLinearGradient").build()
}

/** Schema object CLCSDesignColor. */
object DesignColor {
    fun type(): ObjectType = CLCSDesignColor.type
}

/** A child of a container, referred to by its key. */
object ChildElement {
    fun type(): ObjectType = ObjectType.Builder("CLCSComponent").build()
}
