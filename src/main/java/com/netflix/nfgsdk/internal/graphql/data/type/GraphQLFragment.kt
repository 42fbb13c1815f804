package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that PinotSectionEdge implements; no file declares it. */
interface GraphQLFragment : Fragment.Data
