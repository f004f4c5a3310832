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

    /** Taps the check mark of the n-th food row of the food list shown; answers that food's master id. */
    public static int checkFood(SplashActivity activity, int n) {
        ListView list = activity.findViewById(R.id.foodList);
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View check = list.getChildAt(i).findViewById(R.id.eat_check);
            if (check != null && check.isShown() && seen++ == n) {
                check.performClick();
                AppHost.idle();
                FoodCheckListData row = (FoodCheckListData) list.getItemAtPosition(list.getFirstVisiblePosition() + i);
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
