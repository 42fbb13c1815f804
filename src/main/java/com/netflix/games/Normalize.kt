package com.netflix.games

/** The list without repeats, in first-seen order. */
fun <T> List<T>.normalize(): List<T> = distinct()
