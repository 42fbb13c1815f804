/*
 * Maps the result code from StatusQuery to an AgentErrorType. PAYMENT_ADVANCE_ACTION means action
 * is required, and USER_ALREADY_IN_THIS_GROUP gives a status error. All other listed codes, and a
 * null response or code, count as OK. A failure in either the query or the mapping is logged and
 * also returns OK.
 */
package app.account

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import queries.StatusQuery
import schema.ResultCode
import status.AgentErrorType
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

internal suspend fun fetchGraphQlStatus(
	owner: AccountSession
): AgentErrorType {
	return try {
		Log.debug(StringDecoder.decode(""), StringDecoder.decode(""))

		val response = StatusQuery(owner.graphQLRepository).fetch()
		
		// The inner catch handles errors while reading the response, keeping them apart from query
		// failures caught outside.
		try {
			val result_code = response?.resultCode()
			Log.debug(StringDecoder.decode(""), StringDecoder.decode("") + result_code?.name)

			when (result_code) {
				
				// For example, a null response makes result_code null, which lands here and yields
				// OK.
				null,
				ResultCode.UNKNOWN,
				ResultCode.UNRECOGNIZED,
				ResultCode.SUCCESS,
				ResultCode.PAYMENT_FAILED,
				ResultCode.TRIAL_PLAN_NOT_AVAILABLE_FOR_SIGNUP_VALIDATION -> StatusConstants.OK
				
				ResultCode.PAYMENT_ADVANCE_ACTION -> StatusConstants.ACTION_REQUIRED
				ResultCode.USER_ALREADY_IN_THIS_GROUP -> StatusError(StatusCode.USER_ALREADY_IN_GROUP)
			}

		} catch (e: Throwable) {

			Log.errorFormat(
				StringDecoder.decode(""), 
				StringDecoder.decode(""), 
				
				arrayOf(e)
			)

			StatusConstants.OK
		}

	} catch (e: Throwable) {

		Log.errorFormat(
			StringDecoder.decode(""), 
			StringDecoder.decode(""), 

			arrayOf(e)
		)

		StatusConstants.OK
	}
}
