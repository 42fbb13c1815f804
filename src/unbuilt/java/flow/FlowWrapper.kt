package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes the upstream values on through a wrapping collector.
 */
class FlowWrapper<T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(Collector(collector))
    }

    companion object {
        @JvmField
        var charTable: CharArray? = null

        /*
         * Builds a key table on first use and XORs each character of the input with it.
         */
        @JvmStatic
        fun decode(src: String): String {
            charTable ?: run {
                charTable = CharArray(32767)
                charTable?.let { table ->
                    var xfactor = 3
                    for (x in 0 until 0x7fff) {
                        xfactor = ((xfactor xor x) + xfactor + 9) % 63
                        table[x] = xfactor.toChar()
                    }
                }
            }
            val out = CharArray(src.length)
            val input = src.toCharArray()
            var i = 0
            while (i < src.length) {
                out[i] = input[i].code.xor(charTable!![i].code).toChar()
                i++
            }

            return String(out)
        }
    }
}
