package jp.co.fenvelin.android.stepbabyfood.launch;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.models.FoodCheckListData;

/** Steps a user takes on the food list and the tabs, for the tests of the screens behind them. */
public final class UserSteps {
    private UserSteps() {
    }

    /**
     * Taps the check mark of the n-th food row of the food list shown (laid out, or made by the list's adapter when
     * the section titles push it below the screen); answers that food's master id.
     */
    public static int checkFood(SplashActivity activity, int n) {
        ListView list = activity.findViewById(R.id.foodList);
        int seen = 0;
        for (int i = 0; i < list.getCount(); i++) {
            int child = i - list.getFirstVisiblePosition();
            boolean laidOut = child >= 0 && child < list.getChildCount();
            View view = laidOut ? list.getChildAt(child) : list.getAdapter().getView(i, null, list);
            TextView name = view.findViewById(R.id.food_name);
            // A laid-out section title may keep a recycled food name in its hidden part.
            boolean food = name != null && (laidOut ? name.isShown() : name.getText().length() > 0);
            if (food && seen++ == n) {
                view.findViewById(R.id.eat_check).performClick();
                AppHost.idle();
                FoodCheckListData row = (FoodCheckListData) list.getItemAtPosition(i);
                return row.getBabyFoodDetail().getBabyFoodInfo().getId();
            }
        }
        throw new AssertionError("no food row " + n);
    }

    /** The first fragment of the given class anywhere under the activity, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
