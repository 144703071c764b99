/*
 * Generic callback whose varargs method receives any number of T values, none included.
 */
package com.ai.image.generate.helpers.interfaces;

public interface ICallback<T> {
    void onCallback(T... args);
}
