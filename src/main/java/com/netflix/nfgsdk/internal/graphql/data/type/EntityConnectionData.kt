package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that PinotEntityConnection implements; no file declares it. */
interface EntityConnectionData : Fragment.Data
