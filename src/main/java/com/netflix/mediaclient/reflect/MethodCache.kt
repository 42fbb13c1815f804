package com.netflix.mediaclient.reflect

// The method cache, imported by some call sites from this package.
typealias MethodCache = com.netflix.mediaclient.reflection.MethodCache
