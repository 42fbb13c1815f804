package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that PinotSectionListPage implements; no file declares it. */
interface PinotFragment : Fragment.Data
