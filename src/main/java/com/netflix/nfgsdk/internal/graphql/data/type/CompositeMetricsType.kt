package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

private val compositeMetricsType: InterfaceType = InterfaceType.Builder("CompositeMetrics").build()

/**
 * Schema type written from its callers: no file declares it. `PinotTallPanelEntityTreatment` and
 * `ControllerCharacteristics` call it by this package-qualified name among their interfaces; a
 * call with no argument takes this function over the `CompositeMetrics` input's constructor.
 */
fun CompositeMetrics(): InterfaceType = compositeMetricsType
