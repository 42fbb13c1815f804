/*
 * Supplies a pair of label strings through two getters.
 */
package com.netflix.clcs.c.c.a;

public interface LabelPair {
    String getFirstLabel();

    String getSecondLabel();
}
