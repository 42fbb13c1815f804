/*
 * Holds one shared object type named SSOTokenNotRenewed that declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FirstTimeUserExperienceStart {
  companion object {
    val ssoTokenNotRenewed: ObjectType = ObjectType.Builder(name = "SSOTokenNotRenewed").build()
  }
}
