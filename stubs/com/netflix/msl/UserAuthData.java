/*
 * Stand-in for the message-security library's user authentication data (com.netflix.msl), which no
 * registry serves: a user ID with the master token and user ID token that authenticate it.
 */
package com.netflix.msl;

import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.UserIdToken;

public class UserAuthData {
    public final String userId;
    public final MasterToken masterToken;
    public final UserIdToken userIdToken;

    public UserAuthData(final String userId, final MasterToken masterToken, final UserIdToken userIdToken) {
        this.userId = userId;
        this.masterToken = masterToken;
        this.userIdToken = userIdToken;
    }
}
