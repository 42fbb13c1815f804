package com.netflix.mediaclient.service.network

import com.netflix.mediaclient.servicemgr.NetflixDataRequest

/**
 * Hands data requests to the platform's request queue. Returns false when the request is not queued
 * now (null, or its transport is not ready yet).
 */
interface NetflixDataRequestSender {
    fun addRequest(request: NetflixDataRequest?): Boolean
}
