/*
 * Supplies four pages, each a new FoodListFragment whose arguments set intent_category_id to the
 * page position plus one, so pages 0 to 3 show categories 1 to 4.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.co.fenvelin.android.stepbabyfood.fragments.FoodListFragment;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Builds a new fragment and bundle on every call; the pager asks for one whenever it needs to
     * create the page at that position.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new FoodListFragment();
        Bundle bundle = new Bundle();

        switch (position) {
            case 0:
                bundle.putInt("intent_category_id", 1);
                fragment.setArguments(bundle);
                break;
            case 1:
                bundle.putInt("intent_category_id", 2);
                fragment.setArguments(bundle);
                break;
            case 2:
                bundle.putInt("intent_category_id", 3);
                fragment.setArguments(bundle);
                break;
            case 3:
                bundle.putInt("intent_category_id", 4);
                fragment.setArguments(bundle);
                break;
            // No position beyond 3 is requested while getCount returns 4; such a page would get a
            // fragment with no arguments.
            default:
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 4; // 表示するページ数を返す
    }

}
