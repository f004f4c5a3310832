/*
 * Supplies a two-page pager: position 0 holds a present list fragment and position 1 a web
 * fragment, each built anew whenever getItem is asked for it. Titles come from TITLES at the same
 * position, and getPageTitleView wraps a title in an inflated tab view.
 */
package jp.co.fenvelin.android.stepbabyfood.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.fragments.WebFragment;
import jp.lornelio.fragments.PresentListFragment;

public class QAPagerAdapter extends FragmentStatePagerAdapter {

    private static String[] TITLES = {"プレゼント", "よみもの"};

    public QAPagerAdapter(FragmentActivity activity) {
        // With this behavior only the page on screen is resumed; the other pages stay started.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PresentListFragment.Companion.newInstance();
            case 1:
                return WebFragment.newInstance();
            default:
                // Positions other than 0 and 1 are rejected; getCount keeps the pager within them.
                throw new RuntimeException();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    public View getPageTitleView(Context context, int position) {
        View layout = LayoutInflater.from(context).inflate(R.layout.view_faq_tab, null);
        TextView text = (TextView) layout.findViewById(R.id.text1);
        text.setText(getPageTitle(position));

        return layout;
    }

    @Override
    public int getCount() {
        // Must match both the length of TITLES and the getItem cases.
        return 2;
    }
}
