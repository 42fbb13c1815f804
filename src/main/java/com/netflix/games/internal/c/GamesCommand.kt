package com.netflix.games.internal.c

import com.netflix.games.internal.commands.CommandReceiver

/** The command receiver form whose log tag is the property [tag]. */
abstract class GamesCommand(@get:JvmName("commandTag") protected val tag: String) : CommandReceiver(tag)
