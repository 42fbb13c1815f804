/*
 * Declares an empty class that has no members, state or behaviour.
 */
package com.netflix.games

class GamesMarker
