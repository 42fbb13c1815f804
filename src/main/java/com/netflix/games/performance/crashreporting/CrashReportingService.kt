package com.netflix.games.performance.crashreporting

/** What CrashReportingWrapper serves and GatedCrashReporter delegates to. */
interface CrashReportingService : CrashReportingApi, CrashReportingExtendedApi
