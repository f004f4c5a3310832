/*
 * Shows the foods returned by RealmWrapper.getBabyFoodWithAllergy in a list, with an empty-state
 * view, a header tinted for the stored period, and a banner. The list adapter is rebuilt by
 * refresh, which runs once when the view is created and again whenever the local broadcast
 * ACTION_REFRESH_RECEIVE arrives while the fragment is attached. Tapping a row opens that food's
 * detail screen. Toggling a row's check saves the eaten state through RealmWrapper and logs an
 * analytics event.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.FoodListAdapter;
import jp.co.fenvelin.android.stepbabyfood.ads.AllergyBanner;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.managers.PraiseCheckManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData;
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

public class AllergyFragment extends Fragment {

    @BindView(R.id.allergy_listview) ListView mAllergyListView;
    @BindView(R.id.home_header) View homeHeader;
    @BindView(R.id.emptyview) RelativeLayout mEmptyView;
    @BindView(R.id.banner) ImageView banner;
    @BindView(R.id.adView) AdView adView;

    /**
     * This receiver is registered in onAttach and removed in onDetach, so broadcasts rebuild the
     * list only while the fragment is attached.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View subView = inflater.inflate(R.layout.fragment_allergy, null);
        // The fields below stay null until this bind fills them from subView, so every use of them
        // must come after it.
        ButterKnife.bind(this, subView);
        PRAnalytics.getInstance().log("アレルギー");

        mAllergyListView.setEmptyView(mEmptyView);

        mAllergyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows that lack a detail or info object are ignored instead of opening a screen
                // with no id.
                FoodCheckListData item = (FoodCheckListData) parent.getAdapter().getItem(position);
                if (item != null && item.getBabyFoodDetail() != null && item.getBabyFoodDetail().getBabyFoodInfo() != null) {
                    Fragment fragment = FoodDetailFragment.newInstance(item.getBabyFoodDetail().getBabyFoodInfo().getId());

                    // The detail screen is added over the activity's whole content area and put on
                    // the back stack, so Back returns to this list.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

        setHomeHeader();
        refresh();

        AllergyBanner.Companion.createInstance(getActivity(), banner, adView);

        return subView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_RECEIVE");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        super.onDetach();
    }

    @OnClick(R.id.allergy_faq_button)
    public void clickAllergyFaq(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_from_allergy", true);
        Fragment fragment = new FaqAllergyFragment();
        fragment.setArguments(bundle);
        // Unlike the detail screen, the FAQ is added inside the tab container rather than over the
        // full content area.
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .add(R.id.on_tab_container,fragment)
                .commit();

    }

    private void setHomeHeader() {
        // The stored period, 0 if unset, indexes the period_color array: period 2 takes the third
        // color, and an index with no value gives color 0.
        int currentPeriod = SharedPreferenceUtils.getInt(getActivity(), "current_period", 0);
        TypedArray typedArray = getActivity().getResources().obtainTypedArray(R.array.period_color);
        homeHeader.setBackgroundColor(typedArray.getColor(currentPeriod, 0));
        // The TypedArray must be recycled once the single color has been read.
        typedArray.recycle();
    }

    public void refresh() {
        // Each call queries again and installs a new adapter, so nothing from the previous adapter
        // carries over.
        List<FoodCheckListData> foodList = RealmWrapper.getBabyFoodWithAllergy(getContext());
        FoodListAdapter foodListAdapter = new FoodListAdapter(getActivity(), foodList);
        foodListAdapter.setListener(new FoodListAdapter.Listener() {
            @Override
            public void clickCheck(BabyFoodDetail babyFoodDetail, boolean isCheck) {
                // The stored is_backup_first flag, false if unset, is passed along with the new
                // check state.
                RealmWrapper.updateEatCheck(getActivity(), babyFoodDetail, isCheck, SharedPreferenceUtils.getBoolean(getActivity(), "is_backup_first", false));
                if (isCheck) {
                    PRAnalytics.getInstance().log(String.format("アレルギー_%s_食べたよ", babyFoodDetail.getBabyFoodInfo().getName()));
                    // The praise check is sent only when a food is marked as eaten, not when the
                    // mark is removed.
                    PraiseCheckManager.send(getActivity());
                } else
                    PRAnalytics.getInstance().log(String.format("アレルギー_%s_これから", babyFoodDetail.getBabyFoodInfo().getName()));

            }

            @Override
            public void clickAddFood() {

            }
        });
        mAllergyListView.setAdapter(foodListAdapter);
    }


}
