package com.netflix.clcs.core.model.component

/**
 * The base of every server-driven component model. Written from its callers: each model implements it
 * under one of several names (Component, ComponentModel, Keyed, Identifiable, Element) and overrides
 * exactly these two members.
 */
interface Component {
    val key: String
    val testId: String?
}

/** The name the models in this package give the base component. */
typealias Content = Component

/** The name the content factories give the base component. */
typealias Metric = Component

/** The name the models that wrap other content give the base component. */
typealias MetricIdentity = Component
