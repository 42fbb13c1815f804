package com.netflix.unity.impl

/** The Unity bridge's log: the SDK's own Log under the name its files use. */
internal typealias Log = com.netflix.mediaclient.Log
