package com.netflix.mediaclient.runtime

// The method cache, imported by some call sites from this package.
typealias MethodCache = com.netflix.mediaclient.reflection.MethodCache

typealias MethodRegistry = com.netflix.mediaclient.reflection.MethodCache
