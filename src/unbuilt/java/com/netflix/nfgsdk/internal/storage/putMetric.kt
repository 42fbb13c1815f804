package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.net.Uri
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.ExecutorService

/**
 * Base class for storage operations; exposes the platform context, executor,
 * application context, package name and URIs taken from the given [diff].
 */
abstract class putMetric(
    private val diff: diff
) {
    /**
     * Keep this first; initializers run in declaration order, and context and packageName both
     * read platformContext. Each value is fetched once, at construction.
     */
    protected val platformContext: PlatformClientContext = diff.set()
    protected val executor: ExecutorService = diff.putMetric()
    protected val context: Context = platformContext.putMetric()
    protected val packageName: String = platformContext.putMetric().packageName
    protected val uris: List<Uri> = diff.diff()

    protected abstract fun putMetric(): String
}
