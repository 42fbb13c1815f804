package com.netflix.nfgsdk.internal.tracking

/** A notification's tracking info read from its payload: PushTrackingInfo under the name the push service uses. */
typealias TrackingInfoImpl = com.netflix.nfgsdk.internal.push.PushTrackingInfo
