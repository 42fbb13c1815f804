package com.netflix.clcs.core.model.component.container

/** Where a stack puts its children along its main axis; the server's CLCSArrangement values. */
enum class ContentJustification {
    Start,
    Center,
    End,
    SpaceBetween,
    SpaceEvenly;

    companion object Defaults {
        fun value(): ContentJustification = Start
    }
}

/** Where a stack puts its children across its main axis; the server's CLCSAlignment values. */
enum class ItemAlignment {
    Start,
    Center,
    End;

    companion object Defaults {
        fun value(): ItemAlignment = Start
    }
}
