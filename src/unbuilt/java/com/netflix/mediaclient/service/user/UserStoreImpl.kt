/*
 * Implements PostLoginNavigationManager around an account service, with a session flag that starts
 * false.
 */
package com.netflix.mediaclient.service.user

import app.account.AccountService

class UserStoreImpl(val api: AccountService) : PostLoginNavigationManager {
    var sessionActive: Boolean = false
}
