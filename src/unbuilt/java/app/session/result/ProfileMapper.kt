/*
 * Converts a list of UserProfile into a new mutable ArrayList of UserProfileImpl, keeping the
 * order and wrapping each item's profile; an empty source gives an empty list.
 */
package app.session.result

import app.graphql.types.UserProfile
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl

object ProfileMapper {
    fun toUserProfiles(source: List<UserProfile>): ArrayList<UserProfileImpl> {
        val users = ArrayList<UserProfileImpl>()
        for (user in source) {
            users.add(UserProfileImpl(user.profile))
        }
        return users
    }
}
