/*
 * Opens SupportPlusFragment for adding an ingredient on a SplashActivity built directly by
 * Robolectric, and checks that its view model carries the type passed to newInstance.
 */
package jp.co.fenvelin.android.stepbabyfood.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity;
import jp.co.fenvelin.android.stepbabyfood.launch.AppHost;
import jp.co.fenvelin.android.stepbabyfood.viewmodel.SupportPlusViewModel;

/** J19 through Hilt: SupportPlusFragment on SplashActivity gets its injected view model from by viewModels(). */
@RunWith(RobolectricTestRunner.class)
public class SupportPlusFragmentTest {

    @Test
    public void openedForAddingAFoodItsViewModelKnowsWhy() throws Exception {
        AppHost.installContentProviders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        SupportPlusFragment fragment = SupportPlusFragment.Companion.newInstance(SupportPlusType.ADD_INGREDIENT, false);

        // commitNow attaches the fragment at once, and the main looper is then idled. A
        // ViewModelProvider on the fragment returns the instance already stored for it rather than
        // making a new one.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        SupportPlusViewModel viewModel = new ViewModelProvider(fragment).get(SupportPlusViewModel.class);
        assertEquals(SupportPlusType.ADD_INGREDIENT, viewModel.getType());
    }
}
