/*
 * Concrete IOnFetch whose three methods do nothing; subclass it to override only the results you
 * need.
 */
package com.ai.image.generate.helpers.interfaces;

import android.graphics.Bitmap;

public class OnFetch implements IOnFetch {
    @Override
    public void onError() {

    }

    @Override
    public void onResponse(String response) {

    }

    @Override
    public void onResponse(Bitmap bitmap) {

    }
}
