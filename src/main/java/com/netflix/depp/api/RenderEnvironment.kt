package com.netflix.depp.api

/** What the page hands each lazy item it adds ([LazyMetricsItems.addItem]). */
interface RenderEnvironment
