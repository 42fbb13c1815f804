package com.netflix.nfgsdk.internal.graphql.data.type

/** The stat input under the name StatInputAdapter writes: NGPStat_SubmitStatValueAsIntInput. */
typealias StatInput = SubmitStatValueAsIntInput
