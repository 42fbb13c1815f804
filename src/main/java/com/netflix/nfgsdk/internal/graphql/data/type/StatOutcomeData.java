package com.netflix.nfgsdk.internal.graphql.data.type;

import com.apollographql.apollo.api.Fragment;

/**
 * Apollo fragment data marker of the statOutcome fragment. It adds no members beyond
 * Fragment.Data.
 */
public interface StatOutcomeData extends Fragment.Data {
}
