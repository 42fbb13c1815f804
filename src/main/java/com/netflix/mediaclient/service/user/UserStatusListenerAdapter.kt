package com.netflix.mediaclient.service.user

/**
 * A UserStatusListener to extend with an object expression, overriding only some events.
 */
abstract class UserStatusListenerAdapter : UserStatusListener

/** Older name of UserStatusListenerAdapter that some callers extend. */
typealias SimpleUserStatusListener = UserStatusListenerAdapter
