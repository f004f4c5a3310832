/*
 * Home screen of a food checklist: a ViewPager with one page per food category, four category
 * buttons kept in step with it, a filter bottom sheet, a header showing the current period, and
 * one-time popups stacked over the screen. The selected category lives in currentCategory and is
 * mirrored to the "current_category_type" preference, and the sheet's open state is saved the same
 * way, so both come back when the view is rebuilt. onCreateView binds the views, restores that
 * state, builds the pager and then decides which popups to add. Two managers registered in
 * onAttach and unregistered in onDetach trigger popups or category switches later.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.adapters.HomePagerAdapter;
import jp.co.fenvelin.android.stepbabyfood.ads.PraiseDialog;
import jp.co.fenvelin.android.stepbabyfood.ads.PresentButton;
import jp.co.fenvelin.android.stepbabyfood.core.PRAnalytics;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodchecklistTopBinding;
import jp.co.fenvelin.android.stepbabyfood.managers.Foods;
import jp.co.fenvelin.android.stepbabyfood.managers.PraiseCheckManager;
import jp.co.fenvelin.android.stepbabyfood.managers.UserFoodUpdateManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.utils.CommonUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.PraiseUtil;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;
import jp.co.fenvelin.android.stepbabyfood.utils.StepUpRecommendUtil;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SettingChildViewModel;
import jp.co.fenvelin.android.stepbabyfood.views.PeriodColorHeaderLayout;
import jp.co.fenvelin.android.stepbabyfood.views.SelectFilterView;
import jp.lornelio.fragments.SearchFragment;
import jp.lornelio.fragments.StepupRecommendFragment;

public class HomeFragment extends Fragment {

    /**
     * Page index and category are offset by one: page 0 is category 1 and page 3 is category 4.
     */
    @BindView(R.id.pager) ViewPager mViewPager;

    // 食べ物リストカテゴリー
    @BindView(R.id.food_category01) ImageView mEnergyButton;
    @BindView(R.id.food_category02) ImageView mProteinButton;
    @BindView(R.id.food_category03) ImageView mVitaminMineralButton;
    @BindView(R.id.food_category04) ImageView mOtherButton;
    @BindView(R.id.sortBtn) ImageView mFoodChoiceButton;

    @BindView(R.id.select_filter_View) SelectFilterView mSelectFilterView;

    @BindView(R.id.bottom_sheet) LinearLayout mBottomSheetLayout;
    @BindView(R.id.debug_mode) View debugMode;
    /**
     * Assigned in onCreateView. clickFoodListChoice relies on it, so the sheet cannot be opened
     * before the view exists.
     */
    private BottomSheetBehavior mBottomSheet;
    /**
     * Category number from 1 to 4, restored from preferences in onCreateView with a default of 1.
     * refreshPager and the click handlers use currentCategory - 1 as the page index.
     */
    private int currentCategory;

    /**
     * 新着マーク
     */
    @BindView(R.id.new_mark)
    TextView newMark;

    @BindView(R.id.present_button)
    View presentButton;


    /**
     * おまかせリスト時期ボタン
     */
    @BindView(R.id.right_button)
    TextView babyStepButton;

    /**
     * おまかせリスト時期ボタン
     */
    @BindView(R.id.left_button_invisible)
    TextView leftButtonInvisible;

    /**
     * Taken from the activity's ViewModelProvider, so fragments that ask the same activity get the
     * same instance. It is set in onViewCreated, which must run before onActivityCreated observes
     * it.
     */
    private SettingChildViewModel viewModel;

    /**
     * BottomSheet callback
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallBack =
            new BottomSheetBehavior.BottomSheetCallback() {

                @Override
                public void onStateChanged(View bottomSheet, int newState) {

                    // Only the expanded and hidden states are written. Collapsed, dragging and
                    // settling leave the saved flag unchanged, so onCreateView only ever restores
                    // one of these two states.
                    switch (newState) {
                        case BottomSheetBehavior.STATE_EXPANDED: // 画面いっぱい
                            // フィルター画面を開いた状態を保存
                            SharedPreferenceUtils.saveBoolean(getActivity(), "filter_window_open", true);
                            break;
                        case BottomSheetBehavior.STATE_HIDDEN:
                            // フィルター画面を閉じた状態を保存
                            SharedPreferenceUtils.saveBoolean(getActivity(), "filter_window_open", false);
                            break;
                    }

                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }

            };

    /**
     * 時期別カラーヘッダー.
     */
    @BindView(R.id.home_header)
    PeriodColorHeaderLayout homeHeader;

    /**
     * Holds the inflated root and the childName and childBirthday layout variables filled by the
     * children observer.
     */
    private FragmentFoodchecklistTopBinding binding;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // The view is not attached to container here. ButterKnife then fills every @BindView field
        // from this root, so none of them can be used before this line.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foodchecklist_top, container, false);
        ButterKnife.bind(this, binding.getRoot());

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the first four pages map to a category. For example, position 2 saves
                // category 3 and highlights its button. A higher position would leave the category
                // unchanged.
                if (position < 4) {
                    currentCategory = position + 1;
                    SharedPreferenceUtils.saveInt(getActivity(), "current_category_type", currentCategory);
                    setCategoryButton(currentCategory);
                }
            }
        });

        // BottomSheetLayout背面のタッチ操作無効にする
        mBottomSheetLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes every touch on the sheet, so taps do not fall through to
                // the pager and buttons behind it.
                return true;
            }
        });

        // BottomSheet
        mBottomSheet = BottomSheetBehavior.from(mBottomSheetLayout);

        // フィルター画面の開閉状態からSTATEを決定
        boolean filterOnBottomSheet = SharedPreferenceUtils.getBoolean(getActivity(), "filter_window_open", false);
        // The saved open state is restored before the callback is attached. The callback then
        // records later changes under the same key.
        if (filterOnBottomSheet) {
            mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        // BottomSheetリスナー設定
        mBottomSheet.setBottomSheetCallback(bottomSheetCallBack);

        mSelectFilterView.setCallbackListener(new SelectFilterView.CallbackListener() {
            @Override
            public void callback(View v) {

                // フィルター適用
                refreshPager();
            }
        });

        // currentCategory must be read before refreshPager, which uses it to choose the first page
        // shown.
        currentCategory = SharedPreferenceUtils.getInt(getActivity(), "current_category_type", 1);
        setCategoryButton(currentCategory);

        PresentButton.show(getActivity(), binding.getRoot());

        // A refresh from the header re-reads the period name and rebuilds the pager, so the lists
        // reflect the new period.
        homeHeader.setRefreshListener(() -> {
            setHomeHeader();
            refreshPager();
        });

        // The header, the filter view and the pager are brought up to date before any popup is
        // added over them.
        setHomeHeader();
        mSelectFilterView.refresh();
        refreshPager();
        showMultiChildrenInfoIfNeeded();
        // At most one of praise and step-up is shown in one pass: step-up is only tried when no
        // praise was added. The praise manager's listener in onAttach follows the same rule.
        if (!showPraiseIfNeeded()) {
            showStepUpRecommendIfNeeded();
        }

        // The update notice is checked on its own, so it can be added on top of a praise or
        // step-up popup.
        boolean updateNotifyNeeded = showUpdateNotifyIfNeeded();
        if (updateNotifyNeeded) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, UpdateNotifyFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        }

        // This logs a banner view on every onCreateView, whether or not the banner is visible.
        PRAnalytics.getInstance().log("夏バテ対策_バナー表示");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity so that the child list is shared with the
        // screens that edit it.
        viewModel = new ViewModelProvider(requireActivity()).get(SettingChildViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed. The
        // first child marked selected sets the name and age shown. If none is selected, the
        // binding keeps its earlier values.
        viewModel.getChildrenList().observe(getViewLifecycleOwner(), new Observer<List<ChildrenTemp>>() {
            @Override
            public void onChanged(List<ChildrenTemp> childrenTemps) {
                for (ChildrenTemp children : childrenTemps) {
                    if (children.isSelected()) {
                        binding.setChildName(children.getName());
                        binding.setChildBirthday(
                                CommonUtils.getBabyAge(children.getBirthday())
                        );
                        break;
                    }
                }
            }
        });
    }

    private PraiseCheckManager praiseCheckManager;
    private UserFoodUpdateManager userFoodUpdateManager;

    @Override
    public void onAttach(Context context) {
        // Each manager is created once per fragment instance and reused on later attaches. regist
        // here is paired with unregist in onDetach, so the listeners only fire while the fragment
        // is attached.
        if(praiseCheckManager == null) {
            praiseCheckManager = new PraiseCheckManager(getActivity(), new PraiseCheckManager.Listener() {
                @Override
                public void onReceive() {
                    boolean shown = showPraiseIfNeeded();
                    if(!shown) {
                        showStepUpRecommendIfNeeded();
                    }
                }
            });
        }
        praiseCheckManager.regist();
        if(userFoodUpdateManager == null) {
            userFoodUpdateManager = new UserFoodUpdateManager(getActivity(), new UserFoodUpdateManager.Listener() {
                @Override
                public void onReceive(int id) {
                    // The id is looked up to find the food's category. Calling the matching click
                    // handler moves the pager there and logs the same event as a tap. A category
                    // outside 1 to 4 does nothing.
                    int category = new UserBabyFoodInfoDao(getActivity()).query(id).getCategory();
                    switch (category) {
                        case 1:
                            onClickEnergy(mEnergyButton);
                            break;
                        case 2:
                            onClickProtein(mProteinButton);
                            break;
                        case 3:
                            onClickVitaminMineral(mVitaminMineralButton);
                            break;
                        case 4:
                            onClickOther(mOtherButton);
                            break;
                    }
                }
            });
        }
        userFoodUpdateManager.regist();
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        praiseCheckManager.unregist();
        userFoodUpdateManager.unregist();
        super.onDetach();
    }

    /**
     * The result is true only when "UPDATE_NOTIFY_DISPLAY" is false and "UPDATE_NOTIFY" is true.
     * With neither key stored, the defaults make it true. This method only reads the keys and does
     * not change them.
     */
    private boolean showUpdateNotifyIfNeeded() {
        boolean updateNotifyDisplay = SharedPreferenceUtils.getBoolean(requireContext(), "UPDATE_NOTIFY_DISPLAY", false);
        boolean updateNotify = SharedPreferenceUtils.getBoolean(requireContext(), "UPDATE_NOTIFY", true);
        return !updateNotifyDisplay && updateNotify;
    }

    /**
     * The flag key combines the selected child id and the number of eaten items. For example,
     * child 5 with 12 items gives "show_tabeta_praise_5_12", and id 0 gives
     * "show_tabeta_praise_12". Each count is praised at most once per child.
     */
    private boolean showPraiseIfNeeded() {

        Context context = getContext();
        List list = PraiseUtil.pickupTabetaListAll(context);

        int id = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);

        String key;
        if(id == 0) {
            key = "show_tabeta_praise_" + list.size();
        } else {
            key = "show_tabeta_praise_" + id + "_" + list.size();
        }
        boolean canShow = SharedPreferenceUtils.getBoolean(context, key, true);

        // PraiseUtil.targetPraise decides whether this count qualifies. The flag is cleared before
        // the dialog is added, so a second call with the same count returns false.
        if (PraiseUtil.targetPraise(list) && canShow) {

            SharedPreferenceUtils.saveBoolean(context, key, false);

            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content,
                            PraiseDialog.Companion.newInstance(list.size(), true))
                    .addToBackStack(null)
                    .commit();
            return true;
        }
        return false;
    }

    private boolean showStepUpRecommendIfNeeded() {

        Context context = getContext();

        // As with praise, the key is per child and per period. For example, child 3 in period 2
        // gives "show_step_up_recommend_3_2", and id 0 gives "show_step_up_recommend_2".
        int id = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        int period = SharedPreferenceUtils.getInt(getActivity(), "current_period", 0);

        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("show_step_up_recommend");
        keyBuilder.append("_");
        if (id != 0) {
            keyBuilder.append(id).append("_");
        }
        keyBuilder.append(period);
        String key = keyBuilder.toString();

        boolean canShow = SharedPreferenceUtils.getBoolean(context, key, true);
        if (!canShow) {
            return false;
        }

        // Families mode returns before the flag is cleared, so the recommendation can still appear
        // if that mode is later turned off.
        boolean isFamiliesMode = SharedPreferenceUtils.getBoolean(requireContext(), "is_families_mode", false);
        if (isFamiliesMode) {
            return false;
        }

        List<BabyFoodDetail> list = StepUpRecommendUtil.tabetaListAll(context, period);

        boolean needed;
        // Each period has its own threshold of eaten foods: 14, 28, 52, 89 and 119 for periods 0
        // to 4. For example, period 1 with 30 items shows the screen. Any other period value never
        // does.
        switch (period) {
            case 0:
                needed = list.size() >= 14;
                break;
            case 1:
                needed = list.size() >= 28;
                break;
            case 2:
                needed = list.size() >= 52;
                break;
            case 3:
                needed = list.size() >= 89;
                break;
            case 4:
                needed = list.size() >= 119;
                break;
            default:
                needed = false;
                break;
        }
        if (!needed) {
            return false;
        }

        // The flag is cleared only when the screen is actually added, so a period that has not
        // reached its threshold is checked again next time.
        SharedPreferenceUtils.saveBoolean(context, key, false);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(android.R.id.content, StepupRecommendFragment.Companion.newInstance(period))
                .addToBackStack(null)
                .commit();

        return true;
    }

    private void setHomeHeader() {
        int currentPeriodPosition = SharedPreferenceUtils.getInt(getActivity(), "current_period", 0);
        String[] periodNameList = getActivity().getResources().getStringArray(R.array.period_name_home);
        // current_period indexes the period_name_home array, so it must stay within that array's
        // bounds.
        babyStepButton.setText(periodNameList[currentPeriodPosition]);
        leftButtonInvisible.setText(periodNameList[currentPeriodPosition]);
    }

    /**
     * 時期変更 タップ
     */
    @OnClick(R.id.right_button)
    public void clickRight(View v) {

        PRAnalytics.getInstance().log("時期変更");

        // The period screen is added on top of the home view rather than replacing it.
        // "period_setting" is used both as its tag and as its back stack name.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.on_tab_container, PeriodSettingFragment.newInstance(1), "period_setting")
                .addToBackStack("period_setting")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();

    }

    /**
     * エネルギーボタンタップ
     */
    @OnClick(R.id.food_category01)
    public void onClickEnergy(View v) {
        // All four category handlers follow the same steps: set the category, persist it, update
        // the buttons, and scroll the pager with animation. The food update listener also calls
        // them directly.
        PRAnalytics.getInstance().log("食べ物リスト_エネルギー");
        currentCategory = 1;
        SharedPreferenceUtils.saveInt(getActivity(), "current_category_type", currentCategory);
        setCategoryButton(currentCategory);
        // When the page actually changes, onPageSelected fires as well and saves the same category
        // a second time.
        mViewPager.setCurrentItem(currentCategory - 1, true);
    }

    /**
     * タンパク質ボタンタップ
     */
    @OnClick(R.id.food_category02)
    public void onClickProtein(View v) {
        PRAnalytics.getInstance().log("食べ物リスト_タンパク質");
        currentCategory = 2;
        SharedPreferenceUtils.saveInt(getActivity(), "current_category_type", currentCategory);
        setCategoryButton(currentCategory);
        mViewPager.setCurrentItem(currentCategory - 1, true);
    }

    /**
     * ビタミン・ミネラルボタンタップ
     */
    @OnClick(R.id.food_category03)
    public void onClickVitaminMineral(View v) {
        PRAnalytics.getInstance().log("食べ物リスト_ビタミン／ミネラル");
        currentCategory = 3;
        SharedPreferenceUtils.saveInt(getActivity(), "current_category_type", currentCategory);
        setCategoryButton(currentCategory);
        mViewPager.setCurrentItem(currentCategory - 1, true);
    }

    /**
     * その他ボタンタップ
     */
    @OnClick(R.id.food_category04)
    public void onClickOther(View v) {
        PRAnalytics.getInstance().log("食べ物リスト_その他");
        currentCategory = 4;
        SharedPreferenceUtils.saveInt(getActivity(), "current_category_type", currentCategory);
        setCategoryButton(currentCategory);
        mViewPager.setCurrentItem(currentCategory - 1, true);
    }

    /**
     * 食材一覧ボタンタップ
     */
    @OnClick(R.id.food_grid_button)
    public void clickFoodGrid() {

        // Unlike the other screens opened here, the food grid replaces the tab container's content
        // instead of stacking on it. Back restores the earlier content.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.on_tab_container, new FoodGridFragment())
                .addToBackStack(null)
                .commit();

        PRAnalytics.getInstance().log("食材一覧");
    }

    /**
     * 検索画面を開く
     */
    @OnClick(R.id.explanation_button)
    public void clickExplanation() {

        // The search screen is stacked on the tab container and popped with back.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(R.id.on_tab_container, SearchFragment.Companion.newInstance())
                .addToBackStack(null)
                .commit();
    }

    /**
     * 絞込み
     */
    @OnClick(R.id.sortBtn)
    public void clickFoodListChoice() {
        // BottomSheetを画面いっぱいに開く
        mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * 子ども情報 タップ
     */
    @OnClick(R.id.item_title)
    public void clickChildInfo() {

        // The child info screen is stacked on the tab container and popped with back.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.on_tab_container, HomeChildInfoFragment.Companion.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @OnClick(R.id.home_banner_stock)
    public void clickBannerStock() {

        PRAnalytics.getInstance().log("夏バテ対策_バナークリック");

        String url = "https://media.example/lp/summerheat";
        // The web page covers the whole activity content area instead of only the tab container.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WebFragment.newInstance("赤ちゃんの夏バテ対策", url, null))
                .addToBackStack(null)
                .commit();
    }

    /**
     * 食べ物カテゴリーボタン状態をリセット
     */
    private void resetAllButtons() {
        // Clearing all four first means at most one button is selected. A category outside 1 to 4
        // leaves none selected.
        mEnergyButton.setSelected(false);
        mProteinButton.setSelected(false);
        mVitaminMineralButton.setSelected(false);
        mOtherButton.setSelected(false);
    }

    /**
     * 選択中の食べ物カテゴリーに合わせてボタンの状態を更新
     *
     * @param category 選択中カテゴリ
     */
    private void setCategoryButton(int category) {

        resetAllButtons();

        switch (category) {
            case 1:
                mEnergyButton.setSelected(true);
                break;
            case 2:
                mProteinButton.setSelected(true);
                break;
            case 3:
                mVitaminMineralButton.setSelected(true);
                break;
            case 4:
                mOtherButton.setSelected(true);
                break;
        }

    }

    /**
     * Foods is refreshed first, so the new adapter's pages are built from the filtered data.
     * Setting a new adapter recreates the pages, and the unanimated setCurrentItem returns to the
     * saved category.
     */
    private void refreshPager() {

        // 食材リストリフレッシュ（絞込み含む）
        Foods.getInstance().refresh(getActivity());

        // 絞込みボタンの色を変える
        boolean filterOn = SharedPreferenceUtils.getBoolean(getActivity(), "filter_on", false);
        // The filter icon takes the "on" image while the "filter_on" preference is true.
        if (filterOn) {
            mFoodChoiceButton.setImageResource(R.drawable.sort_on_button_bg);
        } else {
            mFoodChoiceButton.setImageResource(R.drawable.sort_button_bg);
        }

        mViewPager.setAdapter(new HomePagerAdapter(getChildFragmentManager()));
        // 選択中のカテゴリを初期値にセット
        mViewPager.setCurrentItem(currentCategory - 1, false);
    }

    /**
     * One-time notice about multiple children. In families mode it is just marked as seen.
     * Otherwise a dialog is shown that either leads to the child edit screen or is dismissed.
     */
    private void showMultiChildrenInfoIfNeeded() {

        final Context context = getContext();

        boolean isShowed = SharedPreferenceUtils.getBoolean(context, "is_showed_multi_children_update_info", false);
        if (isShowed) {
            return;
        }

        boolean isFamiliesMode = SharedPreferenceUtils.getBoolean(context, "is_families_mode", false);
        if (isFamiliesMode) {
            // Families mode marks the notice as seen without showing the dialog.
            SharedPreferenceUtils.saveBoolean(context, "is_showed_multi_children_update_info", true);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.setting_child_update_info_title)
                    .setMessage(R.string.setting_child_update_info_message)
                    .setPositiveButton(R.string.setting_child_update_info_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Both buttons mark the notice as seen. Closing the dialog by
                            // cancelling it calls neither, so it appears again next time. The
                            // positive button then opens the edit screen for the first child in
                            // the list returned by RealmWrapper.
                            SharedPreferenceUtils.saveBoolean(getContext(), "is_showed_multi_children_update_info", true);

                            List<ChildrenTemp> children = RealmWrapper.selectAllChildren(
                                    requireContext(),
                                    false
                            );
                            requireActivity().getSupportFragmentManager()
                                    .beginTransaction()
                                    .replace(
                                            R.id.on_tab_container,
                                            SettingChildEditFragment.Companion.newInstance(children.get(0))
                                    )
                                    .addToBackStack(null)
                                    .commit();
                        }
                    })
                    .setNegativeButton(R.string.setting_child_update_info_negative, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferenceUtils.saveBoolean(getContext(), "is_showed_multi_children_update_info", true);
                        }
                    });
            builder.create().show();
        }

    }

}
