package timing

import com.netflix.cl.model.NetworkCallEvent
import com.netflix.mediaclient.LogTag
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The timings of one traced request: when each named step started, how long each stopped one took
 * (microseconds), and the network calls made for it.
 */
class TraceSpan(val level: Int) {
    val startTimes: MutableMap<String, Long> = ConcurrentHashMap()
    val durations: MutableMap<String, Long> = ConcurrentHashMap()
    val networkEvents: Lazy<MutableMap<String, MutableList<NetworkCallEvent>>> = lazy { ConcurrentHashMap() }

    fun start(name: String) {
        startTimes[name] = nowMicros()
    }

    fun stop(name: String) {
        val start = startTimes[name] ?: return
        durations[name] = nowMicros() - start
    }

    companion object {
        @JvmField
        val logger = LogTag("TraceSpan")

        private fun nowMicros() = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
    }
}
