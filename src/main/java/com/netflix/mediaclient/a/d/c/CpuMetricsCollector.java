/*
 * Extends Apollo fragment data and declares nothing else at all.
 */
package com.netflix.mediaclient.a.d.c;

import com.apollographql.apollo.api.Fragment;

public interface CpuMetricsCollector extends Fragment.Data {
}
