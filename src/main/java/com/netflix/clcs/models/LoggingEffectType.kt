package com.netflix.clcs.models

/** The kinds of client logging a CLCS effect asks for: start a presentation, or end it. */
enum class LoggingEffectType {
    PRESENTATION,
    END_PRESENTATION,
}
