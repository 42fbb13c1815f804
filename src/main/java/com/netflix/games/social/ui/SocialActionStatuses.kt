package com.netflix.games.social.ui

import com.netflix.games.social.db.SocialAction
import kotlinx.collections.immutable.ImmutableMap

/**
 * Checks whether no actions are in the pending state.
 *
 * @return true if no actions are pending, false otherwise
 */
public fun ImmutableMap<SocialAction, ActionStatus<Unit>>?.isNotPending(): Boolean {
    // A null map and an empty map both count as not pending, because none() is true on no
    // elements.
    return this?.values?.none { it == ActionStatus.Pending } ?: true
}

/**
 * Checks whether no actions have succeeded.
 *
 * @return true if no actions have succeeded, false otherwise
 */
public fun ImmutableMap<SocialAction, ActionStatus<Unit>>?.noneSucceeded(): Boolean {
    // The star projection matches Success with any data type, and a null map yields true.
    return this?.values?.none { it is ActionStatus.Success<*> } ?: true
}

/**
 * Retrieves the status for a specific social action.
 *
 * @param action The social action to get the status for
 * @return The status of the social action, or Initial if not found
 */
public fun ImmutableMap<SocialAction, ActionStatus<Unit>>?.statusFor(
    action: SocialAction,
): ActionStatus<Unit> {
    // Map values are non-null, so Initial is returned only when the key is absent or the map is
    // null.
    return this?.get(action) ?: ActionStatus.Initial
}
