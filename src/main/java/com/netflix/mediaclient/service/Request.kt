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
