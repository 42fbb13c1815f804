package com.netflix.mediaclient.service.nrts.api

/**
 * The parameters a topic is subscribed with: a JSON object (impl.ParametersJson) or a plain string
 * (impl.NrtsParametersStringImpl). Topics with equal parameters are the same subscription.
 */
interface TopicParameters

/** The JSON form's name for the parameters type. */
typealias NrtsParametersJson = TopicParameters

/** The string form of a topic's parameters. */
interface NrtsParameters : TopicParameters {
    val valueAsString: String?
}
