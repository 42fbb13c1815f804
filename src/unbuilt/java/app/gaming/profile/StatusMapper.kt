/*
 * Turns a GraphQL status reason and an optional message into a Status that carries that reason's
 * code and the message text.
 */
package app.gaming.profile

import com.netflix.mediaclient.android.app.Status

import app.graphql.schema.StatusReason
import app.graphql2.ReasonMessage
import app.status.MessageStatus
import app.status.Statuses

/**
 * @description
 * map status with reason and message
 */

class StatusMapper private constructor(){
    companion object {
        fun mapReason(
            reason: StatusReason,
            message: ReasonMessage?
        ): Status {
            // Chosen by enum ordinal, so reordering StatusReason constants changes the mapping;
            // ordinals 9 and above map to REASON_STATUS_OTHER, and ordinal 3 with text "x" gives
            // REASON_STATUS_3's code with hasMessage true.
            return when (reason.ordinal) {
                0 -> Statuses.REASON_STATUS_0
                1 -> Statuses.REASON_STATUS_1
                2 -> Statuses.REASON_STATUS_2
                3 -> Statuses.REASON_STATUS_3
                4 -> Statuses.REASON_STATUS_4
                5 -> Statuses.REASON_STATUS_5
                6 -> Statuses.REASON_STATUS_6
                7 -> Statuses.REASON_STATUS_7
                8 -> Statuses.REASON_STATUS_8
                else ->
                    Statuses.REASON_STATUS_OTHER
            }.run {
                val text = message?.text
                // A fresh MessageStatus is built from the chosen status's code, so the shared
                // Statuses constants are not modified here.
                MessageStatus(statusCode).also {
                    // the message is only shown when there is non-blank text
                    it.hasMessage = !(text == null || text.isBlank())
                    it.message = text
                }
            }
        }
    }
}
