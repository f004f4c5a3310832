/*
 * Shows a tabbed pager screen under a header tinted by the stored current period, an optional
 * two-part tooltip, and at most one local ad overlay per day. onCreateView binds the views, builds
 * the pager and its custom tab views, and shows the tooltip when PresentListRepository asks for
 * it. onViewCreated fetches the activity-scoped SettingChildViewModel and may add the ad.
 * onActivityCreated, which runs after onViewCreated, then uses that view model to recolor the
 * header whenever the children list changes.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.QAPagerAdapter;
import jp.co.fenvelin.android.stepbabyfood.ads.LocalAdFragment;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel;
import jp.lornelio.repositories.PresentListRepository;

public class QAFragment extends Fragment {

    /**
     * These five fields are filled by ButterKnife.bind in onCreateView and are unusable before it.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.home_header)
    View homeHeader;
    @BindView(R.id.textView15)
    View textView15;
    @BindView(R.id.textView18)
    View textView18;

    /**
     * Shared with the host activity through ViewModelProvider; assigned in onViewCreated so it is
     * ready when onActivityCreated reads it.
     */
    private SettingChildViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qa, container, false);

        // Binding must come first because setHomeHeader and the pager setup below use the bound
        // fields.
        ButterKnife.bind(this, view);

        setHomeHeader();

        //viewPager,tabレイアウト
        QAPagerAdapter adapter = new QAPagerAdapter(requireActivity());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so every index below getTabCount
        // has a tab whose content is then replaced by the adapter's own title view.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(adapter.getPageTitleView(getActivity(), i));
        }

        // The tooltip pair is only made visible here; clickTooltip hides both views again.
        if (PresentListRepository.INSTANCE.tooltip(requireContext())) {
            textView15.setVisibility(View.VISIBLE);
            textView18.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(requireActivity()).get(SettingChildViewModel.class);

        showAdDialogIfNeed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The observer is tied to the view's lifecycle and ignores the list it receives, using
        // each change only as a signal to reread the period and repaint the header.
        viewModel.getChildrenList().observe(getViewLifecycleOwner(), new Observer<List<ChildrenTemp>>() {
            @Override
            public void onChanged(List<ChildrenTemp> childrenTemps) {
                setHomeHeader();
            }
        });
    }

    private void setHomeHeader() {
        // The stored period, default 0, is used directly as an index into the period_color array;
        // for example, period 2 picks the array's third color.
        int period = SharedPreferenceUtils.getInt(getActivity(), "current_period", 0);
        TypedArray period_color = getActivity().getResources().obtainTypedArray(R.array.period_color);
        homeHeader.setBackgroundColor(period_color.getColor(period, 0));
        // A TypedArray from obtainTypedArray has to be recycled once the color has been read.
        period_color.recycle();
    }

    @OnClick(R.id.textView15)
    public void clickTooltip() {
        // The repository records the tap before both tooltip views are hidden.
        PresentListRepository.INSTANCE.clickTooltip(requireContext());
        textView15.setVisibility(View.GONE);
        textView18.setVisibility(View.GONE);
    }

    private void showAdDialogIfNeed() {
        Calendar nowCalendar = Calendar.getInstance();

        // The ad is offered only while the hour is from 7 to 21: at 21:45 the hour is 21 and the
        // check passes, while at 22:10 or 6:30 the method returns.
        if (7 > nowCalendar.get(Calendar.HOUR_OF_DAY) || nowCalendar.get(Calendar.HOUR_OF_DAY) > 21) {
            return;
        }

        // todayCalendar is the same object as nowCalendar, so these calls turn it into midnight of
        // the current day.
        Calendar todayCalendar = nowCalendar;
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);

        // A missing key yields 0, so the first call with no stored value always passes the check
        // below.
        long nextTime = SharedPreferenceUtils.getLong(getActivity(), "once_recommend_ad_next_time", 0l);
        //今表示しても良い時刻を過ぎていない時
        if (todayCalendar.getTimeInMillis() < nextTime) {
            return;
        }

        //一日一回まで
        todayCalendar.add(Calendar.DATE, 1);
        SharedPreferenceUtils.saveLong(getActivity(),
                "once_recommend_ad_next_time",
                todayCalendar.getTimeInMillis());

        // The ad fragment is added over the whole content area and placed on the back stack, so
        // Back removes it.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LocalAdFragment.newInstance(R.mipmap.daily_seikyo_e, "https://service.example/mama_campaign/top?utm_source=step&utm_medium=osusume_daialog_local&utm_content=daily_seikyo_E"))
                .addToBackStack(null)
                .commit();
    }
}
