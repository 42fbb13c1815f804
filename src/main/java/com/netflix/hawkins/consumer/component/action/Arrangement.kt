package com.netflix.hawkins.consumer.component.action

/**
 * Define how a group of actions is arranged.
 */
public enum class Arrangement {

    /**
     * Align the actions to the start of the container.
     */
    Start,

    /**
     * Align the actions to the edges of the container.
     */
    SpaceBetween,

    /**
     * Align the actions to the end of the container.
     */
    End,

    /**
     * Divide the space equally between the actions.
     */
    Fill,

    /**
     * Stack the actions vertically.
     */
    Stack
}
