package logging

import com.netflix.mediaclient.LogTag

/** The tag holder its callers extend and read back as `logTag`: the foundations' [LogTag]. */
typealias ErrorReporterBase = LogTag
