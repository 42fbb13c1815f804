package com.netflix.mediaclient.service.graphql.request.pipeline

/** The request pipeline a GraphQL mutation is sent through. */
enum class RequestPipeline {
    NORMAL,
}
