package com.netflix.games.connectivity

import com.netflix.games.status.ConnectivityInfo

/** The connectivity API that NetflixGames hands out; DefaultConnectivityInfo serves it. */
interface ConnectivityService : ConnectivityInfo
