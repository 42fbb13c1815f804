/*
 * Converts GraphQL leaderboard responses into LeaderboardOutcome values that carry a
 * LeaderboardStatus and the request name. fromCores and fromLatest both go through guarded, which
 * checks an outer typename and turns any ApolloException into ERROR_INTERNAL. Only when that outer
 * name matches the Valid type does the supplied block run. fromLatest's block then maps an inner
 * typename to a specific error status, or, for the Leaderboard type, calls buildOutcome, which
 * fills LeaderboardDetails from TotalCores and turns its processor entries into rows. toStatus
 * separately maps a throwable to a network or internal error status.
 */
package com.netflix.nfgsdk.internal.leaderboard.c

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.e.d.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.fragment.TotalCores
import com.netflix.nfgsdk.internal.graphql.data.type.EntryTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProcessorTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RecurringTypes
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ValidTypes
import com.netflix.nfgsdk.internal.graphql.data.type.VersionTypes
import com.netflix.nfgsdk.internal.leaderboard.d.LeaderboardDetails
import com.netflix.nfgsdk.internal.leaderboard.d.LeaderboardOutcome
import com.netflix.nfgsdk.internal.leaderboard.d.LeaderboardRow

class LeaderboardUtils {
    companion object Utils {
        /**
         * Any ApolloNetworkException maps to ERROR_NETWORK, and every other throwable, including
         * other Apollo exceptions, maps to ERROR_INTERNAL; the error is logged first in both
         * cases.
         */
        fun toStatus (e: Throwable) : LeaderboardStatus {
            Log.e ("nf_leaderboard_utils", "ApolloException ${e.localizedMessage}")
            return (e as? ApolloNetworkException)?.let {
                LeaderboardStatus.ERROR_NETWORK
            } ?: LeaderboardStatus.ERROR_INTERNAL
        }
        /**
         * Only the first vararg argument is read, and it must be a Number; toLong truncates
         * fractions, so 3.9 gives 3. An empty call throws NoSuchElementException from first(), and
         * a null or non-number argument throws an Exception saying "not a number".
         */
        fun toLong (vararg value: Any?): Long = (value.first() as? Number)?.toLong() ?: throw Exception ("not a number")

        /**
         * Calls buildOutcome with no inner typename check, so a Valid outer type always yields OK
         * with details built from cores.
         */
        fun fromCores (typeName: String?, cores: TotalCores?, requestName: String?) = kotlin.run { guarded (typeName, requestName) { buildOutcome (cores, requestName) } }
        /**
         * Two-level check: outerType must be Valid before innerType is matched. For example, outer
         * Valid with inner Entry gives ERROR_ENTRY_NOT_FOUND, while outer Unknown gives
         * ERROR_UNKNOWN_LEADERBOARD whatever the inner type is.
         */
        fun fromLatest (outerType: String?, innerType: String?, cores: TotalCores?, requestName: String?) : LeaderboardOutcome {
            return (guarded (outerType, requestName) {
                resolve (innerType, cores, requestName)
            })
        }

        /**
         * One try wraps both the typename check and the block, so an ApolloException thrown inside
         * the block becomes ERROR_INTERNAL with the request name instead of propagating. Results
         * that return normally are logged at debug level.
         */
        private fun guarded (typeName: String?, requestName: String?, block: () -> LeaderboardOutcome) : LeaderboardOutcome{
            try {
                return (resolve (typeName, requestName) {
                    block ()
                }).also {
                    Log.d ("nf_leaderboard_utils", "result $it")

                }
            } catch (e: ApolloException) {
                Log.e ("nf_leaderboard_utils", "ApolloException ${e.localizedMessage}")
                return LeaderboardOutcome (LeaderboardStatus.ERROR_INTERNAL, requestName)
            }
        }

        // Checks the outer result typename; only a valid result runs the block
        private fun resolve (typeName: String?, requestName: String?, block: () -> LeaderboardOutcome) : LeaderboardOutcome =
            if (typeName == ValidTypes.Valid.type().name) {
                block ()
            } else if (typeName == UnknownLeaderboardTypes.Unknown.type().name) {
                LeaderboardOutcome (LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, requestName)
            } else {
                // Any other outer typename is logged and yields ERROR_UNKNOWN without running the
                // block.
                Log.e ("nf_leaderboard_utils", "Unknown typename: $typeName")
                LeaderboardOutcome (LeaderboardStatus.ERROR_UNKNOWN, requestName)
            }

        // Maps the inner result typename to an outcome
        private fun resolve (typeName: String?, cores: TotalCores?, requestName: String?) : LeaderboardOutcome =
            if (typeName == LeaderboardTypes.Leaderboard.type().name) {
                // Only this branch reads cores; each other known inner typename maps to its own
                // error status with no details.
                buildOutcome(cores, requestName)
            } else if (typeName == EntryTypes.Entry.type().name) {
                LeaderboardOutcome (LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, requestName)
            } else if (typeName == RecurringTypes.NonRecurring.type().name) {
                LeaderboardOutcome (LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING, requestName)
            } else if (typeName == VersionTypes.Version.type().name) {
                LeaderboardOutcome (LeaderboardStatus.ERROR_VERSION_NOT_FOUND, requestName)
            } else {
                Log.e ("nf_leaderboard_utils", "Unknown typename: $typeName")
                // Like the other branches, this outcome carries the request name.
                LeaderboardOutcome (LeaderboardStatus.ERROR_UNKNOWN, requestName)
            }

            /**
             * If cores or its cpu reader is missing, model and vendor stay null and enabled and
             * supported default to false, but the status is still OK.
             */
            private fun buildOutcome(cores: TotalCores?, requestName: String?): LeaderboardOutcome {
                val reader = cores?.cpu?.reader
                return LeaderboardOutcome(
                    LeaderboardStatus.OK,
                    requestName,
                    LeaderboardDetails(
                        model = reader?.model,
                        vendor = reader?.vendor,
                        enabled = reader?.enabled ?: false,
                        supported = reader?.supported ?: false,
                        cores = toRows(cores?.cores)
                    )
                )
        }

        // Keeps only processor entries
        private fun toRows(cores: List<TotalCores.Core>?) = cores?.filter {
            // Entries whose element typename isn't Processor are dropped before mapping, so a null
            // list, or one with no processors, gives an empty list.
            it.element.typeName == ProcessorTypes.Processor.type().name
        }?.map {
            // cpuId goes through toLong, so a non-numeric cpuId throws here; stats stays null when
            // info or stats is absent.
            LeaderboardRow(
                physical = it.element.proc.physicalId,
                core = it.element.proc.coreId,
                cpu = toLong(it.element.proc.cpuId),
                label = it.element.proc.detail.entry.label,
                stats = it.element.proc.detail.entry.info?.stats?.label
            )
        } ?: emptyList()
    }
}
