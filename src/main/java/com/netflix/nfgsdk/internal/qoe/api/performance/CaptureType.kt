package com.netflix.nfgsdk.internal.qoe.api.performance

/** How core performance metrics are captured, and the capture events a listener is handed. */
interface CaptureType
