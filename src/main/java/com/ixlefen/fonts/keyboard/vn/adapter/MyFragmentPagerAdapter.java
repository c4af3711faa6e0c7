/*
 * Supplies the three pages of the keyboard editor: static backgrounds at position 0, key design at
 * 1 and GIF backgrounds at 2. It also remembers which page fragment is currently shown. When the
 * pager makes a different fragment primary, the two background pages get refresh() so they pick up
 * selection changes made elsewhere.
 */
package com.ixlefen.fonts.keyboard.vn.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixlefen.fonts.keyboard.vn.fragment.BackgroundFragment;
import com.ixlefen.fonts.keyboard.vn.fragment.BackgroundGifFragment;
import com.ixlefen.fonts.keyboard.vn.fragment.KeyDesignFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private Fragment mCurrentFragment;

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The identity check runs refresh once per page switch rather than on every repeated
        // setPrimaryItem call for the same page.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
            if (mCurrentFragment instanceof BackgroundFragment) {
                ((BackgroundFragment) mCurrentFragment).refresh();
            } else if (mCurrentFragment instanceof BackgroundGifFragment) {
                ((BackgroundGifFragment) mCurrentFragment).refresh();
            }
        }
        super.setPrimaryItem(container, position, object);
    }


    public MyFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new KeyDesignFragment();
            case 2:
                return new BackgroundGifFragment();
        }
        // Position 0, and any position other than 1 or 2, falls through to BackgroundFragment.
        return new BackgroundFragment();
    }

    @Override
    public int getCount() {
        // This must match the positions handled in getItem.
        return 3;
    }
}
