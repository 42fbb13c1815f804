package com.netflix.games.service

/** A service's settings as its factory hands them in (none are read yet). */
class ServiceConfig
