package com.netflix.games.internal.handlers

// The headless command objects (internal/commands, internal/c) under the names
// HeadlessCommandsInitializer registers them by.
typealias LaunchCommandHandler = com.netflix.games.internal.commands.SocialCommands

internal typealias ProfileCommandHandler = com.netflix.games.internal.c.HeadlessCommands

typealias SessionCommandHandler = com.netflix.games.internal.commands.AccessCommands

typealias StatusCommandHandler = com.netflix.games.internal.commands.AchievementCommands

typealias ConfigCommandHandler = com.netflix.games.internal.commands.BlobStoreCommands
