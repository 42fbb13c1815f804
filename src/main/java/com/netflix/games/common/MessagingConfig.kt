package com.netflix.games.common

/** The notifications client's settings as the dependency graph hands them in (none are read yet). */
class MessagingConfig
