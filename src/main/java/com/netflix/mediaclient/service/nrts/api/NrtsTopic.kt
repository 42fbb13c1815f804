/*
 * Identifies a topic by its name together with its parameters.
 */
package com.netflix.mediaclient.service.nrts.api

data class NrtsTopic(
    val name: String,
    val parameters: TopicParameters
)
