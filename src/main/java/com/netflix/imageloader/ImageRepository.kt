package com.netflix.imageloader

/** The image repository under the name the menu and detail screens import it by. */
typealias ImageRepository = com.netflix.image.ImageRepository
