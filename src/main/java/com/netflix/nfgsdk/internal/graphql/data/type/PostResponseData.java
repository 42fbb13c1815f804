/*
 * Marker interface with no members that only extends Apollo's Fragment.Data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type;

import com.apollographql.apollo.api.Fragment;

public interface PostResponseData extends Fragment.Data {
}
