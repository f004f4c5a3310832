/*
 * Builds the data-binding object for one of 74 layouts from a layout resource id and the inflated
 * root view, and answers the reverse lookups a data-binding mapper must support. A static
 * SparseIntArray first renumbers each R.layout id to a dense value from 1 to 74. getDataBinder
 * uses that value to pick one of two switch helpers, and each helper checks the root view's tag
 * string before constructing the binding class. Two nested holder classes map tag strings back to
 * layout ids and binding-variable ids back to names, and are filled on first use.
 * collectDependencies supplies three more mappers for layouts from other modules. The dense-id
 * table, the two switches and the tag map must all name the same layouts for the lookups to agree.
 */
package jp.co.fenvelin.android.stepbabyfood;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.databinding.DialogPraiseBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.DialogPraiseListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyFoodHistoryItemBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyFoodHistoryLimitationImageBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyMonthAgedFoodHistoryItemBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyNavigationSupportGokkunLateBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyNavigationSupportGokkunProphaseBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyNavigationSupportHeaderBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyNavigationSupportInfantFoodBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyNavigationSupportKamiKamiBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyNavigationSupportMoguMoguBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryCalendarItemRecordsEmptyViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryCalendarItemRecordsViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryListHeaderViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.EpoxyTodayHistoryListViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FoodEatJudgByPeriodViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentAddFoodBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentBackupBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentDetailListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentEiyoushiBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFamilyBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFamilyModeBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodDetailQaBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodDetailWithHeaderBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodGridBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodGridScreenShotBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodHistoryBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodScheduleBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodchecklistBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentFoodchecklistTopBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentHistoryBaseBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentHistoryBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentHomeChildInfoBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMainBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMonthAgedFoodHistoryListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentMonthAgedFoodReportBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentNavigationSupportBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentPresentBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentPresentListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentRecommendBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentRestoreBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSearchBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSelectUnitBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingChildEditBaseBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentSettingChildListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentStepupRecommendBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentTodayHistoryBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentTodayHistoryDetailBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentUserFoodBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentWaitingBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.FragmentWebBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.IncludeFoodDetailBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.IncludeSnsButtonLayoutBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailQaBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodDetailTipsBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemFoodstuffHeaderBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemHomeChildInfoBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemPresentListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemSettingChildListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ItemSuggestBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.MonthAgedFoodGraphViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ReDialogMeyasuBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentFirstScreenSelectionBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentInvitationBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentInvitationPage3BindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentPeriodSettingBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ReFragmentPresentBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.TodayHistoryEatFoodViewBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnMonthAgedFoodGraphLineBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ViewCmnSupportTabListBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyMamaShareBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestBindingImpl;
import jp.co.fenvelin.android.stepbabyfood.databinding.ViewFamilyRequestCompleteBindingImpl;

