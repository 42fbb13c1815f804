package app.status

import com.netflix.msl.tokens.UserIdToken

/** A user session the MSL client keeps: the profile it was made for and the user id token that authenticates it. */
class Session(val profileId: String, val userIdToken: UserIdToken)
