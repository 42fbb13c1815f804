package com.netflix.mediaclient.service.nrts.api

/** The names the social subscriptions give the NRTS API (NrtsRepository, which impl.NrtsAgent is). */
typealias NrtsAgent = NrtsRepository

typealias NrtsEvent = NrtsPayload

typealias SubscriptionRequest = NrtsTopic
