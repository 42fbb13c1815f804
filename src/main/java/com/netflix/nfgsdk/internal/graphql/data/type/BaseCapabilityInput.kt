package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema input/value type BaseCapabilityInput: only named as a field's type by its callers.
 */
class BaseCapabilityInput

