// Stand-in for the Smartlook session-recording SDK, which the registry does not serve: only the
// members this app calls. It records nothing but each view's sensitivity.
package com.smartlook.android.core.api;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class Smartlook {

    private static final Smartlook instance = new Smartlook();
    private final Sensitivity sensitivity = new Sensitivity();

    public static Smartlook getInstance() {
        return instance;
    }

    public Sensitivity getSensitivity() {
        return sensitivity;
    }

    public static class Sensitivity {

        private final Map<View, Boolean> views = new WeakHashMap<>();

        /**
         * A sensitive view is masked in recordings; false shows what it holds.
         */
        public void setViewInstanceSensitivity(View view, boolean sensitive) {
            views.put(view, sensitive);
        }
    }
}
