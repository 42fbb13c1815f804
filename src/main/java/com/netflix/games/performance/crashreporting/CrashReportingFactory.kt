/*
 * Builds the object callers use: the shared core from CrashReporterHolder, wrapped in
 * CrashReportingWrapper with the host's context and logger, then in GatedCrashReporter.
 */
package com.netflix.games.performance.crashreporting

import com.netflix.games.cl.ClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext as ServiceHost
import com.netflix.mediaclient.service.config.SdkConfigAgent

internal object CrashReportingFactory {
  @JvmStatic
  fun create(
    logger: ClLogger,
    deviceAgent: SdkConfigAgent,
    serviceHost: ServiceHost,
  ): CrashReportingApi {
    return GatedCrashReporter(
      CrashReportingWrapper(
        serviceHost.context,
        CrashReporterHolder.getInstance(),
        logger,
      ),
    )
  }
}
