package com.netflix.nfgsdk.internal.cloudsave.db

/** A slot's local copy (a conflict, else one waiting to upload) beside its remote copy. */
data class SlotPair(val local: Slot?, val remote: Slot?)
