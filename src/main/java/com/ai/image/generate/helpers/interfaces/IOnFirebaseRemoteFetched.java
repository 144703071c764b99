/*
 * Callback interface with a single no-argument method, onFetch, for signalling completion.
 */
package com.ai.image.generate.helpers.interfaces;

public interface IOnFirebaseRemoteFetched {
    void onFetch();
}
