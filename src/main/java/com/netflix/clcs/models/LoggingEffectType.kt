package com.netflix.clcs.models

/** The kinds of client logging a CLCS effect asks for: start or end a presentation or a context. */
enum class LoggingEffectType {
    PRESENTATION,
    END_PRESENTATION,
    CONTEXT,
    END_CONTEXT,
}
