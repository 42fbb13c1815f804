package com.netflix.cl.model;

/** A context of which only one instance is kept: adding one replaces the one held before. */
public interface Exclusive {
}
