package com.netflix.nfgsdk.internal

/** The automation test-params loader under the name TestParamsInitializer builds. */
internal typealias NetflixSdkTestParamCollector = TestParamsLoader
