package com.teldelin.bimepasargad;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.fragment.FragmentInput;
import com.teldelin.bimepasargad.fragment.UserLoginDialogFragment;
import com.teldelin.bimepasargad.tools.Constants;
import com.teldelin.bimepasargad.tools.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.function.BooleanSupplier;

import server.CompanyServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests: the app started as Android would, the form, the server. */
final class TestApp {
    static final String DEVICE_ID = "device-1";
    private static ActivityController<MainActivity> controller;

    private TestApp() {
    }

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        return app;
    }

    static MainActivity launch() {
        Application app = app();
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /**
     * Starts MainActivity as a new process would. Robolectric keeps the app's statics from test to
     * test, so FragmentInput's record of the last visible state starts false again here.
     */
    static MainActivity launch(Intent intent) {
        try {
            Field lastVisibleState = FragmentInput.class.getDeclaredField("lastVisibleState");
            lastVisibleState.setAccessible(true);
            lastVisibleState.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Hands the intent to the running MainActivity, as Android does for a singleTop activity. */
    static MainActivity deliver(Intent intent) {
        controller.newIntent(intent);
        idle();
        return controller.get();
    }

    /** Makes the running MainActivity anew from its saved state, as a rotation does. */
    static MainActivity recreate() {
        controller.recreate();
        idle();
        return controller.get();
    }

    /** What the tests alone do: the server's RESULT_OK stored as resultReceived stores it. */
    static void activate() {
        SecurePreferences.put(app(), UserLoginDialogFragment.REGISTER_KEY, UserLoginDialogFragment.REGISTER_OK);
    }

    static CompanyServer startServer() throws Exception {
        CompanyServer server = new CompanyServer(new URL(Constants.SERVER_ADDRESS).getPort());
        server.start();
        return server;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as background work finishes. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        boolean holds = condition.getAsBoolean();
        for (int i = 0; i < 500 && !holds; i++) {
            Thread.sleep(10);
            idle();
            holds = condition.getAsBoolean();
        }
        assertTrue(holds);
    }

    /** The message of the alert dialog shown last. */
    static String latestMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void select(MainActivity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        idle();
    }

    static void pickDate(MainActivity activity, int year, int month, int day) {
        View picker = activity.findViewById(R.id.input_date_of_birth);
        ((NumberPicker) ((android.view.ViewGroup) picker).getChildAt(0)).setValue(year);
        ((NumberPicker) ((android.view.ViewGroup) picker).getChildAt(1)).setValue(month);
        ((NumberPicker) ((android.view.ViewGroup) picker).getChildAt(2)).setValue(day);
    }

    /**
     * A valid form: born 1370/1/1, a monthly premium of 1,000,000 rials paid monthly for 10
     * years; the increase start year as the form opens it.
     */
    static void fillValidForm(MainActivity activity) {
        pickDate(activity, 1370, 1, 1);
        type(activity, R.id.input_d4, "1000000");
        select(activity, R.id.input_j3, 5);
    }

    /** Leaves the input page for the output page, which runs the form. */
    static void leaveInputPage() {
        MainActivity.viewPager.setCurrentItem(1);
        idle();
    }
}
