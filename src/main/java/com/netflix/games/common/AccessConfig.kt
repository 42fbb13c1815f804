package com.netflix.games.common

/** The access client's settings as the dependency graph hands them in (none are read yet). */
class AccessConfig
