/*
 * Inflates every layout registered in the generated data-binding mapper. For each one it checks
 * that the result is the binding implementation class named after the layout, and that every
 * public View field of that binding was bound to a non-null view. The layout list is read by
 * reflection from the mapper's private static lookup table, whose keys are layout resource ids.
 * camelCase turns a resource entry name into the expected binding class prefix.
 */
package jp.co.fenvelin.android.stepbabyfood.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import jp.co.fenvelin.android.stepbabyfood.DataBinderMapperImpl;

/** Every layout the data-binding mapper knows inflates as its binding class, with its views bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesAsItsBindingWithItsViews() throws Exception {
        // A fully set-up AppCompat activity supplies a themed inflater, so that layouts using
        // AppCompat attributes inflate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The lookup table is private to the generated mapper, so it is read reflectively. It is
        // static, hence the null receiver two lines below.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Requires a sizeable table, so that an empty or cut-down mapper cannot make the loop pass
        // without checking anything.
        assertTrue(lookup.size() > 70);

        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            // Inflates with a fresh parent that is not attached, so that root layout params
            // resolve while each layout stays isolated.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
            assertNotNull(name, binding);
            // The expected name is the layout name in camel case plus BindingImpl; for example,
            // activity_main must give ActivityMainBindingImpl.
            assertEquals(name, camelCase(name) + "BindingImpl", binding.getClass().getSimpleName());
            // Walks up from the Impl class through its generated abstract parent, where the public
            // view fields are declared, and stops at the library base class.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    /**
     * Splits the name on underscores and upper-cases the first letter of each part while keeping
     * the rest, so item_food_list becomes ItemFoodList.
     */
    private static String camelCase(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
