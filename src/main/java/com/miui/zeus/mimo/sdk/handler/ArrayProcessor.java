/*
 * Contract for handlers that test, transform and reset Object argument arrays.
 */
package com.miui.zeus.mimo.sdk.handler;

public interface ArrayProcessor {

    boolean accept(Object[] args);

    Object[] process(Object[] args);

    void reset();
}
