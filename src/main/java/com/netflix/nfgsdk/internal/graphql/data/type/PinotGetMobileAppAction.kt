/*
 * Builds the action object type PinotGetMobileAppAction with three parents. The one instance is
 * exposed two ways: the companion's mobileAppAction() and the nested object's CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotGetMobileAppAction {
  object set {
    /**
     * Reads the companion's private field, so the companion is initialised first if it has not
     * been already.
     */
    fun CompositeMetrics() = PinotGetMobileAppAction.mobileAppActionType
  }

  companion object {
    private val mobileAppActionType: ObjectType = ObjectType.Builder("PinotGetMobileAppAction")
        .interfaces(listOf(
        PinotBaseAction.type,
        MobileAppActionInterface.interfaceType()
        , ActionBaseInterface.interfaceType())
        ).build()

    fun mobileAppAction() = mobileAppActionType
  }
}
