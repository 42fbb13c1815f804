package com.netflix.mediaclient.servicemgr

/**
 * A request the platform's network agent sends for the SDK: an MSL-secured request or a plain HTTPS
 * one (HttpsVolleyRequest).
 */
interface NetflixDataRequest
