package com.ixlefen.fonts.keyboard.vn;

import android.content.Intent;

import com.ixlefen.fonts.keyboard.vn.activity.CreateKeyboardActivity;
import com.ixlefen.fonts.keyboard.vn.activity.MainActivityNew;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTmpTest {
    @Test
    public void screens() throws Exception {
        StartApp.show(Robolectric.buildActivity(MainActivityNew.class).setup().get(), "t-keyboards");
        CreateKeyboardActivity editor = Robolectric.buildActivity(CreateKeyboardActivity.class,
                new Intent().putExtra("position", -1)).setup().get();
        StartApp.show(editor, "t-editor-0");
        ViewPager pager = editor.findViewById(R.id.fragmentViewPager);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        StartApp.show(editor, "t-editor-1");
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        StartApp.show(editor, "t-editor-2");
    }
}
