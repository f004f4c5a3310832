package jp.co.fenvelin.android.stepbabyfood.launch;

import android.view.View;
import android.widget.ListView;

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
     * Taps the check mark of the n-th food row (type 1) of the food list shown, laid out or, below the screen, made by
     * the list's adapter; answers that food's master id.
     */
    public static int checkFood(SplashActivity activity, int n) {
        ListView list = activity.findViewById(R.id.foodList);
        int seen = 0;
        for (int i = 0; i < list.getCount(); i++) {
            FoodCheckListData row = (FoodCheckListData) list.getItemAtPosition(i);
            if (row.getType() != 1 || seen++ != n) continue;
            int child = i - list.getFirstVisiblePosition();
            View view = child >= 0 && child < list.getChildCount() ? list.getChildAt(child) : list.getAdapter().getView(i, null, list);
            view.findViewById(R.id.eat_check).performClick();
            AppHost.idle();
            return row.getBabyFoodDetail().getBabyFoodInfo().getId();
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
