package com.netflix.cl.model.pft;

/** The run type values that client-logging events carry. */
public enum RunType {
    development
}
