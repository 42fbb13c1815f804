package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** The fragment data type that SocialEvidenceFields implements; no file declares it. */
interface SocialEvidenceType : Fragment.Data
