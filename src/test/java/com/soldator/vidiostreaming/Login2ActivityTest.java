/*
 * Robolectric tests that start whatever activity the manifest names as launcher and check its
 * three sign-in buttons. launch() resolves the launch intent to a class and runs it through setup.
 * One test checks each button's label and visibility; the other clicks each button in turn,
 * expecting MainActivity to start while the launcher keeps running.
 */
package com.soldator.vidiostreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Login2ActivityTest {

    /**
     * Order matters: the first test pairs each id with the label at the same index.
     */
    private static final int[] BUTTONS = {R.id.login_account, R.id.login_facebook, R.id.login_as_guest};

    /** Starts the app as the phone does: the manifest's launcher activity. */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Going through the package manager rather than a named class makes the tests follow the
        // manifest's launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsSignInButtons() throws Exception {
        Activity activity = launch();
        String[] labels = {"Sign in", "Sign in with Facebook", "Continue as guest"};
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = (Button) activity.findViewById(BUTTONS[i]);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.isShown());
        }
    }

    @Test
    public void eachButtonOpensTheListAndKeepsSignIn() throws Exception {
        Activity activity = launch();
        for (int id : BUTTONS) {
            activity.findViewById(id).performClick();
            // Runs queued main-thread work so that a start posted by the click has happened before
            // the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(activity.isFinishing());
        }
    }
}
