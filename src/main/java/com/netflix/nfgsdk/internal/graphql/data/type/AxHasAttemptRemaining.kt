package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Fragment

/** Fragment data on the Account type (the accountFields fragment implements it). */
interface AxHasAttemptRemaining : Fragment.Data
