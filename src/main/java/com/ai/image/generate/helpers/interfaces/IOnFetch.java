/*
 * Fetch result listener: onError on failure, otherwise onResponse with text or a Bitmap.
 */
package com.ai.image.generate.helpers.interfaces;

import android.graphics.Bitmap;

public interface IOnFetch {
    void onError();
    void onResponse(String response);
    void onResponse(Bitmap bitmap);
}
