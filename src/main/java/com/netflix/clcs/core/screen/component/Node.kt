package com.netflix.clcs.core.screen.component

/** A node of a screen's component tree that the screen tracks apart from the tree itself, such as an async node. */
interface Node
