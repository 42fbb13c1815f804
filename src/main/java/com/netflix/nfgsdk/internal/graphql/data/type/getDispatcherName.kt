package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema input/value type getDispatcherName: only named as a field's type by its callers.
 */
class getDispatcherName

