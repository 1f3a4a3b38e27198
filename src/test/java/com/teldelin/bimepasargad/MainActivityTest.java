/*
 * Tests MainActivity's pages and the activation flow under Robolectric. The activate helper types
 * into the login dialog, taps its button and waits for the MainActivity intent that follows.
 * TestApp.deliver hands that intent back so the dialog's message can be read, while a local
 * CompanyServer records what activation sends. Other tests call
 * UserLoginDialogFragment.resultReceived directly and check that activation is stored through
 * SecurePreferences and bound to the device id.
 */
package com.teldelin.bimepasargad;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.adapter.ViewPagerAdapter;
import com.teldelin.bimepasargad.fragment.UserLoginDialogFragment;
import com.teldelin.bimepasargad.tools.SecurePreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.CompanyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private CompanyServer server;

    @After
    public void stopServer() {
        // Only tests that start a server leave one to stop.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void startsOnTheInputPageUnderTheFourTitles() {
        MainActivity activity = TestApp.launch();
        ViewPagerAdapter adapter = (ViewPagerAdapter) MainActivity.viewPager.getAdapter();
        String[] titles = new String[4];
        // Pages run export, output, input, help, and the activity opens on index 2.
        for (int i = 0; i < 4; i++) {
            titles[i] = adapter.getPageTitle(i).toString();
        }
        assertEquals(activity.getString(R.string.tabExportTitle), titles[0]);
        assertEquals(activity.getString(R.string.tabOutputTitle), titles[1]);
        assertEquals(activity.getString(R.string.tabInputTitle), titles[2]);
        assertEquals(activity.getString(R.string.tabHelpTitle), titles[3]);
        assertEquals(2, MainActivity.viewPager.getCurrentItem());
        // The help page, index 3, sits next to the input page, so the pager has already built it
        // and its text can be read.
        assertEquals(activity.getString(R.string.help_text),
                ((TextView) activity.findViewById(R.id.help_text)).getText().toString());
    }

    @Test
    public void notActivatedShowsTheLoginDialogWithItsHelp() {
        MainActivity activity = TestApp.launch();
        // With no stored activation, launch shows the login dialog with its help text.
        assertEquals(activity.getString(R.string.login_help), dialogMessage(activity));
    }

    @Test
    public void refusedActivationSendsTheFieldsAndComesBackWithTheMessage() throws Exception {
        server = TestApp.startServer();
        MainActivity activity = TestApp.launch();
        // Persian digits in the fields reach the server as Latin digits, while the other Persian
        // letters in the password stay as typed.
        Intent next = activate(activity, "ali", "رمز۱۲", "۰۹۱۲۳۴۵۶۷۸۹");

        // The server records the fields under u, p, d and m.
        Map<String, String> request = server.activations.get(0);
        assertEquals("ali", request.get("u"));
        assertEquals("رمز12", request.get("p"));
        assertEquals(TestApp.DEVICE_ID, request.get("d"));
        assertEquals("09123456789", request.get("m"));
        // The server answers with a refusal. Its message comes back in the dialog and the device
        // stays unregistered.
        assertEquals(activity.getString(R.string.result_invalid), dialogMessage(TestApp.deliver(next)));
        assertTrue(MainActivity.isNotRegistered(activity));
    }

    @Test
    public void unreachableServerAndMissingNetworkEachHaveTheirMessage() throws Exception {
        MainActivity activity = TestApp.launch();
        // With no server running the request cannot connect, and the started intent carries
        // result_error in PARAM_ERROR_MESSAGE.
        Intent next = activate(activity, "ali", "p", "0912");
        assertEquals(activity.getString(R.string.result_error),
                next.getStringExtra(UserLoginDialogFragment.PARAM_ERROR_MESSAGE));

        // With no active network, the next attempt reports network_error instead.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = TestApp.launch();
        next = activate(activity, "ali", "p", "0912");
        assertEquals(activity.getString(R.string.network_error), dialogMessage(TestApp.deliver(next)));
    }

    @Test
    public void acceptedActivationIsKeptAndTheNextStartShowsNoDialog() {
        MainActivity activity = TestApp.launch();
        // RESULT_OK stores the activation and shows result_ok in a plain AlertDialog rather than
        // in the login dialog.
        UserLoginDialogFragment.resultReceived(UserLoginDialogFragment.RESULT_OK, activity);
        TestApp.idle();
        assertEquals(activity.getString(R.string.result_ok),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(MainActivity.isNotRegistered(activity));
        // A second launch finds the activation and adds no login fragment.
        assertNull(TestApp.launch().getSupportFragmentManager().findFragmentByTag("login"));
    }

    @Test
    public void activatedBeforeBringsTheDialogBackWithItsMessage() {
        MainActivity activity = TestApp.launch();
        // RESULT_ACTIVATED_BEFORE starts MainActivity again, and the message shows in the login
        // dialog once that intent is delivered.
        UserLoginDialogFragment.resultReceived(UserLoginDialogFragment.RESULT_ACTIVATED_BEFORE, activity);
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(activity.getString(R.string.result_activated_before), dialogMessage(TestApp.deliver(next)));
    }

    @Test
    public void activationDoesNotHoldOnAnotherDevice() {
        Application app = TestApp.app();
        TestApp.activate();
        assertFalse(MainActivity.isNotRegistered(app));
        String stored = app.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE)
                .getString(UserLoginDialogFragment.REGISTER_KEY, null);
        // The stored preference is Base64 of IV and ciphertext, so the plain marker does not
        // appear in it.
        assertFalse(stored.contains(UserLoginDialogFragment.REGISTER_OK));

        // A new ANDROID_ID changes the device id and therefore the derived key, so the same stored
        // text no longer decrypts and reads as null.
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-2");
        assertTrue(MainActivity.isNotRegistered(app));
        assertNull(SecurePreferences.get(app, UserLoginDialogFragment.REGISTER_KEY));
    }

    /** Types into the login dialog, taps the activation button and returns the intent it starts. */
    private static Intent activate(MainActivity activity, String user, String password, String mobile) throws Exception {
        AlertDialog dialog = (AlertDialog) loginDialog(activity).getDialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(user);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        ((EditText) dialog.findViewById(R.id.mobile)).setText(mobile);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Application app = activity.getApplication();
        // A one-element array lets the lambda store the intent, since a lambda may capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Idles until an activity start appears.
        TestApp.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The result must come back as a start of MainActivity itself.
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static UserLoginDialogFragment loginDialog(MainActivity activity) {
        return (UserLoginDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login");
    }

    private static String dialogMessage(MainActivity activity) {
        return ((TextView) loginDialog(activity).getDialog().findViewById(R.id.error_message)).getText().toString();
    }
}
