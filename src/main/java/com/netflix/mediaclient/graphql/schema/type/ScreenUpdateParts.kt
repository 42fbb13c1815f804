package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/** Schema type CLCSScreenUpdateTransition, a screen update that moves to other content. */
object ScreenUpdateSection {
    fun type(): ObjectType = ObjectType.Builder("CLCSScreenUpdateTransition").build()
}

/** Schema type CLCSScreenUpdateEffect, a screen update that runs an effect. */
object ScreenUpdateDetails {
    fun type(): ObjectType = ObjectType.Builder("CLCSScreenUpdateEffect").build()
}

/** Schema interfaces CLCSButtonProperties implements. */
object ComponentPropertiesInterfaceType {
    val type: InterfaceType = InterfaceType.Builder("CLCSComponent").build()
}

object ActionPropertiesInterfaceType {
    val type: InterfaceType = InterfaceType.Builder("CLCSAction").build()
}

object StylePropertiesInterfaceType {
    val type: InterfaceType = InterfaceType.Builder("CLCSStyled").build()
}

object AccessibilityPropertiesInterfaceType {
    val type: InterfaceType = InterfaceType.Builder("CLCSAccessible").build()
}
