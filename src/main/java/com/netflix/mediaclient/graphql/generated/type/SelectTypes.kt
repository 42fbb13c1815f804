package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType

/* The schema types of the CLCS select's fields (a.d.a.b.Network), as their neighbours hold them. */

/** A localized string field (its label or accessibility description), selected through its fragment. */
class NullableStringType {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}

class IntType {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}

class DesignIconType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSDesignIcon").build()
    }
}

class StringFieldType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSStringField").build()
    }
}

/** One option of the select: its value and its label. */
class OptionType {
    companion object {
        fun type(): ObjectType = ObjectType.Builder("CLCSSelectOption").build()
    }
}
