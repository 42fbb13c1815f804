package com.netflix.mediaclient.service.graphql.request.pipeline

/**
 * The way a GraphQL mutation is sent.
 */
enum class RequestPipeline {
    NORMAL,
}
