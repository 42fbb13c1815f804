package com.netflix.mediaclient.service.nrts.payload

/** The JSON parameters of a topic under the name the social subscriptions give them. */
typealias JsonPayload = com.netflix.mediaclient.service.nrts.impl.ParametersJson
