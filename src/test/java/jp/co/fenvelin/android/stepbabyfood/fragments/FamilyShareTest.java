/*
 * Runs the family-sharing journey between an owner and a member in one process, and
 * SplashActivity's start-up branches for a member whose request is already stored on the server.
 * ownerInvites registers a child, checks a food, opens family sharing and returns the invite code.
 * memberRequests clears the local data, starts onboarding again and submits a name with that code.
 * The owner's activity stays alive, so its family list keeps reacting while the member waits.
 * startWithRequest writes the member's preferences and, when given a status, a Families document,
 * then starts the app so that each test can see which fragment tag it lands on.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jp.co.fenvelin.android.stepbabyfood.R;
import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.db.realm.RealmWrapper;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.utils.SharedPreferenceUtils;

/** J12: the owner's invite code, a member's request, approval and the owner's child restored; SplashActivity's family branches. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Content providers and the pairing token server are started before every test.
        AppHost.installContentProviders();
        AppHost.startPairingTokenServer();
    }

    /** The owner registers a child and opens family sharing from settings row 8; returns the invite code shown. */
    private String ownerInvites(SplashActivity owner) {
        AppHost.registerFirstChild(owner, "はなこ", 2026, 6, 1, false);
        // Checks the food with id 1 for the owner's child, so that the member can later confirm
        // the check came across.
        FoodJobsTest.click(FoodJobsTest.row(FoodJobsTest.foodList(owner, 1), "米").findViewById(R.id.eat_check));
        owner.findViewById(R.id.menu05).performClick();
        AppHost.idle();
        ListView settings = owner.findViewById(R.id.setting_list);
        // Row 8 of the settings list is family sharing. The positive button of the dialog that
        // follows goes on to the invite screen.
        settings.performItemClick(settings.getAdapter().getView(8, null, settings), 8, 8);
        AppHost.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TextView code = owner.findViewById(R.id.family_mama_share).findViewById(R.id.family_invite_code);
        // The invite code arrives asynchronously, so non-empty text is the sign that it has come.
        AppHost.waitUntil(() -> code.getText().length() > 0);
        return code.getText().toString();
    }

    /** A second phone: onboarding's "family", a name and the code, "connect". */
    private SplashActivity memberRequests(String code) {
        // Local data is cleared, so that this start runs onboarding as a new install while the
        // owner's activity remains.
        AppHost.clearAppData();
        SplashActivity member = AppHost.start(null);
        member.findViewById(R.id.family).performClick();
        AppHost.idle();
        ((EditText) member.findViewById(R.id.name_edit)).setText("パパ");
        ((EditText) member.findViewById(R.id.invite_code)).setText(code);
        member.findViewById(R.id.button_connect_mama).performClick();
        return member;
    }

    @Test
    public void anApprovedMemberGetsTheOwnersChild() {
        SplashActivity owner = AppHost.start(null);
        String code = ownerInvites(owner);
        SplashActivity member = memberRequests(code);
        // The member lands on the waiting screen, with the start button hidden.
        AppHost.waitUntil(() -> member.getSupportFragmentManager().findFragmentByTag("waiting") != null);
        View start = member.findViewById(R.id.start);
        assertEquals(View.GONE, start.getVisibility());

        ListView list = owner.findViewById(R.id.family_list);
        // The member's request appears in the owner's family list as its only row.
        AppHost.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // The row view is built from the adapter, and its approve button approves the member.
        list.getAdapter().getView(0, null, list).findViewById(R.id.approved_button).performClick();
        AppHost.idle();
        // Approval shows the start button and brings the owner's one child into the member's
        // Realm. Both are awaited together, since either can come first.
        AppHost.waitUntil(() -> start.getVisibility() == View.VISIBLE && RealmWrapper.selectCountChildren(context) == 1);
        assertEquals("はなこ", RealmWrapper.selectAllChildren(context, false).get(0).getName());

        start.performClick();
        AppHost.idle();
        assertNotNull(member.getSupportFragmentManager().findFragmentByTag("bottom_navigation"));
        assertNotNull(member.findViewById(R.id.foodList));
        assertEquals("はなこ", RealmWrapper.getSelectedChild(context).getName());
        // The food check that the owner made came across with the child.
        assertTrue(RealmWrapper.getBabyFoodDetailById(context, 1).isChecked());

        // The owner's phone checks 豆腐 later: its record reaches the server under the food's Foods id, and DataSync brings it in.
        Map<String, Object> record = new HashMap<>();
        // The record document is named food11 under the child's Firestore id, so the member is
        // expected to see food id 11 checked.
        record.put("eat_date", new Date());
        record.put("emotion", 0);
        FirebaseFirestore.getInstance().collection("Children").document(RealmWrapper.getSelectedChild(context).getFireStoreId())
                .collection("Records").document("food11").set(record);
        AppHost.waitUntil(() -> RealmWrapper.getBabyFoodDetailById(context, 11).isChecked());

        // The owner deletes the member: the member is told, and OK leaves the family and closes the app.
        list.getAdapter().getView(0, null, list).findViewById(R.id.approved_button).performClick();
        AppHost.idle();
        // On an approved row the same button now removes the member, after the confirmation
        // accepted here.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The member's rejection dialog is the next one shown after the owner's confirmation.
        AppHost.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);
        AlertDialog rejected = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.reject_dialog_message), ((TextView) rejected.findViewById(android.R.id.message)).getText().toString());
        rejected.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // The default x shows that the key was stored as empty, rather than left missing.
        assertEquals("", SharedPreferenceUtils.getString(context, "families_id", "x"));
        // OK on the rejection dialog finishes the member's activity.
        assertTrue(member.isFinishing());
    }

    /** A wrong invite code makes no request and shows the code's refusal. */
    @Test
    public void aWrongInviteCodeIsRefused() {
        SplashActivity member = memberRequests("abcdef");
        // The progress dialog shown by connect; it closes once the code has been checked.
        Dialog progress = ShadowDialog.getLatestDialog();
        AppHost.waitUntil(() -> !progress.isShowing());
        AppHost.idle();
        // The refusal is a toast, and no waiting screen or family id is kept afterwards.
        assertEquals("招待コードが正しくありません", ShadowToast.getTextOfLatestToast());
        assertNull(member.getSupportFragmentManager().findFragmentByTag("waiting"));
        assertEquals("", SharedPreferenceUtils.getString(context, "families_id", ""));
    }

    /** Starts a member's app in family mode whose request "F-id" stands with the given status (none if null). */
    private SplashActivity startWithRequest(String id, Integer status, boolean approvedHere) {
        // Family mode, the request id and the local approval flag set up the start-up branch under
        // test.
        SharedPreferenceUtils.saveBoolean(context, "is_families_mode", true);
        SharedPreferenceUtils.saveString(context, "families_id", id);
        SharedPreferenceUtils.saveBoolean(context, "is_approved", approvedHere);
        if (status != null) {
            Map<String, Object> request = new HashMap<>();
            request.put("mamaUserKey", "owner");
            request.put("name", "パパ");
            request.put("status", status);
            // The request document is stored under the given id. A null status leaves no document
            // for that id.
            FirebaseFirestore.getInstance().collection("Families").document(id).set(request);
        }
        return AppHost.start(null);
    }

    @Test
    public void anApprovedOrPendingRequestOpensTheFoodListOrTheWait() {
        AppHost.registerFirstChild(AppHost.start(null), "はなこ", 2026, 6, 1, false);
        // A request approved both on the server and locally opens the main screens.
        assertNotNull(startWithRequest("approved", 1, true).getSupportFragmentManager().findFragmentByTag("bottom_navigation"));
        // A request approved on the server but not locally, or one still pending, shows the
        // waiting screen.
        assertNotNull(startWithRequest("approvedElsewhere", 1, false).getSupportFragmentManager().findFragmentByTag("waiting"));
        assertNotNull(startWithRequest("pending", 0, false).getSupportFragmentManager().findFragmentByTag("waiting"));
    }

    @Test
    public void aDeletedOrUnreadableRequestGoesBackToTheRequestScreen() {
        // A stored campaign list lets the test see whether the reset clears it.
        SharedPreferenceUtils.saveString(context, "completed_campaigns", "[\"c1\"]");
        SplashActivity rejected = startWithRequest("deleted", null, true);
        // With no document for the id, the app returns to the request screen, resetting the family
        // id, the approval flag and the campaign list.
        assertNotNull(rejected.getSupportFragmentManager().findFragmentByTag("request"));
        assertEquals("", SharedPreferenceUtils.getString(context, "families_id", ""));
        assertFalse(SharedPreferenceUtils.getBoolean(context, "is_approved", true));
        assertEquals("[]", SharedPreferenceUtils.getString(context, "completed_campaigns", ""));

        SharedPreferenceUtils.saveString(context, "completed_campaigns", "[\"c1\"]");
        // Offline, the request cannot be read. The app still returns to the request screen and
        // clears the family id, but keeps the campaign list.
        FirebaseFirestore.getInstance().disableNetwork();
        try {
            SplashActivity offline = startWithRequest("pending2", null, true);
            assertNotNull(offline.getSupportFragmentManager().findFragmentByTag("request"));
            assertEquals("", SharedPreferenceUtils.getString(context, "families_id", ""));
            assertEquals("[\"c1\"]", SharedPreferenceUtils.getString(context, "completed_campaigns", ""));
        } finally {
            // The network is re-enabled even when an assertion fails, so that later tests are not
            // left offline.
            FirebaseFirestore.getInstance().enableNetwork();
        }
    }
}
