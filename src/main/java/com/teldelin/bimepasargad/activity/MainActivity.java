package com.teldelin.bimepasargad.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import com.teldelin.bimepasargad.R;
import com.teldelin.bimepasargad.adapter.ViewPagerAdapter;
import com.teldelin.bimepasargad.fragment.UserLoginDialogFragment;
import com.teldelin.bimepasargad.tools.Constants;
import com.teldelin.bimepasargad.tools.NetworkTools;
import com.teldelin.bimepasargad.tools.SecurePreferences;
import com.teldelin.bimepasargad.tools.Utils;

import java.net.URLEncoder;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Shows the four pages under their titles and opens on the input page. While the device is not
 * activated, the login dialog is shown over them with the extras of the intent that started it.
 */
public class MainActivity extends FragmentActivity {
    public static ViewPager viewPager;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(new CalligraphyContextWrapper(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), this));
        viewPager.setCurrentItem(2);
        showLoginDialog();
    }

    /**
     * The activation results start this activity again with their message. It is the top one
     * (launchMode singleTop), so the intent arrives here and the dialog comes back showing it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showLoginDialog();
    }

    private void showLoginDialog() {
        if (isNotRegistered(this)) {
            UserLoginDialogFragment dialog = new UserLoginDialogFragment();
            dialog.setMainActivity(this);
            Bundle extras = getIntent().getExtras();
            dialog.setArguments(extras != null ? extras : new Bundle());
            dialog.show(getSupportFragmentManager(), "login");
        }
    }

    public static boolean isNotRegistered(Context context) {
        return !UserLoginDialogFragment.REGISTER_OK.equals(
                SecurePreferences.get(context, UserLoginDialogFragment.REGISTER_KEY));
    }

    /**
     * Sends the action with the device id to the server's log page. A missing network
     * (NoNetworkException) only skips the log.
     */
    public static void log(Context context, String action) {
        try {
            String url = Constants.SERVER_ADDRESS + "log.jsp?d=" + Utils.getDeviceId(context)
                    + "&a=" + URLEncoder.encode(action, "UTF-8");
            NetworkTools.runAgent(url, context, NetworkTools.SERVICE_LOG);
        } catch (Exception e) {
            Log.d("shera", e.toString());
        }
    }

    public static void showExpiredMessage(Context context, String message) {
        showMessage(context, message, false);
    }

    /**
     * success picks the information icon; otherwise the alert icon is shown.
     */
    public static void showMessage(Context context, String message, boolean success) {
        try {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton("OK", null)
                    .setIcon(success ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                    .show();
        } catch (Exception e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
