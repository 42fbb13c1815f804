package com.netflix.mediaclient.service.user

/** What the access workflow keeps of the player's launch between checks: the launch's flags. */
class UserStateStore(val launchFlags: LaunchFlags = LaunchFlags())
