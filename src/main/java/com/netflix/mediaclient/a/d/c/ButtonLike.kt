/*
 * Holds one InterfaceType named CLCSButtonLike with no supertypes, built on first access and then
 * reused by both accessors.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

object ButtonLike {
  private val interfaceType: InterfaceType = InterfaceType.Builder("CLCSButtonLike").build()

  fun type(): InterfaceType = interfaceType


  object Types {
    fun type(): InterfaceType = ButtonLike.type()
  }
}
