package com.netflix.clcs.core.model.field

/** Where a field's initial value comes from; a [FieldInitialization] pairs one with its field. */
interface ValueProvider
