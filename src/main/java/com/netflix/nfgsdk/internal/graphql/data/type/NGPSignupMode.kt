/*
 * Apollo UnionType descriptor for NGPSignupMode. The name is followed by six member object types,
 * and a response value of this union resolves to one of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPSignupMode {
  companion object {
    val type: UnionType = UnionType("NGPSignupMode", getPlatform.putMetric.set(), NGPSignupOrderConfirmMode.type,
        setImp.putMetric.putMetric(), NGPSignupMembershipActiveMode.putMetric.CompositeMetrics(), getAllSnapshotsToSend.set.diff(),
        isDisabled.putMetric.putMetric())
  }
}
