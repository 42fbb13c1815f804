package com.netflix.games.social.ui.viewmodel

/** The first commit's factory of the online visibility screen's view model. */
typealias OnlineVisibilityViewModelFactory = com.netflix.games.social.ui.screen.CollectorViewModelFactory