/**
 *  DataBinder mapper for module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource id
   * it does not hold, and getDataBinder treats any value not above 0 as a layout it does not
   * handle. The values follow the alphabetical order of the layout names. That order decides which
   * of the two helper methods serves each layout.
   */
  private static final int LAYOUT_DIALOGPRAISE = 1;

  private static final int LAYOUT_DIALOGPRAISELIST = 2;

  private static final int LAYOUT_EPOXYFOODHISTORYITEM = 3;

  private static final int LAYOUT_EPOXYFOODHISTORYLIMITATIONIMAGE = 4;

  private static final int LAYOUT_EPOXYMONTHAGEDFOODHISTORYITEM = 5;

  private static final int LAYOUT_EPOXYNAVIGATIONSUPPORTGOKKUNLATE = 6;

  private static final int LAYOUT_EPOXYNAVIGATIONSUPPORTGOKKUNPROPHASE = 7;

  private static final int LAYOUT_EPOXYNAVIGATIONSUPPORTHEADER = 8;

  private static final int LAYOUT_EPOXYNAVIGATIONSUPPORTINFANTFOOD = 9;

  private static final int LAYOUT_EPOXYNAVIGATIONSUPPORTKAMIKAMI = 10;

  private static final int LAYOUT_EPOXYNAVIGATIONSUPPORTMOGUMOGU = 11;

  private static final int LAYOUT_EPOXYTODAYHISTORYCALENDARITEMRECORDSEMPTYVIEW = 12;

  private static final int LAYOUT_EPOXYTODAYHISTORYCALENDARITEMRECORDSVIEW = 13;

  private static final int LAYOUT_EPOXYTODAYHISTORYLISTHEADERVIEW = 14;

  private static final int LAYOUT_EPOXYTODAYHISTORYLISTVIEW = 15;

  /**
   * food_eat_judg_by_period_view sorts between the epoxy_ names and the fragment_ names, so it
   * takes 16 and the fragment layouts start at 17.
   */
  private static final int LAYOUT_FOODEATJUDGBYPERIODVIEW = 16;

  private static final int LAYOUT_FRAGMENTADDFOOD = 17;

  private static final int LAYOUT_FRAGMENTBACKUP = 18;

  private static final int LAYOUT_FRAGMENTDETAILLIST = 19;

  private static final int LAYOUT_FRAGMENTEIYOUSHI = 20;

  private static final int LAYOUT_FRAGMENTFAMILY = 21;

  private static final int LAYOUT_FRAGMENTFAMILYMODE = 22;

  private static final int LAYOUT_FRAGMENTFOODDETAILQA = 23;

  private static final int LAYOUT_FRAGMENTFOODDETAILWITHHEADER = 24;

  private static final int LAYOUT_FRAGMENTFOODGRID = 25;

  private static final int LAYOUT_FRAGMENTFOODGRIDSCREENSHOT = 26;

  private static final int LAYOUT_FRAGMENTFOODHISTORY = 27;

  private static final int LAYOUT_FRAGMENTFOODSCHEDULE = 28;

  private static final int LAYOUT_FRAGMENTFOODCHECKLIST = 29;

  private static final int LAYOUT_FRAGMENTFOODCHECKLISTTOP = 30;

  private static final int LAYOUT_FRAGMENTHISTORY = 31;

  private static final int LAYOUT_FRAGMENTHISTORYBASE = 32;

  private static final int LAYOUT_FRAGMENTHOMECHILDINFO = 33;

  private static final int LAYOUT_FRAGMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTMONTHAGEDFOODHISTORYLIST = 35;

  private static final int LAYOUT_FRAGMENTMONTHAGEDFOODREPORT = 36;

  private static final int LAYOUT_FRAGMENTNAVIGATIONSUPPORT = 37;

  private static final int LAYOUT_FRAGMENTPRESENT = 38;

  private static final int LAYOUT_FRAGMENTPRESENTLIST = 39;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 40;

  private static final int LAYOUT_FRAGMENTRESTORE = 41;

  private static final int LAYOUT_FRAGMENTSEARCH = 42;

  private static final int LAYOUT_FRAGMENTSELECTUNIT = 43;

  private static final int LAYOUT_FRAGMENTSETTING = 44;

  private static final int LAYOUT_FRAGMENTSETTINGCHILDEDITBASE = 45;

  private static final int LAYOUT_FRAGMENTSETTINGCHILDLIST = 46;

  private static final int LAYOUT_FRAGMENTSTEPUPRECOMMEND = 47;

  private static final int LAYOUT_FRAGMENTTODAYHISTORY = 48;

  private static final int LAYOUT_FRAGMENTTODAYHISTORYDETAIL = 49;

  /**
   * Value 50 is the last one routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_FRAGMENTUSERFOOD = 50;

  /**
   * Value 51 is the first one routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   * Inserting a layout alphabetically earlier would raise every later value by one and move a
   * layout across this boundary. The case for that layout would then have to move between the two
   * helper switches.
   */
  private static final int LAYOUT_FRAGMENTWAITING = 51;

  private static final int LAYOUT_FRAGMENTWEB = 52;

  private static final int LAYOUT_INCLUDEFOODDETAIL = 53;

  private static final int LAYOUT_INCLUDESNSBUTTONLAYOUT = 54;

  private static final int LAYOUT_ITEMFOODDETAILQA = 55;

  private static final int LAYOUT_ITEMFOODDETAILTIPS = 56;

  private static final int LAYOUT_ITEMFOODSTUFFHEADER = 57;

  private static final int LAYOUT_ITEMHOMECHILDINFO = 58;

  private static final int LAYOUT_ITEMPRESENTLIST = 59;

  private static final int LAYOUT_ITEMSETTINGCHILDLIST = 60;

  private static final int LAYOUT_ITEMSUGGEST = 61;

  private static final int LAYOUT_MONTHAGEDFOODGRAPHVIEW = 62;

  private static final int LAYOUT_REDIALOGMEYASU = 63;

  private static final int LAYOUT_REFRAGMENTFIRSTSCREENSELECTION = 64;

  private static final int LAYOUT_REFRAGMENTINVITATION = 65;

  private static final int LAYOUT_REFRAGMENTINVITATIONPAGE3 = 66;

  private static final int LAYOUT_REFRAGMENTPERIODSETTING = 67;

  private static final int LAYOUT_REFRAGMENTPRESENT = 68;

  private static final int LAYOUT_TODAYHISTORYEATFOODVIEW = 69;

  private static final int LAYOUT_VIEWCMNMONTHAGEDFOODGRAPHLINE = 70;

  private static final int LAYOUT_VIEWCMNSUPPORTTABLIST = 71;

  private static final int LAYOUT_VIEWFAMILYMAMASHARE = 72;

  private static final int LAYOUT_VIEWFAMILYREQUEST = 73;

  /**
   * Value 74 is the highest, and it matches the capacity of both the SparseIntArray and the tag
   * HashMap. (74 - 1) / 50 = 1 keeps it in the second helper. A value of 101 or more would give
   * block 2, which the switch in getDataBinder has no case for, so the method would return null
   * for it.
   */
  private static final int LAYOUT_VIEWFAMILYREQUESTCOMPLETE = 74;

  /**
   * Maps each R.layout resource id, an arbitrary int from the app's R class, to the dense 1 to 74
   * values above. SparseIntArray finds keys by binary search over a sorted int array, with no
   * Integer boxing. The initial capacity of 74 equals the number of put calls below, one per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // Runs once during class initialisation, before any method of this class can read the table.
    // If a layout were missing from these puts, get would return 0 for it and getDataBinder would
    // return null, even though a helper switch still has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.dialog_praise_list, LAYOUT_DIALOGPRAISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_food_history_item, LAYOUT_EPOXYFOODHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_food_history_limitation_image, LAYOUT_EPOXYFOODHISTORYLIMITATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_month_aged_food_history_item, LAYOUT_EPOXYMONTHAGEDFOODHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_gokkun_late, LAYOUT_EPOXYNAVIGATIONSUPPORTGOKKUNLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_gokkun_prophase, LAYOUT_EPOXYNAVIGATIONSUPPORTGOKKUNPROPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_header, LAYOUT_EPOXYNAVIGATIONSUPPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_infant_food, LAYOUT_EPOXYNAVIGATIONSUPPORTINFANTFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_kami_kami, LAYOUT_EPOXYNAVIGATIONSUPPORTKAMIKAMI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_mogu_mogu, LAYOUT_EPOXYNAVIGATIONSUPPORTMOGUMOGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_calendar_item_records_empty_view, LAYOUT_EPOXYTODAYHISTORYCALENDARITEMRECORDSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_calendar_item_records_view, LAYOUT_EPOXYTODAYHISTORYCALENDARITEMRECORDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_list_header_view, LAYOUT_EPOXYTODAYHISTORYLISTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_list_view, LAYOUT_EPOXYTODAYHISTORYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.food_eat_judg_by_period_view, LAYOUT_FOODEATJUDGBYPERIODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_add_food, LAYOUT_FRAGMENTADDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_backup, LAYOUT_FRAGMENTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_detail_list, LAYOUT_FRAGMENTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_eiyoushi, LAYOUT_FRAGMENTEIYOUSHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_family, LAYOUT_FRAGMENTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_family_mode, LAYOUT_FRAGMENTFAMILYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_detail_qa, LAYOUT_FRAGMENTFOODDETAILQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_detail_with_header, LAYOUT_FRAGMENTFOODDETAILWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_grid, LAYOUT_FRAGMENTFOODGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_grid_screen_shot, LAYOUT_FRAGMENTFOODGRIDSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_history, LAYOUT_FRAGMENTFOODHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_schedule, LAYOUT_FRAGMENTFOODSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_foodchecklist, LAYOUT_FRAGMENTFOODCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_foodchecklist_top, LAYOUT_FRAGMENTFOODCHECKLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_history_base, LAYOUT_FRAGMENTHISTORYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_home_child_info, LAYOUT_FRAGMENTHOMECHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_month_aged_food_history_list, LAYOUT_FRAGMENTMONTHAGEDFOODHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_month_aged_food_report, LAYOUT_FRAGMENTMONTHAGEDFOODREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_navigation_support, LAYOUT_FRAGMENTNAVIGATIONSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_present, LAYOUT_FRAGMENTPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_present_list, LAYOUT_FRAGMENTPRESENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_restore, LAYOUT_FRAGMENTRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_select_unit, LAYOUT_FRAGMENTSELECTUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_setting_child_edit_base, LAYOUT_FRAGMENTSETTINGCHILDEDITBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_setting_child_list, LAYOUT_FRAGMENTSETTINGCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_stepup_recommend, LAYOUT_FRAGMENTSTEPUPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_today_history, LAYOUT_FRAGMENTTODAYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_today_history_detail, LAYOUT_FRAGMENTTODAYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_user_food, LAYOUT_FRAGMENTUSERFOOD);
    // From fragment_waiting onward the values are 51 and above, so these layouts resolve through
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_waiting, LAYOUT_FRAGMENTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.include_food_detail, LAYOUT_INCLUDEFOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.include_sns_button_layout, LAYOUT_INCLUDESNSBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_food_detail_qa, LAYOUT_ITEMFOODDETAILQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_food_detail_tips, LAYOUT_ITEMFOODDETAILTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_foodstuff_header, LAYOUT_ITEMFOODSTUFFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_home_child_info, LAYOUT_ITEMHOMECHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_present_list, LAYOUT_ITEMPRESENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_setting_child_list, LAYOUT_ITEMSETTINGCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.item_suggest, LAYOUT_ITEMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.month_aged_food_graph_view, LAYOUT_MONTHAGEDFOODGRAPHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.re_dialog_meyasu, LAYOUT_REDIALOGMEYASU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_first_screen_selection, LAYOUT_REFRAGMENTFIRSTSCREENSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_invitation, LAYOUT_REFRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_invitation_page3, LAYOUT_REFRAGMENTINVITATIONPAGE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_period_setting, LAYOUT_REFRAGMENTPERIODSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_present, LAYOUT_REFRAGMENTPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.today_history_eat_food_view, LAYOUT_TODAYHISTORYEATFOODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_month_aged_food_graph_line, LAYOUT_VIEWCMNMONTHAGEDFOODGRAPHLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list, LAYOUT_VIEWCMNSUPPORTTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_mama_share, LAYOUT_VIEWFAMILYMAMASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_request, LAYOUT_VIEWFAMILYREQUEST);
    // This is the 74th put, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_request_complete, LAYOUT_VIEWFAMILYREQUESTCOMPLETE);
  }

  /**
   * Builds the binding for dense values 1 to 50. getDataBinder has already rejected a null tag, so
   * each case only checks that the tag names the expected layout. The tag must read "layout/",
   * then the layout name, then "_0". A match constructs the layout's BindingImpl class from the
   * component and the root view. A mismatch throws IllegalArgumentException, so a view inflated
   * from one layout is never wrapped in another layout's binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        // The switch is on the dense value, not on the resource id. An R.layout id passed here
        // would not line up with these small case values.
        switch(localizedLayoutId) {
          // Value 1. The string literal sits on the left of equals, so a tag that is not a String
          // just fails the test and reaches the throw, with no ClassCastException.
          case  LAYOUT_DIALOGPRAISE: {
            if ("layout/dialog_praise_0".equals(tag)) {
              return new DialogPraiseBindingImpl(component, view);
            }
            // The message echoes the received tag. For example, a view tagged
            // "layout/dialog_praise_list_0" passed with this layout's id fails here, and the
            // message shows which layout the view came from.
            throw new IllegalArgumentException("The tag for dialog_praise is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPRAISELIST: {
            if ("layout/dialog_praise_list_0".equals(tag)) {
              return new DialogPraiseListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_praise_list is invalid. Received: " + tag);
          }
          // Value 3. In every case the binding class name is the layout name in camel case with
          // BindingImpl appended, for example epoxy_food_history_item gives
          // EpoxyFoodHistoryItemBindingImpl.
          case  LAYOUT_EPOXYFOODHISTORYITEM: {
            if ("layout/epoxy_food_history_item_0".equals(tag)) {
              return new EpoxyFoodHistoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_food_history_item is invalid. Received: " + tag);
          }
          // Value 4. A view tagged for epoxy_food_history_item (value 3) fails here, because the
          // two strings differ after "epoxy_food_history_".
          case  LAYOUT_EPOXYFOODHISTORYLIMITATIONIMAGE: {
            if ("layout/epoxy_food_history_limitation_image_0".equals(tag)) {
              return new EpoxyFoodHistoryLimitationImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_food_history_limitation_image is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYMONTHAGEDFOODHISTORYITEM: {
            if ("layout/epoxy_month_aged_food_history_item_0".equals(tag)) {
              return new EpoxyMonthAgedFoodHistoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_month_aged_food_history_item is invalid. Received: " + tag);
          }
          // Values 6 and 7 share the prefix epoxy_navigation_support_gokkun_. Each case compares
          // the whole tag, so the two layouts never accept each other's views.
          case  LAYOUT_EPOXYNAVIGATIONSUPPORTGOKKUNLATE: {
            if ("layout/epoxy_navigation_support_gokkun_late_0".equals(tag)) {
              return new EpoxyNavigationSupportGokkunLateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_navigation_support_gokkun_late is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYNAVIGATIONSUPPORTGOKKUNPROPHASE: {
            if ("layout/epoxy_navigation_support_gokkun_prophase_0".equals(tag)) {
              return new EpoxyNavigationSupportGokkunProphaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_navigation_support_gokkun_prophase is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYNAVIGATIONSUPPORTHEADER: {
            if ("layout/epoxy_navigation_support_header_0".equals(tag)) {
              return new EpoxyNavigationSupportHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_navigation_support_header is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYNAVIGATIONSUPPORTINFANTFOOD: {
            if ("layout/epoxy_navigation_support_infant_food_0".equals(tag)) {
              return new EpoxyNavigationSupportInfantFoodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_navigation_support_infant_food is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYNAVIGATIONSUPPORTKAMIKAMI: {
            if ("layout/epoxy_navigation_support_kami_kami_0".equals(tag)) {
              return new EpoxyNavigationSupportKamiKamiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_navigation_support_kami_kami is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYNAVIGATIONSUPPORTMOGUMOGU: {
            if ("layout/epoxy_navigation_support_mogu_mogu_0".equals(tag)) {
              return new EpoxyNavigationSupportMoguMoguBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_navigation_support_mogu_mogu is invalid. Received: " + tag);
          }
          // Value 12 comes before 13 because "records_empty_view" sorts ahead of "records_view",
          // since 'e' precedes 'v'.
          case  LAYOUT_EPOXYTODAYHISTORYCALENDARITEMRECORDSEMPTYVIEW: {
            if ("layout/epoxy_today_history_calendar_item_records_empty_view_0".equals(tag)) {
              return new EpoxyTodayHistoryCalendarItemRecordsEmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_today_history_calendar_item_records_empty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYTODAYHISTORYCALENDARITEMRECORDSVIEW: {
            if ("layout/epoxy_today_history_calendar_item_records_view_0".equals(tag)) {
              return new EpoxyTodayHistoryCalendarItemRecordsViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_today_history_calendar_item_records_view is invalid. Received: " + tag);
          }
          // Value 14 sorts ahead of epoxy_today_history_list_view (15), because 'h' in "header"
          // precedes 'v' in "view".
          case  LAYOUT_EPOXYTODAYHISTORYLISTHEADERVIEW: {
            if ("layout/epoxy_today_history_list_header_view_0".equals(tag)) {
              return new EpoxyTodayHistoryListHeaderViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_today_history_list_header_view is invalid. Received: " + tag);
          }
          case  LAYOUT_EPOXYTODAYHISTORYLISTVIEW: {
            if ("layout/epoxy_today_history_list_view_0".equals(tag)) {
              return new EpoxyTodayHistoryListViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for epoxy_today_history_list_view is invalid. Received: " + tag);
          }
          // Value 16. Its tag carries the layout name exactly as spelled, so it must stay in step
          // with the key for this layout in InnerLayoutIdLookup.
          case  LAYOUT_FOODEATJUDGBYPERIODVIEW: {
            if ("layout/food_eat_judg_by_period_view_0".equals(tag)) {
              return new FoodEatJudgByPeriodViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for food_eat_judg_by_period_view is invalid. Received: " + tag);
          }
          // Value 17, the first fragment_ layout. (17 - 1) / 50 = 0 keeps it in this helper.
          case  LAYOUT_FRAGMENTADDFOOD: {
            if ("layout/fragment_add_food_0".equals(tag)) {
              return new FragmentAddFoodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_add_food is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBACKUP: {
            if ("layout/fragment_backup_0".equals(tag)) {
              return new FragmentBackupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_backup is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDETAILLIST: {
            if ("layout/fragment_detail_list_0".equals(tag)) {
              return new FragmentDetailListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEIYOUSHI: {
            if ("layout/fragment_eiyoushi_0".equals(tag)) {
              return new FragmentEiyoushiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_eiyoushi is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAMILY: {
            if ("layout/fragment_family_0".equals(tag)) {
              return new FragmentFamilyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_family is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFAMILYMODE: {
            if ("layout/fragment_family_mode_0".equals(tag)) {
              return new FragmentFamilyModeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_family_mode is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOODDETAILQA: {
            if ("layout/fragment_food_detail_qa_0".equals(tag)) {
              return new FragmentFoodDetailQaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_detail_qa is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOODDETAILWITHHEADER: {
            if ("layout/fragment_food_detail_with_header_0".equals(tag)) {
              return new FragmentFoodDetailWithHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_detail_with_header is invalid. Received: " + tag);
          }
          // Values 25 and 26 share the prefix fragment_food_grid. A view tagged
          // "layout/fragment_food_grid_screen_shot_0" fails this case's equality test and can only
          // match case 26.
          case  LAYOUT_FRAGMENTFOODGRID: {
            if ("layout/fragment_food_grid_0".equals(tag)) {
              return new FragmentFoodGridBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_grid is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOODGRIDSCREENSHOT: {
            if ("layout/fragment_food_grid_screen_shot_0".equals(tag)) {
              return new FragmentFoodGridScreenShotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_grid_screen_shot is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOODHISTORY: {
            if ("layout/fragment_food_history_0".equals(tag)) {
              return new FragmentFoodHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOODSCHEDULE: {
            if ("layout/fragment_food_schedule_0".equals(tag)) {
              return new FragmentFoodScheduleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_food_schedule is invalid. Received: " + tag);
          }
          // Values 29 and 30 share the prefix fragment_foodchecklist, and the full-string
          // comparison keeps a view tagged for fragment_foodchecklist_top out of this case.
          case  LAYOUT_FRAGMENTFOODCHECKLIST: {
            if ("layout/fragment_foodchecklist_0".equals(tag)) {
              return new FragmentFoodchecklistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_foodchecklist is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFOODCHECKLISTTOP: {
            if ("layout/fragment_foodchecklist_top_0".equals(tag)) {
              return new FragmentFoodchecklistTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_foodchecklist_top is invalid. Received: " + tag);
          }
          // Value 31 comes before fragment_history_base (32) because the shorter name sorts first
          // when one name is a prefix of the other.
          case  LAYOUT_FRAGMENTHISTORY: {
            if ("layout/fragment_history_0".equals(tag)) {
              return new FragmentHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHISTORYBASE: {
            if ("layout/fragment_history_base_0".equals(tag)) {
              return new FragmentHistoryBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_base is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOMECHILDINFO: {
            if ("layout/fragment_home_child_info_0".equals(tag)) {
              return new FragmentHomeChildInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_child_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMAIN: {
            if ("layout/fragment_main_0".equals(tag)) {
              return new FragmentMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMONTHAGEDFOODHISTORYLIST: {
            if ("layout/fragment_month_aged_food_history_list_0".equals(tag)) {
              return new FragmentMonthAgedFoodHistoryListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_aged_food_history_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMONTHAGEDFOODREPORT: {
            if ("layout/fragment_month_aged_food_report_0".equals(tag)) {
              return new FragmentMonthAgedFoodReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_aged_food_report is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNAVIGATIONSUPPORT: {
            if ("layout/fragment_navigation_support_0".equals(tag)) {
              return new FragmentNavigationSupportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_navigation_support is invalid. Received: " + tag);
          }
          // Value 38. fragment_present and fragment_present_list (39) differ only by a suffix, and
          // the whole-tag comparison keeps them apart.
          case  LAYOUT_FRAGMENTPRESENT: {
            if ("layout/fragment_present_0".equals(tag)) {
              return new FragmentPresentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_present is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRESENTLIST: {
            if ("layout/fragment_present_list_0".equals(tag)) {
              return new FragmentPresentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_present_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECOMMEND: {
            if ("layout/fragment_recommend_0".equals(tag)) {
              return new FragmentRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESTORE: {
            if ("layout/fragment_restore_0".equals(tag)) {
              return new FragmentRestoreBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_restore is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCH: {
            if ("layout/fragment_search_0".equals(tag)) {
              return new FragmentSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTUNIT: {
            if ("layout/fragment_select_unit_0".equals(tag)) {
              return new FragmentSelectUnitBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_unit is invalid. Received: " + tag);
          }
          // Values 44, 45 and 46 all start with fragment_setting. Each case still requires its own
          // exact tag.
          case  LAYOUT_FRAGMENTSETTING: {
            if ("layout/fragment_setting_0".equals(tag)) {
              return new FragmentSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGCHILDEDITBASE: {
            if ("layout/fragment_setting_child_edit_base_0".equals(tag)) {
              return new FragmentSettingChildEditBaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_child_edit_base is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGCHILDLIST: {
            if ("layout/fragment_setting_child_list_0".equals(tag)) {
              return new FragmentSettingChildListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_setting_child_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTEPUPRECOMMEND: {
            if ("layout/fragment_stepup_recommend_0".equals(tag)) {
              return new FragmentStepupRecommendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_stepup_recommend is invalid. Received: " + tag);
          }
          // Values 48 and 49 share the prefix fragment_today_history. A view tagged for the detail
          // layout fails here and throws.
          case  LAYOUT_FRAGMENTTODAYHISTORY: {
            if ("layout/fragment_today_history_0".equals(tag)) {
              return new FragmentTodayHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_history is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTODAYHISTORYDETAIL: {
            if ("layout/fragment_today_history_detail_0".equals(tag)) {
              return new FragmentTodayHistoryDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_today_history_detail is invalid. Received: " + tag);
          }
          // Value 50, the last case in this helper, since (50 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTUSERFOOD: {
            if ("layout/fragment_user_food_0".equals(tag)) {
              return new FragmentUserFoodBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_food is invalid. Received: " + tag);
          }
        }
        // A value with no case here falls out of the switch and yields null, which getDataBinder
        // passes straight back to its caller.
        return null;
      }

  /**
   * Same contract as internalGetViewDataBinding0, for dense values 51 to 74. The tag must equal
   * "layout/<name>_0" for the case's layout. A match returns a new binding, a mismatch throws
   * IllegalArgumentException, and a value without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Value 51, the first layout routed to this helper, because (51 - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTWAITING: {
            if ("layout/fragment_waiting_0".equals(tag)) {
              return new FragmentWaitingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_waiting is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWEB: {
            if ("layout/fragment_web_0".equals(tag)) {
              return new FragmentWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
          }
          // Value 53. The binding class is built from the given component and root view, the same
          // as in every other case.
          case  LAYOUT_INCLUDEFOODDETAIL: {
            if ("layout/include_food_detail_0".equals(tag)) {
              return new IncludeFoodDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_food_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDESNSBUTTONLAYOUT: {
            if ("layout/include_sns_button_layout_0".equals(tag)) {
              return new IncludeSnsButtonLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_sns_button_layout is invalid. Received: " + tag);
          }
          // Value 55. item_food_detail_qa and fragment_food_detail_qa (23) share a suffix but live
          // in different helpers and need different tags.
          case  LAYOUT_ITEMFOODDETAILQA: {
            if ("layout/item_food_detail_qa_0".equals(tag)) {
              return new ItemFoodDetailQaBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_food_detail_qa is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFOODDETAILTIPS: {
            if ("layout/item_food_detail_tips_0".equals(tag)) {
              return new ItemFoodDetailTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_food_detail_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFOODSTUFFHEADER: {
            if ("layout/item_foodstuff_header_0".equals(tag)) {
              return new ItemFoodstuffHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_foodstuff_header is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMECHILDINFO: {
            if ("layout/item_home_child_info_0".equals(tag)) {
              return new ItemHomeChildInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_home_child_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMPRESENTLIST: {
            if ("layout/item_present_list_0".equals(tag)) {
              return new ItemPresentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_present_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSETTINGCHILDLIST: {
            if ("layout/item_setting_child_list_0".equals(tag)) {
              return new ItemSettingChildListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_setting_child_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUGGEST: {
            if ("layout/item_suggest_0".equals(tag)) {
              return new ItemSuggestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
          }
          case  LAYOUT_MONTHAGEDFOODGRAPHVIEW: {
            if ("layout/month_aged_food_graph_view_0".equals(tag)) {
              return new MonthAgedFoodGraphViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for month_aged_food_graph_view is invalid. Received: " + tag);
          }
          // Value 63, the first of the re_ layouts, which sort after month_aged_food_graph_view
          // and before today_history_eat_food_view.
          case  LAYOUT_REDIALOGMEYASU: {
            if ("layout/re_dialog_meyasu_0".equals(tag)) {
              return new ReDialogMeyasuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for re_dialog_meyasu is invalid. Received: " + tag);
          }
          case  LAYOUT_REFRAGMENTFIRSTSCREENSELECTION: {
            if ("layout/re_fragment_first_screen_selection_0".equals(tag)) {
              return new ReFragmentFirstScreenSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for re_fragment_first_screen_selection is invalid. Received: " + tag);
          }
          // Values 65 and 66 share the prefix re_fragment_invitation. A view tagged
          // "layout/re_fragment_invitation_page3_0" fails this case and can only match 66.
          case  LAYOUT_REFRAGMENTINVITATION: {
            if ("layout/re_fragment_invitation_0".equals(tag)) {
              return new ReFragmentInvitationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for re_fragment_invitation is invalid. Received: " + tag);
          }
          case  LAYOUT_REFRAGMENTINVITATIONPAGE3: {
            if ("layout/re_fragment_invitation_page3_0".equals(tag)) {
              return new ReFragmentInvitationPage3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for re_fragment_invitation_page3 is invalid. Received: " + tag);
          }
          case  LAYOUT_REFRAGMENTPERIODSETTING: {
            if ("layout/re_fragment_period_setting_0".equals(tag)) {
              return new ReFragmentPeriodSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for re_fragment_period_setting is invalid. Received: " + tag);
          }
          // Value 68. re_fragment_present and fragment_present (38) use different binding classes
          // in different helpers. The "re_" prefix in the tag string keeps them apart.
          case  LAYOUT_REFRAGMENTPRESENT: {
            if ("layout/re_fragment_present_0".equals(tag)) {
              return new ReFragmentPresentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for re_fragment_present is invalid. Received: " + tag);
          }
          case  LAYOUT_TODAYHISTORYEATFOODVIEW: {
            if ("layout/today_history_eat_food_view_0".equals(tag)) {
              return new TodayHistoryEatFoodViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for today_history_eat_food_view is invalid. Received: " + tag);
          }
          // Values 70 and 71 share the prefix view_cmn_, and the whole tag decides which case
          // accepts a view.
          case  LAYOUT_VIEWCMNMONTHAGEDFOODGRAPHLINE: {
            if ("layout/view_cmn_month_aged_food_graph_line_0".equals(tag)) {
              return new ViewCmnMonthAgedFoodGraphLineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_cmn_month_aged_food_graph_line is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCMNSUPPORTTABLIST: {
            if ("layout/view_cmn_support_tab_list_0".equals(tag)) {
              return new ViewCmnSupportTabListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_cmn_support_tab_list is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWFAMILYMAMASHARE: {
            if ("layout/view_family_mama_share_0".equals(tag)) {
              return new ViewFamilyMamaShareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_family_mama_share is invalid. Received: " + tag);
          }
          // Values 73 and 74 differ only by the "_complete" suffix, and the full-string comparison
          // keeps them apart.
          case  LAYOUT_VIEWFAMILYREQUEST: {
            if ("layout/view_family_request_0".equals(tag)) {
              return new ViewFamilyRequestBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_family_request is invalid. Received: " + tag);
          }
          // Value 74, the last case in this helper and in the whole mapper.
          case  LAYOUT_VIEWFAMILYREQUESTCOMPLETE: {
            if ("layout/view_family_request_complete_0".equals(tag)) {
              return new ViewFamilyRequestCompleteBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_family_request_complete is invalid. Received: " + tag);
          }
        }
        // A value outside 51 to 74 has no case here and yields null.
        return null;
      }

  /**
   * Entry point for a single root view. It converts layoutId to a dense value, rejects views with
   * no tag, and picks a helper by block. For example, fragment_waiting's resource id maps to 51,
   * and (51 - 1) / 50 = 1. internalGetViewDataBinding1 then checks the tag
   * "layout/fragment_waiting_0" and builds FragmentWaitingBindingImpl. A resource id not in the
   * table maps to 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which is why no LAYOUT_ constant uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of layouts
      // this mapper does not list are not inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag, the view's layout cannot be confirmed, so this throws a RuntimeException
        // instead of reaching the helpers with a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 ids per helper method
      int localizedLayoutIdFinal = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps value 50 in block 0, since 50 / 50 alone would be 1.
      // Values 1 to 50 give 0 and values 51 to 74 give 1.
      switch(localizedLayoutIdFinal) {
        case 0:{
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:{
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when layoutId is not one of these 74 layouts, or when a helper has no case for the
    // value.
    return null;
  }

  /**
   * Overload for a binding whose root is several views. Null or an empty array returns null at
   * once. For a layout this mapper lists, the first view must carry a tag or a RuntimeException is
   * thrown. No case here builds a binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested. The remaining views are not examined.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a resource id. For example, "layout/fragment_main_0"
   * gives the R.layout id of fragment_main. A null tag returns 0 before the map is touched. An
   * unknown tag also gives 0, the value this class uses for a layout it does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also means a null tag never causes InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and fills its 74 entries, and
    // later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here, so the Integer-to-int conversion never
    // unboxes null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name, for example 55 gives "viewModel" and 0 gives
   * "_all". SparseArray.get returns null for an id outside 0 to 56, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys is what loads and fills that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers: the androidx base adapters mapper, the Epoxy library's mapper, and
   * the agreedialog package's mapper. Their layouts map to 0 in this class, so getDataBinder
   * returns null for them and those mappers can resolve them instead. Each call creates new
   * instances in a fresh list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new jp.co.fenvelin.android.common.agreedialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names kept in a nested class. The JVM initialises a nested class only on
   * first use, so this table is built at the first convertBrIdToString call, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * 57 slots for ids 0 to 56. The keys are put in ascending order, so each put adds to the end
     * of SparseArray's sorted key array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0 is "_all". After it, the names run in case-sensitive alphabetical order, so a name's
      // id depends on its place in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "babyStepColor");
      sKeys.put(2, "bgColor");
      sKeys.put(3, "birthday");
      sKeys.put(4, "childBirthday");
      sKeys.put(5, "childData");
      sKeys.put(6, "childName");
      sKeys.put(7, "date");
      sKeys.put(8, "detail");
      sKeys.put(9, "eatCount");
      sKeys.put(10, "foodAmount");
      sKeys.put(11, "foodName");
      sKeys.put(12, "foodUnit");
      sKeys.put(13, "fragment");
      sKeys.put(14, "image");
      sKeys.put(15, "isDeletable");
      sKeys.put(16, "isLastItem");
      sKeys.put(17, "isTopView");
      sKeys.put(18, "item");
      sKeys.put(19, "listener");
      sKeys.put(20, "loading");
      // Case-sensitive order puts capital 'A' ahead of lowercase 'e', so "mAgreeDialog" (21) comes
      // before "memo" (22).
      sKeys.put(21, "mAgreeDialog");
      sKeys.put(22, "memo");
      sKeys.put(23, "onAdvanceClickListener");
      sKeys.put(24, "onAllergyClickListener");
      sKeys.put(25, "onApronClickListener");
      sKeys.put(26, "onCarrotClickListener");
      sKeys.put(27, "onClickListener");
      // "onCompensateClickListener" follows "onClickListener" because 'l' precedes 'o' at the
      // fourth character.
      sKeys.put(28, "onCompensateClickListener");
      sKeys.put(29, "onEatingOutMenuClickListener");
      sKeys.put(30, "onFrozenStorageFoodClickListener");
      sKeys.put(31, "onGokkunqaClickListener");
      sKeys.put(32, "onKamikamiqaClickListener");
      sKeys.put(33, "onMogumoguqaClickListener");
      sKeys.put(34, "onNutrientsClickListener");
      sKeys.put(35, "onSpoonClickListener");
      sKeys.put(36, "onTablewareClickListener");
      sKeys.put(37, "onToothClickListener");
      sKeys.put(38, "onToothbrushClickListener");
      sKeys.put(39, "onUpdateClickListener");
      sKeys.put(40, "period");
      sKeys.put(41, "selectedMonth");
      sKeys.put(42, "selectedYear");
      sKeys.put(43, "showCalendar");
      sKeys.put(44, "showEmpty");
      sKeys.put(45, "showEmptyImage");
      sKeys.put(46, "showFoodDetailQa");
      sKeys.put(47, "showFoodHistoryBadge");
      sKeys.put(48, "showFoodList");
      sKeys.put(49, "showHistoryList");
      sKeys.put(50, "showPeriodIndication");
      sKeys.put(51, "stamp");
      sKeys.put(52, "state");
      sKeys.put(53, "time");
      sKeys.put(54, "title");
      // Id 55, so convertBrIdToString(55) returns this name.
      sKeys.put(55, "viewModel");
      // Id 56 is the highest, so the table holds 57 names, matching the capacity given above.
      sKeys.put(56, "week");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the inverse of the tag checks in the two helper
   * switches. Like InnerBrLookup, it is a nested holder, filled on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 74 up to a 128-bucket table with a resize threshold of 96 at
     * the default load factor, so all 74 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Each key is exactly the string the matching switch case compares against. If a key and its
      // case differed, getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/dialog_praise_0", jp.co.fenvelin.android.stepbabyfood.R.layout.dialog_praise);
      sKeys.put("layout/dialog_praise_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.dialog_praise_list);
      sKeys.put("layout/epoxy_food_history_item_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_food_history_item);
      sKeys.put("layout/epoxy_food_history_limitation_image_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_food_history_limitation_image);
      sKeys.put("layout/epoxy_month_aged_food_history_item_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_month_aged_food_history_item);
      sKeys.put("layout/epoxy_navigation_support_gokkun_late_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_gokkun_late);
      sKeys.put("layout/epoxy_navigation_support_gokkun_prophase_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_gokkun_prophase);
      sKeys.put("layout/epoxy_navigation_support_header_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_header);
      sKeys.put("layout/epoxy_navigation_support_infant_food_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_infant_food);
      sKeys.put("layout/epoxy_navigation_support_kami_kami_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_kami_kami);
      sKeys.put("layout/epoxy_navigation_support_mogu_mogu_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_navigation_support_mogu_mogu);
      sKeys.put("layout/epoxy_today_history_calendar_item_records_empty_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_calendar_item_records_empty_view);
      sKeys.put("layout/epoxy_today_history_calendar_item_records_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_calendar_item_records_view);
      sKeys.put("layout/epoxy_today_history_list_header_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_list_header_view);
      sKeys.put("layout/epoxy_today_history_list_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.epoxy_today_history_list_view);
      sKeys.put("layout/food_eat_judg_by_period_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.food_eat_judg_by_period_view);
      sKeys.put("layout/fragment_add_food_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_add_food);
      sKeys.put("layout/fragment_backup_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_backup);
      sKeys.put("layout/fragment_detail_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_detail_list);
      sKeys.put("layout/fragment_eiyoushi_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_eiyoushi);
      sKeys.put("layout/fragment_family_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_family);
      sKeys.put("layout/fragment_family_mode_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_family_mode);
      sKeys.put("layout/fragment_food_detail_qa_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_detail_qa);
      sKeys.put("layout/fragment_food_detail_with_header_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_detail_with_header);
      sKeys.put("layout/fragment_food_grid_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_grid);
      sKeys.put("layout/fragment_food_grid_screen_shot_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_grid_screen_shot);
      sKeys.put("layout/fragment_food_history_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_history);
      sKeys.put("layout/fragment_food_schedule_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_food_schedule);
      sKeys.put("layout/fragment_foodchecklist_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_foodchecklist);
      sKeys.put("layout/fragment_foodchecklist_top_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_foodchecklist_top);
      sKeys.put("layout/fragment_history_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_history);
      sKeys.put("layout/fragment_history_base_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_history_base);
      sKeys.put("layout/fragment_home_child_info_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_home_child_info);
      sKeys.put("layout/fragment_main_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_main);
      sKeys.put("layout/fragment_month_aged_food_history_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_month_aged_food_history_list);
      sKeys.put("layout/fragment_month_aged_food_report_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_month_aged_food_report);
      sKeys.put("layout/fragment_navigation_support_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_navigation_support);
      sKeys.put("layout/fragment_present_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_present);
      sKeys.put("layout/fragment_present_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_present_list);
      sKeys.put("layout/fragment_recommend_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_restore_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_restore);
      sKeys.put("layout/fragment_search_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_unit_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_select_unit);
      sKeys.put("layout/fragment_setting_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_child_edit_base_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_setting_child_edit_base);
      sKeys.put("layout/fragment_setting_child_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_setting_child_list);
      sKeys.put("layout/fragment_stepup_recommend_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_stepup_recommend);
      sKeys.put("layout/fragment_today_history_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_today_history);
      sKeys.put("layout/fragment_today_history_detail_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_today_history_detail);
      sKeys.put("layout/fragment_user_food_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_user_food);
      sKeys.put("layout/fragment_waiting_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_waiting);
      sKeys.put("layout/fragment_web_0", jp.co.fenvelin.android.stepbabyfood.R.layout.fragment_web);
      sKeys.put("layout/include_food_detail_0", jp.co.fenvelin.android.stepbabyfood.R.layout.include_food_detail);
      sKeys.put("layout/include_sns_button_layout_0", jp.co.fenvelin.android.stepbabyfood.R.layout.include_sns_button_layout);
      sKeys.put("layout/item_food_detail_qa_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_food_detail_qa);
      sKeys.put("layout/item_food_detail_tips_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_food_detail_tips);
      sKeys.put("layout/item_foodstuff_header_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_foodstuff_header);
      sKeys.put("layout/item_home_child_info_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_home_child_info);
      sKeys.put("layout/item_present_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_present_list);
      sKeys.put("layout/item_setting_child_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_setting_child_list);
      sKeys.put("layout/item_suggest_0", jp.co.fenvelin.android.stepbabyfood.R.layout.item_suggest);
      sKeys.put("layout/month_aged_food_graph_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.month_aged_food_graph_view);
      sKeys.put("layout/re_dialog_meyasu_0", jp.co.fenvelin.android.stepbabyfood.R.layout.re_dialog_meyasu);
      sKeys.put("layout/re_fragment_first_screen_selection_0", jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_first_screen_selection);
      sKeys.put("layout/re_fragment_invitation_0", jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_invitation);
      sKeys.put("layout/re_fragment_invitation_page3_0", jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_invitation_page3);
      sKeys.put("layout/re_fragment_period_setting_0", jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_period_setting);
      sKeys.put("layout/re_fragment_present_0", jp.co.fenvelin.android.stepbabyfood.R.layout.re_fragment_present);
      sKeys.put("layout/today_history_eat_food_view_0", jp.co.fenvelin.android.stepbabyfood.R.layout.today_history_eat_food_view);
      sKeys.put("layout/view_cmn_month_aged_food_graph_line_0", jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_month_aged_food_graph_line);
      sKeys.put("layout/view_cmn_support_tab_list_0", jp.co.fenvelin.android.stepbabyfood.R.layout.view_cmn_support_tab_list);
      sKeys.put("layout/view_family_mama_share_0", jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_mama_share);
      sKeys.put("layout/view_family_request_0", jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_request);
      // The 74th entry, so this map has one tag for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_family_request_complete_0", jp.co.fenvelin.android.stepbabyfood.R.layout.view_family_request_complete);
    }
  }
}
