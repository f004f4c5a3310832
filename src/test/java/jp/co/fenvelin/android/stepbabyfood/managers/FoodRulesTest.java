/*
 * Checks the rules under the food list against the bundled master. Before each test it loads the
 * JSON into SQLite, builds the merged list and saves child id 1 as selected. filter writes the two
 * filter preferences, eat records a food as eaten with an emotion, and names lists a category's
 * food names through RealmWrapper.getFoods. The first test shows that saved filters shape the
 * result unless all is true. The second adds user foods through UserBabyFoodInfoDao and rebuilds
 * the merged list so they join their categories.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.db.sqlite.UserBabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodDetail;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodType;
import jp.co.fenvelin.android.stepbabyfood.models.UserBabyFoodInfo;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** The rules under the food list (J4, J7): filter combinations, user-food ids, master and user foods per category. */
@RunWith(RobolectricTestRunner.class)
public class FoodRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void loadMaster() throws Exception {
        AppHost.installContentProviders();
        new BabyFoodInfoDao(context).load(BabyFoodInfoManager.localJsonToBabyFoodInfo(context, "food_data_android.json"));
        BabyFoodInfoManager.createMergeBabyFoodInfo(context);
        SharedPreferenceUtils.saveInt(context, "current_selected_children_id", 1);
    }

    private List<String> names(int category, boolean all) {
        List<String> names = new ArrayList<>();
        // getFoods(...).get(category) gives that category's types; each type holds its foods in
        // order.
        for (BabyFoodType type : RealmWrapper.getFoods(context, all).get(category)) {
            for (BabyFoodDetail food : type.getBabyfoodList()) names.add(food.getBabyFoodInfo().getName());
        }
        return names;
    }

    private void filter(int... on) {
        // Each index is one filter's flag. filter(0, 7) saves [1,0,0,0,0,0,0,1,0,0] with filter_on
        // true, and filter() saves all zeros with filter_on false.
        int[] filters = new int[10];
        for (int i : on) filters[i] = 1;
        SharedPreferenceUtils.saveBoolean(context, "filter_on", on.length > 0);
        SharedPreferenceUtils.saveInts(context, "filters", filters);
    }

    private void eat(int foodId, int emotion) {
        BabyFoodDetail food = RealmWrapper.getBabyFoodDetailById(context, foodId);
        food.setEmotion(emotion);
        // The food is fetched by master id, given its emotion, then saved as eaten.
        RealmWrapper.updateEatCheck(context, food, true, false);
    }

    @Test
    public void filtersCombineAllergyAndRecords() {
        // Two records, food 1 with emotion 1 and food 3 with emotion 2, drive every expected list
        // below.
        eat(1, 1);
        eat(3, 2);
        filter();
        assertEquals("[米, じゃがいも, さつまいも, 食パン, うどん]", names(1, false).toString());
        // Flags 0 and 1 split category 1 into three names and two, and together they give all
        // five, so they add up. Flag 0 with 7 leaves only じゃがいも, a name both sets share, so these
        // two narrow each other.
        filter(0);
        assertEquals("[米, じゃがいも, さつまいも]", names(1, false).toString());
        filter(1);
        assertEquals("[食パン, うどん]", names(1, false).toString());
        filter(0, 1);
        assertEquals("[米, じゃがいも, さつまいも, 食パン, うどん]", names(1, false).toString());
        filter(5);
        assertEquals("[さつまいも, 食パン, うどん]", names(1, false).toString());
        filter(6);
        assertEquals("[米]", names(1, false).toString());
        filter(6, 7);
        assertEquals("[米, じゃがいも]", names(1, false).toString());
        filter(0, 7);
        assertEquals("[じゃがいも]", names(1, false).toString());
        // With all set to true, the saved filters (still 0 and 7) are ignored and all five foods
        // come back.
        assertEquals("[米, じゃがいも, さつまいも, 食パン, うどん]", names(1, true).toString());
    }

    @Test
    public void userFoodsTakeIdsFrom10001AndJoinTheirCategory() {
        UserBabyFoodInfoDao dao = new UserBabyFoodInfoDao(context);
        UserBabyFoodInfo first = new UserBabyFoodInfo();
        first.setName("ブロッコリー");
        first.setYomigana("ぶろっこりー");
        first.setCategory(3);
        // Each insert assigns the next user id to the object passed in, starting at 10001, above
        // the master's ids.
        dao.insert(first, false);
        UserBabyFoodInfo second = new UserBabyFoodInfo();
        second.setName("きなこ");
        second.setYomigana("きなこ");
        second.setCategory(2);
        dao.insert(second, false);
        assertEquals(10001, first.getId());
        assertEquals(10002, second.getId());

        // The merged list is rebuilt so that it includes the new rows. Category 3 grows from the
        // master's 7 to 8, and category 1 stays at 5.
        BabyFoodInfoManager.createMergeBabyFoodInfo(context);
        filter();
        assertEquals(8, names(3, false).size());
        assertEquals(true, names(3, false).contains("ブロッコリー"));
        assertEquals(true, names(2, false).contains("きなこ"));
        assertEquals(5, names(1, false).size());
        // The search matches on a partial reading, so "ぶろっこ" finds the one user food.
        assertEquals(1, RealmWrapper.getBabyFoodsByText(context, "ぶろっこ").size());
    }
}
