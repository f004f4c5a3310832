/*
 * Lists the baby foods returned by RealmWrapper.getBabyFoodWithAllergy, lets the user mark each as
 * eaten or not yet, and opens food details and an allergy FAQ on top. refresh builds a fresh
 * FoodListAdapter from Realm each time it runs: once in onCreateView after the views are bound and
 * the header is colored, and again whenever a local broadcast with action "ACTION_REFRESH_RECEIVE"
 * arrives. The receiver is registered in onAttach and unregistered in onDetach, so broadcasts
 * reach it only between those two calls.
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

public class NavigationAllergyFragment extends Fragment {

    @BindView(R.id.home_header) View homeHeader;
    @BindView(R.id.allergy_listview) ListView mAllergyListView;
    @BindView(R.id.emptyview)  RelativeLayout mEmptyView;
    @BindView(R.id.banner) ImageView banner;
    @BindView(R.id.adView) AdView adView;

    /**
     * Holds no data of its own; each delivered refresh broadcast simply reruns refresh.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_allergy, null);

        ButterKnife.bind(this, view);

        // Logs the screen's analytics event each time the view is created.
        PRAnalytics.getInstance().log("アレルギー");

        //一覧の設定
        mAllergyListView.setEmptyView(mEmptyView);
        mAllergyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                FoodCheckListData data = (FoodCheckListData) adapterView.getAdapter().getItem(position);
                // Rows lacking a detail or food info are ignored, since the id passed to
                // FoodDetailFragment comes from that chain.
                if (data == null || data.getBabyFoodDetail() == null || data.getBabyFoodDetail().getBabyFoodInfo() == null) return;

                FoodDetailFragment fragment = FoodDetailFragment.newInstance(data.getBabyFoodDetail().getBabyFoodInfo().getId());

                // The detail is added over the whole activity content with an unnamed back-stack
                // entry, so back closes it and returns to this list.
                getLifecycleActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, fragment)
                        .addToBackStack(null)
                        .commit();
            }
        });

        setHomeHeader();

        // The first fill runs only after binding, since refresh writes to mAllergyListView.
        refresh();

        AllergyBanner.Companion.createInstance(getLifecycleActivity(), banner, adView);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_REFRESH_RECEIVE");
        // Pairs with the unregister in onDetach; both use the same receiver instance, which
        // unregister needs in order to find the registration.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(refreshReceiver);

        super.onDetach();
    }

    /**
     * Opens FaqAllergyFragment in navigation_container with "intent_from_allergy" set to true, on
     * the back stack so back returns here.
     */
    @OnClick(R.id.allergy_faq_button) public void clickAllergyFaq(View view) {
        Bundle arg = new Bundle();
        arg.putBoolean("intent_from_allergy", true);
        FaqAllergyFragment faqAllergy = new FaqAllergyFragment();
        faqAllergy.setArguments(arg);

        getLifecycleActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .addToBackStack(null)
                .add(R.id.navigation_container, faqAllergy)
                .commit();
    }

    private void setHomeHeader() {
        int currentPeriod = SharedPreferenceUtils.getInt(getLifecycleActivity(), "current_period", 0);

        TypedArray colors = getLifecycleActivity().getResources().obtainTypedArray(R.array.period_color);

        homeHeader.setBackgroundColor(colors.getColor(currentPeriod,0));
        colors.recycle();
    }

    /**
     * Replaces the adapter instead of updating it, so each call rereads Realm and rebuilds every
     * row.
     */
    public void refresh() {
        List<FoodCheckListData> foodCheckListData = RealmWrapper.getBabyFoodWithAllergy(getContext());

        FoodListAdapter adapter = new FoodListAdapter(getLifecycleActivity(), foodCheckListData);
        adapter.setListener(new FoodListAdapter.Listener() {
            @Override public void clickCheck(BabyFoodDetail detail, boolean eat) {
                // Saves the eaten state; the last argument is the "is_backup_first" preference,
                // false when never set.
                RealmWrapper.updateEatCheck(getLifecycleActivity(), detail, eat, SharedPreferenceUtils.getBoolean(getLifecycleActivity(), "is_backup_first", false));

                // Both choices log an event built from the food's name, but only marking a food as
                // eaten also calls PraiseCheckManager.send.
                if (eat) {
                    PRAnalytics.getInstance().log(String.format("アレルギー_%s_食べたよ", detail.getBabyFoodInfo().getName()));
                    PraiseCheckManager.send(getLifecycleActivity());
                } else {
                    PRAnalytics.getInstance().log(String.format("アレルギー_%s_これから", detail.getBabyFoodInfo().getName()));
                }
            }

            @Override public void clickAddFood() {

            }
        });
        mAllergyListView.setAdapter(adapter);
    }
}
