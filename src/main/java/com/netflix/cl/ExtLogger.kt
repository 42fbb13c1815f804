package com.netflix.cl

/** The client-logging Logger under the name some callers import. */
typealias ExtLogger = Logger
