package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The data of fragment presenceFields on NGPPlayer. */
interface PresenceFieldsData : Fragment.Data
