/*
 * Turns error information into status objects. statusFromName matches a name against five keys,
 * and statusFromError maps a GraphQL error category to a status code. Both then copy an optional
 * message onto the status and mark it valid. The keys are assigned in the companion's init block,
 * so they are set before either method can run.
 */
package app.gaming.profile

import com.netflix.mediaclient.StatusCode
import app.graphql2.ErrorMetadata
import schema.ErrorCategory
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

abstract class StatusMapper2 {

    companion object {
        private lateinit var statusKey1: String
        private lateinit var statusKey2: String
        private lateinit var statusKey3: String
        private lateinit var statusKey4: String
        private lateinit var statusKey5: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun statusFromName(name: String, msg: String?): StatusError {
            // Branches are tried top to bottom, so if two keys are equal the earlier one wins. A
            // name that matches none of the five keys gets KEYED_ERROR_DEFAULT.
            val status = when (name) {
                statusKey1 -> StatusError(StatusCode.KEYED_ERROR_1)
                statusKey2 -> StatusError(StatusCode.KEYED_ERROR_2)
                statusKey3 -> StatusError(StatusCode.KEYED_ERROR_3)
                statusKey4 -> StatusError(StatusCode.KEYED_ERROR_4)
                statusKey5 -> StatusError(StatusCode.KEYED_ERROR_5)
                else -> StatusError(StatusCode.KEYED_ERROR_DEFAULT)
            }
            // A null msg leaves the status with its default message and validity.
            if (msg != null) {
                status.message = msg
                status.isValid = true
            }
            return status
        }

        @JvmStatic
        fun statusFromError(category: ErrorCategory, metadata: ErrorMetadata?): StatusError {
            // This when expression has no else branch, so it must name every ErrorCategory value,
            // and a new category will not compile until it gets a branch here. Several categories
            // share a code: gamesession, unknown and streaming all yield UNCATEGORIZED_ERROR.
            val status = when (category) {
                ErrorCategory.authentication -> StatusError(StatusCode.AUTHENTICATION_ERROR)
                ErrorCategory.achievement -> StatusError(StatusCode.ACHIEVEMENT_ERROR)
                ErrorCategory.catalog -> StatusError(StatusCode.CATALOG_ERROR)
                ErrorCategory.gamesession -> StatusError(StatusCode.UNCATEGORIZED_ERROR)
                ErrorCategory.hub -> StatusError(StatusCode.HUB_ERROR)
                ErrorCategory.identity -> StatusError(StatusCode.IDENTITY_ERROR)
                ErrorCategory.network -> StatusError(StatusCode.NETWORK_SERVICE_ERROR)
                ErrorCategory.payment -> StatusError(StatusCode.PAYMENT_ERROR)
                ErrorCategory.platform -> StatusError(StatusCode.UNEXPECTED)
                ErrorCategory.social -> StatusError(StatusCode.SOCIAL_ERROR)
                ErrorCategory.controller -> StatusError(StatusCode.CONTROLLER_ERROR)
                ErrorCategory.emulation -> StatusError(StatusCode.EMULATION_ERROR)
                ErrorCategory.unknown -> StatusError(StatusCode.UNCATEGORIZED_ERROR)
                ErrorCategory.badRequest -> StatusError(StatusCode.BAD_REQUEST)
                ErrorCategory.unauthenticated -> StatusError(StatusCode.UNAUTHENTICATED)
                ErrorCategory.streaming -> StatusError(StatusCode.UNCATEGORIZED_ERROR)
            }

            // The message is copied only when both the metadata and its message are non-null;
            // otherwise the status keeps its defaults.
            if (metadata != null) {
                val msg = metadata.message
                if (msg != null) {
                    status.message = msg
                    status.isValid = true
                }
            }
            return status
        }

        /**
         * Only ever called with false, from the init block, so each key is assigned once.
         */
        private fun initStrings(recursing: Boolean) {
            if (recursing) initStrings(false)
            statusKey4 = StringDecoder.decode("")
            statusKey3 = StringDecoder.decode("")
            statusKey2 = StringDecoder.decode("")
            statusKey1 = StringDecoder.decode("")
            statusKey5 = StringDecoder.decode("")
        }
    }
}
