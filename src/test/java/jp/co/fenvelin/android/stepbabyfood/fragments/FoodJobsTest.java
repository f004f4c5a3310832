/*
 * Drives the food-list tab of a started SplashActivity under Robolectric. Each test starts through
 * startOnFoodList, finds pages, rows and buttons by view id, and taps them. It then reads the
 * results back from RealmWrapper or from the views. The action helpers open, click and search call
 * AppHost.idle before returning, so the next lookup sees what the action produced. UserFoodJobTest
 * also calls the package-visible statics reset, startOnFoodList, row, click and search, so
 * changing them affects both classes.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.managers.BabyFoodInfoManager;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.lornelio.fragments.SearchFragment;
import jp.lornelio.fragments.UserFoodFragment;

/** J4, J5, J6, J8: the food list tab's jobs, from the launcher's start through the views a user taps. */
@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        reset(context);
    }

    /**
     * UserFoodJobTest's setup calls this too, so both classes start in the same state.
     */
    static void reset(Context context) throws Exception {
        AppHost.installContentProviders();
    }

    /**
     * Starts with no intent and registers a first child with the last flag false; callers then
     * expect the food list to be showing, with its category pages ready for foodList.
     */
    static SplashActivity startOnFoodList() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 1, 1, false);
        return activity;
    }

    /** The list of the food-list page showing the given category. */
    static ListView foodList(SplashActivity activity, int category) {
        // Category pages are children of the fragment tagged food_check_list. A page without a
        // view is skipped, since it has no list to return. Throwing instead of returning null
        // makes a missing page fail here, not as a later NullPointerException.
        Fragment top = activity.getSupportFragmentManager().findFragmentByTag("food_check_list");
        for (Fragment page : top.getChildFragmentManager().getFragments()) {
            if (page instanceof FoodListFragment && page.getView() != null
                    && page.requireArguments().getInt("intent_category_id") == category) {
                return page.requireView().findViewById(R.id.foodList);
            }
        }
        throw new AssertionError("no page for category " + category);
    }

    /** The row of a list that shows the food's name (laid out, or made by the list's adapter). */
    static View row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Maps the adapter position to a child index. With first visible position 0 and 5
            // children, positions 0 to 4 use the laid-out child and position 7 falls back to the
            // adapter. A negative index for a row scrolled above also falls back, because
            // getChildAt returns null out of range.
            View child = i - list.getFirstVisiblePosition() < list.getChildCount()
                    ? list.getChildAt(i - list.getFirstVisiblePosition()) : null;
            // The laid-out child is preferred because a tap on it reaches the row the list
            // displays, not a detached copy made by getView.
            View view = child != null ? child : list.getAdapter().getView(i, null, list);
            TextView text = view.findViewById(R.id.food_name);
            if (text != null && name.contentEquals(text.getText())) return view;
        }
        return null;
    }

    private static void open(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Unlike row, this always builds the view through the adapter. performItemClick hands
            // the view, position and item id to the list's item-click listener, and the tests then
            // look up the detail fragment by tag.
            View view = list.getAdapter().getView(i, null, list);
            TextView text = view.findViewById(R.id.food_name);
            if (text != null && name.contentEquals(text.getText())) {
                list.performItemClick(view, i, list.getAdapter().getItemId(i));
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    static void click(View view) {
        view.performClick();
        AppHost.idle();
    }

    /**
     * Reads the saved checked flag from RealmWrapper, so it reflects storage rather than the
     * views.
     */
    private boolean checked(int foodId) {
        BabyFoodDetail detail = RealmWrapper.getBabyFoodDetailById(context, foodId);
        return detail.isChecked();
    }

    @Test
    public void checksStayAcrossTabsAndTheFilterKeepsAllergyFoods() {
        SplashActivity activity = startOnFoodList();
        // Checks one food on category 1 and one on category 2, switching tabs in between; ids 1
        // and 11 must then be checked and id 2 not, so a check survives a tab change.
        click(row(foodList(activity, 1), "米").findViewById(R.id.eat_check));
        click(activity.findViewById(R.id.food_category02));
        click(row(foodList(activity, 2), "豆腐").findViewById(R.id.eat_check));
        click(activity.findViewById(R.id.food_category01));

        assertTrue(checked(1));
        assertTrue(checked(11));
        assertFalse(checked(2));

        // The sort panel is closed by tapping its background. Afterward 食パン must have a row on
        // category 1, while 米, checked earlier, has none.
        click(activity.findViewById(R.id.sortBtn));
        click(activity.findViewById(R.id.allergy_hukumu));
        click(activity.findViewById(R.id.modal_background));
        ListView list = foodList(activity, 1);
        assertNotNull(row(list, "食パン"));
        assertNull(row(list, "米"));
    }

    @Test
    public void detailKeepsDateEmotionAndMemo() {
        SplashActivity activity = startOnFoodList();
        ListView list = foodList(activity, 1);
        open(list, "じゃがいも");
        View detail = activity.getSupportFragmentManager().findFragmentByTag("FoodDetailFragment").requireView();
        click(detail.findViewById(R.id.today_button));
        click(detail.findViewById(R.id.emotion_like));
        ((TextView) detail.findViewById(R.id.memo)).setText("よく食べた");
        // The asserts below rely on leaving with back_button to store the date, emotion 1 and the
        // memo for food id 3.
        click(detail.findViewById(R.id.back_button));

        BabyFoodDetail saved = RealmWrapper.getBabyFoodDetailById(context, 3);
        assertEquals(1, saved.getEmotion());
        assertEquals("よく食べた", saved.getMemo());
        assertNotNull(saved.getEatDate());

        // Reopening shows whether the memo and the selected emotion are reloaded from storage
        // rather than left over from the first visit.
        open(foodList(activity, 1), "じゃがいも");
        detail = activity.getSupportFragmentManager().findFragmentByTag("FoodDetailFragment").requireView();
        assertEquals("よく食べた", ((TextView) detail.findViewById(R.id.memo)).getText().toString());
        assertTrue(detail.findViewById(R.id.emotion_like).isSelected());
    }

    @Test
    public void aDateGivenLaterToAMemoIsSaved() {
        SplashActivity activity = startOnFoodList();
        open(foodList(activity, 1), "じゃがいも");
        View detail = activity.getSupportFragmentManager().findFragmentByTag("FoodDetailFragment").requireView();
        ((TextView) detail.findViewById(R.id.memo)).setText("まだ");
        click(detail.findViewById(R.id.back_button));
        // Leaving with only a memo must keep the eaten date null; the second visit then adds the
        // date and it must be stored.
        assertNull(RealmWrapper.getBabyFoodDetailById(context, 3).getEatDate());

        open(foodList(activity, 1), "じゃがいも");
        detail = activity.getSupportFragmentManager().findFragmentByTag("FoodDetailFragment").requireView();
        click(detail.findViewById(R.id.today_button));
        click(detail.findViewById(R.id.back_button));
        assertNotNull(RealmWrapper.getBabyFoodDetailById(context, 3).getEatDate());
    }

    /**
     * Uses the last SearchFragment in the activity's list. When there is none, it taps searchBtn
     * and calls itself, so the query reaches the newly opened screen.
     */
    static View search(SplashActivity activity, String word) {
        View screen = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) screen = f.requireView();
        }
        if (screen == null) {
            click(activity.findViewById(R.id.searchBtn));
            return search(activity, word);
        }
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(word, false);
        AppHost.idle();
        return screen;
    }

    @Test
    public void searchFindsByReadingAndNameAndChecksAResult() {
        SplashActivity activity = startOnFoodList();
        View screen = search(activity, "らんおう");
        ListView results = screen.findViewById(R.id.searched_listview);
        assertEquals(1, results.getAdapter().getCount());
        click(row(results, "卵黄").findViewById(R.id.eat_check));
        assertTrue(checked(12));

        // The screen is reused, so the results list kept from the first search is the one that
        // must now show 食パン alone.
        search(activity, "食パン");
        assertNotNull(row(results, "食パン"));
        assertEquals(1, results.getAdapter().getCount());
    }

    @Test
    public void gridShowsCheckedFoodsAndSavesAnImage() {
        SplashActivity activity = startOnFoodList();
        click(activity.findViewById(R.id.food_category03));
        click(row(foodList(activity, 3), "にんじん").findViewById(R.id.eat_check));
        click(activity.findViewById(R.id.foodListBtn));
        Fragment grid = activity.getSupportFragmentManager().findFragmentById(R.id.navigation_container);
        assertTrue(grid instanceof FoodGridFragment);
        RecyclerView cells = grid.requireView().findViewById(R.id.food_grid_container);
        StringBuilder shown = new StringBuilder();
        // Binding each position into a fresh holder collects the text of every item, not only the
        // cells the RecyclerView has attached.
        for (int i = 0; i < cells.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = cells.getAdapter().createViewHolder(cells, cells.getAdapter().getItemViewType(i));
            cells.getAdapter().bindViewHolder(holder, i);
            shown.append(texts(holder.itemView));
        }
        assertTrue(shown.toString(), shown.toString().contains("にんじん"));

        // executePendingTransactions makes the fragment tagged food_grid_screen_shot present
        // before its arguments are read below.
        grid.requireView().findViewById(R.id.right_button).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        // Leaving the app while the capture runs writes the capture screen's arguments to a Parcel.
        Parcel saved = Parcel.obtain();
        activity.getSupportFragmentManager().findFragmentByTag("food_grid_screen_shot").requireArguments().writeToParcel(saved, 0);
        saved.recycle();
        AppHost.waitUntil(() -> "スクリーンショットを保存しました".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || ShadowToast.shownToastCount() > 0);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("保存しました"));
    }

    /**
     * Collects the text of a view and all its descendants depth first, one line per TextView, so
     * nested cell labels become one searchable string.
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
