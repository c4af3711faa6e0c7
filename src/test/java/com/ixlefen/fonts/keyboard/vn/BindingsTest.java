/*
 * Inflates every generated view binding class with a themed inflater and checks that each gives a
 * root view. A layout that cannot inflate, for example through a missing theme attribute or a
 * failing custom view, fails here.
 */
package com.ixlefen.fonts.keyboard.vn;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ixlefen.fonts.keyboard.vn.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The app theme is applied so layouts that use theme attributes resolve as they would
        // inside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {ActivityCreateKeyboardBinding.class, ActivityInAppPurchaseBinding.class,
                ActivityInputBinding.class, ActivityMainBinding.class, ActivityPurchaseBinding.class,
                ActivitySplashBinding.class, ContentSetKeyboardBinding.class, FragmentBackgroundBinding.class,
                FragmentGifBackgroundBinding.class, FragmentKeyDesignBinding.class, FragmentKeyboardBinding.class,
                KeyboardviewLayoutBinding.class, KeypreviewlayoutBinding.class, PopupInfoLayoutBinding.class,
                RowBackgroundColorItemBinding.class, RowBackgroundItemBinding.class, RowKeyColorItemBinding.class,
                TextRowItemBinding.class};
        for (Class<?> binding : bindings) {
            // Calls each class's static inflate(LayoutInflater) by reflection. A class without
            // that method throws NoSuchMethodException, and an inflate failure arrives wrapped in
            // InvocationTargetException.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
