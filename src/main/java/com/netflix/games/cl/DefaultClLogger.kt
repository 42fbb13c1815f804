package com.netflix.games.cl

/**
 * The [ClLogger] callers get by default, under the name they import: the client-logging pass-through
 * [ClLoggerImpl].
 */
class DefaultClLogger : ClLogger by ClLoggerImpl()
