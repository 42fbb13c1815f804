/*
 * Member-less interface over Apollo GraphQL fragment data.
 */
package com.netflix.mediaclient.a.d.c;

import com.apollographql.apollo.api.Fragment;

public interface DeviceBatteryMetricsCollector extends Fragment.Data {
}
