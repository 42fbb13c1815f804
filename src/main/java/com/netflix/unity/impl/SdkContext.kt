package com.netflix.unity.impl

/** What the Unity event senders read (its Gson): the SDK's PlatformClientContext under the name they use. */
internal typealias SdkContext = com.netflix.nfgsdk.internal.PlatformClientContext
