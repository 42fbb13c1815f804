/*
 * Declares one ObjectType descriptor for each of the three members of the CLCSStringValueCheck
 * union, each held in its own object.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.ObjectType

/** The members of the schema union CLCSStringValueCheck. */
public object StringValueCheckFirstOption {
    /**
     * Descriptor for the length check member.
     */
    public val objectType: ObjectType = ObjectType.Builder("CLCSStringValueCheckLength").build()
}

/**
 * Holds the pattern member's descriptor.
 */
public object StringValueCheckSecondOption {
    public val objectType: ObjectType = ObjectType.Builder("CLCSStringValueCheckPattern").build()
}

/**
 * Holds the descriptor for the phone-number validation member.
 */
public object StringValueCheckThirdOption {
    public val objectType: ObjectType = ObjectType.Builder("CLCSStringValueCheckClientPhoneNumberValidation").build()
}
