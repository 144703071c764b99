/*
 * Checks the generated view bindings against their layouts. Every listed binding must inflate, and
 * its root must be exactly the class that its getRoot declares. A second test pins the message a
 * binding gives when bind meets a view tree that lacks one of its required views.
 */
package com.ai.image.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ai.image.generate.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used in the layouts resolve
     * during inflation.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Class<?>[] bindings = {ActivityResultBinding.class, ActivitySplashBinding.class,
                AdapterHomeImagesBinding.class, AdapterPromptsBinding.class, AdapterStyleBinding.class,
                ButtonGenerateBinding.class, ButtonRegenerateBinding.class, ButtonRemoveWatermarkBinding.class,
                DialogExitBinding.class, DialogHomeImagesBinding.class, EdittextQueryBinding.class,
                LayoutEmptyBinding.class, LayoutErrorBinding.class, LayoutLoaderBinding.class, NativeAdBinding.class};
        for (Class<?> binding : bindings) {
            // inflate is static, hence the null receiver. A layout that fails to inflate surfaces
            // as an InvocationTargetException and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(context));
            // Exact equality, so a root that is a subclass of the declared type still fails; the
            // binding's name is used as the failure message.
            assertEquals(binding.getSimpleName(), binding.getMethod("getRoot").getReturnType(), bound.getRoot().getClass());
        }
    }

    @Test
    public void bindingALayoutThatLacksAViewThrows() {
        // A bare RelativeLayout has no tvPrompt, the view the message names.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> AdapterPromptsBinding.bind(new RelativeLayout(context)));
        assertEquals("Missing required view with ID: com.ai.image.generate:id/tvPrompt", missing.getMessage());
    }
}
