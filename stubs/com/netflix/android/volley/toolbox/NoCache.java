package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;

/**
 * Stand-in for the Volley fork's cache that never holds anything: Volley 1.2.1's NoCache.
 */
public class NoCache extends com.android.volley.toolbox.NoCache implements Cache {
}
