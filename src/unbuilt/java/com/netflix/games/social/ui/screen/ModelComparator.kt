/*
 * Compares user models for sorting. When a target is set and both users are available, the group
 * check decides first and the shared available order breaks ties. In every other case the shared
 * default order decides.
 */
package com.netflix.games.social.ui.screen

import com.netflix.games.social.ui.models.UserModel
import com.netflix.games.social.ui.models.UserStatus

/**
 * When a target is given and both entries are available, entries whose group id
 * matches the target are ordered first.
 */
class ModelComparator(
    private val target: Int?,
) : Comparator<UserModel> {
    override fun compare(o1: UserModel, o2: UserModel): Int {
        when {
            target != null && o1.status() == UserStatus.Available && o2.status() == UserStatus.Available -> {
                // A null group id never equals the non-null target, so such a user counts as
                // outside the group.
                if (o1.groupId()?.toInt() == target && o2.groupId()?.toInt() == target) {
                    return UserComparators.availableOrder().compare(o1, o2)
                } else if (o1.groupId()?.toInt() == target) {
                    // For example, with target 3, o1 in group 3 and o2 in group 5 gives -1, so o1
                    // sorts first.
                    return -1
                } else if (o2.groupId()?.toInt() == target) {
                    return 1
                }
                return UserComparators.availableOrder().compare(o1, o2)
            }

            else -> {
                // Reached when there is no target or when either user is not available.
                return UserComparators.defaultOrder().compare(o1, o2)
            }
        }
    }
}
