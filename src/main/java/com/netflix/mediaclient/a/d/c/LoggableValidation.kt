/*
 * Holds the CLCSLoggableValidation interface type, which BooleanField and IntegerField list among
 * the interfaces they implement.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

object LoggableValidation {
  private val interfaceType: InterfaceType = InterfaceType.Builder("CLCSLoggableValidation").build()

  fun type(): InterfaceType = interfaceType


  object Types {
    fun type(): InterfaceType = LoggableValidation.type()
  }
}
