/*
 * Holds the CLCSPhoneInputLike interface type with no supertypes; Types.type() delegates to the
 * outer type() for the same instance.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

object PhoneInputLike {
  private val interfaceType: InterfaceType = InterfaceType.Builder("CLCSPhoneInputLike").build()

  fun type(): InterfaceType = interfaceType


  object Types {
    fun type(): InterfaceType = PhoneInputLike.type()
  }
}
