package com.netflix.mediaclient.a.d.c;

import com.apollographql.apollo.api.Fragment;

public interface BuildConfig extends Fragment.Data {
}
