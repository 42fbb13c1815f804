package userdata

import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import org.json.JSONException
import org.json.JSONObject

/**
 * The signed-in user as the user agent keeps it between starts: [toString] gives the JSON that
 * the string constructor reads back.
 */
class SyncStatus(
    override val accountGuid: String?,
    override val userGuid: String,
    override val profileName: String,
    override val membershipStatus: MembershipStatus,
) : User {
    constructor(json: JSONObject) : this(
        json.optString(ACCOUNT_GUID).ifEmpty { null },
        json.optString(USER_GUID),
        json.optString(PROFILE_NAME),
        MembershipStatus.fromValue(json.optString(MEMBERSHIP_STATUS)),
    )

    /** What is not a stored user (another value under the same key) reads as a user with no ids. */
    constructor(json: String) : this(try { JSONObject(json) } catch (e: JSONException) { JSONObject() })

    override fun toString(): String = JSONObject()
        .putOpt(ACCOUNT_GUID, accountGuid)
        .put(USER_GUID, userGuid)
        .put(PROFILE_NAME, profileName)
        .put(MEMBERSHIP_STATUS, membershipStatus.value)
        .toString()

    private companion object {
        const val ACCOUNT_GUID = "accountGuid"
        const val USER_GUID = "userGuid"
        const val PROFILE_NAME = "profileName"
        const val MEMBERSHIP_STATUS = "membershipStatus"
    }
}
