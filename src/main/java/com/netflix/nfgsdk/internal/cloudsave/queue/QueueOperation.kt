/*
 * Lists queued operation kinds, including separate local and remote conflict resolutions.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

enum class QueueOperation {
    SAVE, DELETE, READ, RESOLVE_CONFLICT_LOCAL, RESOLVE_CONFLICT_REMOTE, GET_IDS;

    companion object
}
