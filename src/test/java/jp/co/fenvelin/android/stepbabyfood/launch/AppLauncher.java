/*
 * Runs the app once as a scripted session rather than checking anything. launch reads its setup
 * from system properties, builds SplashActivity from a launcher intent, idles the main looper for
 * five seconds and reports. Each comma-separated step then goes through step, and after each one
 * the looper idles another five seconds and there is a numbered report. step locates its target
 * with findShown, which searches the shown view tree back to front so that the topmost match wins.
 * report prints the fragment tree and visible texts, then draws the decor view into a PNG; native
 * graphics mode lets that drawing produce real pixels.
 */
package jp.co.fenvelin.android.stepbabyfood.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the README's start command. Starts SplashActivity from the launcher intent (intent data from
 * -Dlaunch.data, extras from -Dlaunch.extras=key=value,key=value), runs the main looper, prints the fragments
 * shown and the visible texts, and saves a screenshot to target/screen.png; then takes the user's steps given in
 * -Dlaunch.steps (see step), reporting and saving target/screen-N.png after each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The providers and the pairing-token base URL property are both in place before the
        // activity is built.
        AppHost.installContentProviders();
        AppHost.startPairingTokenServer();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(),
                        "jp.co.fenvelin.android.stepbabyfood.activities.SplashActivity");
        String data = System.getProperty("launch.data", "");
        if (!data.isEmpty()) intent.setData(Uri.parse(data));
        // Each pair is split at its first '=' only, so "a=b=c" gives key a with value "b=c". Pairs
        // without '=' are skipped, including the single empty string an unset property yields. All
        // extras are strings.
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            if (pair.contains("=")) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        // The activity class is loaded from the intent's component name, so the intent alone
        // decides which activity starts.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(splash, intent).setup().get();
        // Five seconds of looper time lets the splash screen's delayed work run before the first
        // report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        report(activity, "target/screen.png");
        // Empty entries are skipped but still count in the numbering: "x,,y" saves screen-1.png
        // and screen-3.png.
        String[] steps = System.getProperty("launch.steps", "").split(",");
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].isEmpty()) continue;
            step(activity, steps[i]);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            System.out.println("== after step " + (i + 1) + ": " + steps[i]);
            report(activity, "target/screen-" + (i + 1) + ".png");
        }
    }

    /** A user's step: "id" taps the shown view, "id=text" types into it, "dialog:yes"/"dialog:no" answers the dialog. */
    private static void step(Activity activity, String step) {
        if (step.startsWith("dialog:")) {
            // Any "dialog:" step other than "dialog:yes" presses the negative button, for example
            // "dialog:maybe".
            int which = step.equals("dialog:yes") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
            Dialog dialog = ShadowDialog.getLatestDialog();
            // AppCompat's and the platform's AlertDialog are separate classes with their own
            // getButton, so the code casts to each one in turn.
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
            } else {
                ((android.app.AlertDialog) dialog).getButton(which).performClick();
            }
            return;
        }
        // For "id=text" the id is the part before the first '='; for a bare id it is the whole
        // step.
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        View view = findShown(activity.getWindow().getDecorView(),
                activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
        if (view == null) throw new IllegalStateException("no shown view with id " + name);
        // Typing needs a TextView, such as an EditText. Any other view fails here with a
        // ClassCastException.
        if (step.contains("=")) {
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        } else {
            view.performClick();
        }
    }

    /** The shown view with the id, from the screen drawn last (the topmost). */
    private static View findShown(View view, int id) {
        // isShown is false if the view or any ancestor is not visible, so a hidden container cuts
        // off its whole subtree.
        if (!view.isShown()) return null;
        if (view instanceof ViewGroup) {
            // Children are walked last to first, so a child drawn later, over its siblings, is
            // found first. The parent's own id is checked only after all its children.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findShown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return view.getId() == id ? view : null;
    }

    private static void report(Activity activity, String path) throws Exception {
        System.out.println("== activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            printFragments(((FragmentActivity) activity).getSupportFragmentManager(), "  ");
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== visible texts");
        printTexts(root);
        // createBitmap rejects a zero width or height, so a view that has not been laid out still
        // gets a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create a
        // missing target directory.
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private static void printFragments(FragmentManager manager, String indent) {
        for (Fragment fragment : manager.getFragments()) {
            // A tag is printed only when set, and "(hidden)" marks fragments that are not visible.
            System.out.println(indent + fragment.getClass().getName()
                    + (fragment.getTag() != null ? " tag=" + fragment.getTag() : "")
                    + (fragment.isVisible() ? "" : " (hidden)"));
            // Recursion goes into each fragment's child manager and adds two spaces of indent per
            // level.
            printFragments(fragment.getChildFragmentManager(), indent + "  ");
        }
    }

    private static void printTexts(View view) {
        // Unlike findShown, this walk goes in child order, first to last, and skips hidden
        // subtrees in the same way.
        if (!view.isShown()) return;
        // Empty texts are left out; Button and EditText count as TextView here.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
