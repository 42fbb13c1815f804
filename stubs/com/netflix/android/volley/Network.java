package com.netflix.android.volley;

/**
 * Stand-in for the Volley fork's network: Volley 1.2.1's network under the fork's name.
 */
public interface Network extends com.android.volley.Network {
}
