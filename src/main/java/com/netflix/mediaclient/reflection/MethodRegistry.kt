package com.netflix.mediaclient.reflection

// Other name call sites use for the method cache.
typealias MethodRegistry = MethodCache
