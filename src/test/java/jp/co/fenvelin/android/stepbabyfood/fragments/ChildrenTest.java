/*
 * Walks through child management in the running app. It adds a second child from the settings
 * child list, switches to it from the food-list header, renames it, switches back from the list
 * and deletes it. After each step it checks Realm, the selected-child preference and which child's
 * food check is shown. openChildList opens settings row 6, childRow reads a row of the child
 * RecyclerView, and awaitSaved presses save and waits for the edit screen to close. Two shorter
 * tests cover saving without a birthday and deleting the selected child directly through
 * RealmWrapper.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.models.ChildrenTemp;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** J2: children added, switched, edited and deleted from the settings and the food-list header. */
@RunWith(RobolectricTestRunner.class)
public class ChildrenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installProviders() throws Exception {
        AppHost.installContentProviders();
    }

    private static void openChildList(SplashActivity activity) {
        activity.findViewById(R.id.menu05).performClick();
        AppHost.idle();
        ListView settings = activity.findViewById(R.id.setting_list);
        // Row 6 of the settings list is the child list. The row view is built from the adapter so
        // that the click has a view to pass.
        settings.performItemClick(settings.getAdapter().getView(6, null, settings), 6, 6);
        AppHost.idle();
    }

    private static View childRow(SplashActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.child_list);
        // Only rows that are already laid out have a view holder, so the position must be one the
        // list has shown.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void awaitSaved(SplashActivity activity) {
        activity.findViewById(R.id.save_button).performClick();
        AppHost.idle();
        // Saving finishes asynchronously, and the save button disappearing means the edit screen
        // has closed.
        AppHost.waitUntil(() -> activity.findViewById(R.id.save_button) == null);
    }

    @Test
    public void childrenAreAddedSwitchedEditedAndDeleted() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 6, 1, false);
        // The id of the child that registration selected, kept to confirm the switch back later.
        int first = SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0);
        // Checks the food with id 1 for the first child only. The check then marks which child's
        // records the food list is showing.
        FoodJobsTest.click(FoodJobsTest.row(FoodJobsTest.foodList(activity, 1), "米").findViewById(R.id.eat_check));

        // add: the row after the children opens an empty edit screen
        openChildList(activity);
        // With one child, position 1 is the row after the children, which opens an empty edit
        // screen.
        childRow(activity, 1).performClick();
        AppHost.idle();
        ((EditText) activity.findViewById(R.id.edit_name)).setText("たろう");
        activity.findViewById(R.id.edit_birthday).performClick();
        AppHost.idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based here.
        picker.updateDate(2026, 8, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        awaitSaved(activity);
        List<ChildrenTemp> children = RealmWrapper.selectAllChildren(context, false);
        assertEquals(2, children.size());
        // Two child rows plus the add row.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.child_list)).getAdapter().getItemCount());
        // The new child is second in the list that selectAllChildren returns.
        int second = children.get(1).getId();

        // switch from the food-list header
        activity.findViewById(R.id.back_button).performClick();
        AppHost.idle();
        activity.findViewById(R.id.menu01).performClick();
        AppHost.idle();
        activity.findViewById(R.id.header_child).performClick();
        AppHost.idle();
        childRow(activity, 1).performClick();
        AppHost.idle();
        // Tapping the second row in the header's child list makes it the selected child.
        assertEquals(second, SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0));
        // The second child has no check on food 1, so the food data now reflects that child's
        // records.
        assertFalse(RealmWrapper.getBabyFoodDetailById(context, 1).isChecked());
        activity.findViewById(R.id.btn_close).performClick();
        AppHost.idle();

        // edit its name
        openChildList(activity);
        childRow(activity, 1).performClick();
        AppHost.idle();
        ((EditText) activity.findViewById(R.id.edit_name)).setText("じろう");
        awaitSaved(activity);
        // The rename is saved on the same Realm child, still second in the list.
        assertEquals("じろう", RealmWrapper.selectAllChildren(context, false).get(1).getName());

        // select the first from the list, then delete the second
        childRow(activity, 0).findViewById(R.id.icon_check_on).performClick();
        AppHost.idle();
        assertEquals(first, SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0));
        // Food 1 shows as checked again, so the first child's records are back.
        assertTrue(RealmWrapper.getBabyFoodDetailById(context, 1).isChecked());
        // Opens the second child's edit screen, which carries the delete button.
        childRow(activity, 1).performClick();
        AppHost.idle();
        activity.findViewById(R.id.delete_button).performClick();
        AppHost.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // One child is left, and the list shrinks to one child row plus the add row.
        assertEquals(1L, RealmWrapper.selectCountChildren(context));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.child_list)).getAdapter().getItemCount());
    }

    @Test
    public void aChildWithoutBirthdayIsNotSaved() {
        SplashActivity activity = AppHost.start(null);
        AppHost.registerFirstChild(activity, "はなこ", 2026, 6, 1, false);
        openChildList(activity);
        childRow(activity, 1).performClick();
        AppHost.idle();

        ((EditText) activity.findViewById(R.id.edit_name)).setText("たろう");
        // The save is pressed directly, because awaitSaved would wait for a screen that never
        // closes.
        activity.findViewById(R.id.save_button).performClick();
        AppHost.idle();

        // The birthday field carries the error and no child is written.
        assertEquals(context.getString(R.string.setting_child_edit_err_birthday),
                ((TextInputLayout) activity.findViewById(R.id.edit_birthday_layout)).getError().toString());
        assertEquals(1L, RealmWrapper.selectCountChildren(context));
    }

    @Test
    public void deletingTheSelectedChildSelectsTheEldestLeft() {
        // Children are inserted straight into Realm. The second argument is the value that
        // current_period takes when the child becomes selected: 3 for the elder and 0 for the
        // younger.
        int elder = RealmWrapper.insertChildrenOnlyLocal(context, 3, "あに", new Date(0), "", false);
        int younger = RealmWrapper.insertChildrenOnlyLocal(context, 0, "おとうと", new Date(), "", false);
        SharedPreferenceUtils.saveInt(context, "current_selected_children_id", younger);

        // Deletes the child that the preference points to.
        RealmWrapper.deleteChildren(context, younger, false);

        // The selection moves to the remaining elder child, and its period 3 is copied into
        // current_period.
        assertEquals(elder, SharedPreferenceUtils.getInt(context, "current_selected_children_id", 0));
        assertEquals(3, SharedPreferenceUtils.getInt(context, "current_period", 0));
        assertEquals(1, RealmWrapper.selectAllChildren(context, false).size());
    }
}
