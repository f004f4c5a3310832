/*
 * Shows a list of FAQ entries from Realm under a header tinted by the saved period, and opens an
 * entry's detail on top of the list. onCreateView binds the views first, then colors the header,
 * then fills the list. A tap in HowtoAdapter hands back a FaqDetailFragment, which is added to the
 * activity's back stack, and the left button pops that stack again.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.models.FaqDetailTemp;
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.lornelio.adapters.HowtoAdapter;

public class MarkFragment extends Fragment {

    @BindView(R.id.home_header) View homeHeader;

    @BindView(R.id.list) ListView list;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mark_description, null);

        // Binding must come before setHomeHeader and the list setup, because both read the
        // homeHeader and list fields it fills.
        ButterKnife.bind(this, view);

        setHomeHeader();

        List<FaqDetailTemp> faqDetailTemps = RealmWrapper.getFaqDetails(getLifecycleActivity(), 1);

        HowtoAdapter adapter = new HowtoAdapter(faqDetailTemps);
        adapter.setListener(new HowtoAdapter.Listener() {
            @Override public void click(FaqDetailFragment fragment) {
                // The detail is added, not replaced, under the tag and back-stack name
                // "faq_detail", so the list stays underneath and one pop removes the detail.
                getLifecycleActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack("faq_detail")
                        .add(R.id.faq_detail_container, fragment, "faq_detail")
                        .commit();
            }
        });

        list.setAdapter(adapter);

        return view;
    }

    @OnClick(R.id.left_button) public void clickLeft() {
        getLifecycleActivity().getSupportFragmentManager().popBackStack();
    }

    private void setHomeHeader() {
        // With no saved "current_period" the index is 0, so the first color of period_color is
        // used; getColor gives 0, a transparent color, if that entry holds no color.
        int currentPeriod = SharedPreferenceUtils.getInt(getLifecycleActivity(), "current_period", 0);

        TypedArray colors = getLifecycleActivity().getResources().obtainTypedArray(R.array.period_color);

        homeHeader.setBackgroundColor(colors.getColor(currentPeriod,0));
        colors.recycle();
    }
}
