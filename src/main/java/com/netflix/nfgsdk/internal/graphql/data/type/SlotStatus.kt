package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Schema input/value type SlotStatus: only named as a field's type by its callers.
 */
class SlotStatus

