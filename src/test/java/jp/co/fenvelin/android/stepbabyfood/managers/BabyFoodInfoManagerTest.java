/*
 * Loads the bundled food JSON through BabyFoodInfoDao into SQLite and reads the merged master back
 * through BabyFoodInfoManager. It checks the number of foods per category and the fields of one
 * known row.
 */
package jp.co.fenvelin.android.stepbabyfood.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jp.co.fenvelin.android.stepbabyfood.db.sqlite.BabyFoodInfoDao;
import jp.co.fenvelin.android.stepbabyfood.models.BabyFoodInfo;

/** J0: the food master goes from the bundled asset into SQLite and is read back per category. */
@RunWith(RobolectricTestRunner.class)
public class BabyFoodInfoManagerTest {

    @Test
    public void bundledFoodMasterLoadsIntoSqliteAndReadsBackByCategory() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test fresh app data, so the database is absent at first.
        assertFalse(BabyFoodInfoManager.existsBabyFoodInfoDB(context));

        List<BabyFoodInfo> foods = BabyFoodInfoManager.localJsonToBabyFoodInfo(context, "food_data_android.json");
        // For this asset, load answers 0.
        assertEquals(0, new BabyFoodInfoDao(context).load(foods));
        assertTrue(BabyFoodInfoManager.existsBabyFoodInfoDB(context));

        // A TreeMap sorts by category, which makes the toString stable. The expected value adds up
        // to 20 foods.
        Map<Integer, Integer> perCategory = new TreeMap<>();
        for (BabyFoodInfo food : BabyFoodInfoManager.getMergeBabyFoodInfo(context)) {
            perCategory.merge(food.getCategory(), 1, Integer::sum);
        }
        assertEquals("{1=5, 2=5, 3=7, 4=3}", perCategory.toString());
        // map() is keyed by food id; id 12 is expected to be 卵黄, marked as an allergen.
        BabyFoodInfo egg = new BabyFoodInfoDao(context).map().get(12);
        assertEquals("卵黄", egg.getName());
        assertTrue(egg.isAllergies());
        assertEquals(3, egg.getGokkun());
    }
}
