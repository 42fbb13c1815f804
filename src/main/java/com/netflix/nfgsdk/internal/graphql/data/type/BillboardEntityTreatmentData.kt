package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that PinotPlayGameBillboardEntityTreatment implements; no file declares it. */
interface BillboardEntityTreatmentData : Fragment.Data
