package com.netflix.mediaclient.service

open class Request {
    /**
     * Resource location types with their string values.
     */
    enum class ResourceLocationType(val type: String) {
        /**
         * Type strings differ from the constant names, e.g. SdkInit is "sdkinit".
         */
        SdkInit("sdkinit"),
        Logout("logout"),
        RemoteLog("remoteLog")
    }
}

/** The name DebugEventLogger gives the debug event types (its "type" values). */
typealias DebugEventType = Request.ResourceLocationType
