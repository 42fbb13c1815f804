package com.netflix.mediaclient.a.e.e.d

// The priority a GraphQL mutation is sent with (NORMAL unless a caller picks another): the
// request pipeline the Apollo 4 repository takes in the same place.
typealias ParseError = com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
