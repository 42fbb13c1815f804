package com.netflix.games.core

/**
 * The game's services as the games' repositories are handed them (the social client is one). The
 * repositories call none of its members.
 */
interface GameServices
