package com.netflix.games.metrics

/** The SDK's metrics handed to each access check (no member is read yet). */
class SdkMetrics
