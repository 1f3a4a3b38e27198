/*
 * Builds the activation dialog from its arguments bundle. It prefills the username and password,
 * and shows either a passed error message or the login help text. The positive button normalizes
 * the three entered fields, encodes them into a query on the server's activate.jsp and hands it to
 * NetworkTools.runAgent. NetworkTools.agentDone later calls resultReceived with the server's
 * result string. resultReceived either records the registration in SecurePreferences or starts
 * MainActivity with an error text under PARAM_ERROR_MESSAGE, the same key this dialog reads from
 * its arguments.
 */
package com.teldelin.bimepasargad.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.teldelin.bimepasargad.R;
import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.exception.NoNetworkException;
import com.teldelin.bimepasargad.tools.Constants;
import com.teldelin.bimepasargad.tools.NetworkTools;
import com.teldelin.bimepasargad.tools.SecurePreferences;
import com.teldelin.bimepasargad.tools.Utils;

import java.net.URLEncoder;

/**
 *
 * This class is used to show the login dialog to user. The login dialog contains username, password
 * and mobile fields, an activation button and a cancel button.
 * The activation button sends the entered values to the server to complete the registration.
 * Creates a dialog using dialog_login.xml layout
 *
 *
 */
public class UserLoginDialogFragment extends DialogFragment {
    public static final String REGISTER_KEY = "REGISTER_KEY";
    public static final String REGISTER_OK = "REGISTER_OK";
    /**
     * Result strings compared in resultReceived. RESULT_ERROR has the same value as
     * NetworkTools.RESULT_ERROR, so local failures inside NetworkAgent land in the same branch as
     * an error reported by the server.
     */
    public static final String RESULT_INVALID = "INVALID";
    public static final String RESULT_ACTIVATED_BEFORE = "ACTIVATED_BEFORE";
    public static final String RESULT_OK = "OK";
    public static final String RESULT_ERROR = "ERROR";
    public static final String PARAM_USERNAME = "userEmail";
    public static final String PARAM_USER_PASSWORD = "userPassword";
    public static final String PARAM_ERROR_MESSAGE = "errorMessage";


    private MainActivity mainActivity;

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, so the fragment must be given a bundle,
        // but each key in it may be absent and then defaults to an empty string.
        Bundle args = this.getArguments();

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogLayout = inflater.inflate(R.layout.dialog_login, null);
        ((EditText)dialogLayout.findViewById(R.id.username)).setText(args.getString(PARAM_USERNAME, ""));
        ((EditText)dialogLayout.findViewById(R.id.password)).setText(args.getString(PARAM_USER_PASSWORD, ""));

        String errorMessage = args.getString(PARAM_ERROR_MESSAGE, "");
        TextView errorMessageView = (TextView)dialogLayout.findViewById(R.id.error_message);
        // An empty message, including one from a missing key, falls back to the login help string.
        if (errorMessage.isEmpty()) {
            errorMessage = getString(R.string.login_help);
        }
        errorMessageView.setText(errorMessage);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogLayout)
                .setPositiveButton(getString(R.string.activation), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Log.d("shera", "OK");
                        // Fields are read from the dialog passed to the listener.
                        // correctFarsiNumbers turns Persian digits into ASCII, so "۰۹۱۲" typed in
                        // the mobile field is sent as "0912".
                        String userEmail = Utils.correctFarsiNumbers(((EditText)((AlertDialog)dialog).findViewById(R.id.username)).getText().toString());
                        String userPassword = Utils.correctFarsiNumbers(((EditText)((AlertDialog)dialog).findViewById(R.id.password)).getText().toString());
                        String mobile = Utils.correctFarsiNumbers(((EditText)((AlertDialog)dialog).findViewById(R.id.mobile)).getText().toString());
                        try {
                            // Username, password and mobile are URL-encoded as UTF-8, while the
                            // device id is appended as Utils.getDeviceId returns it. The request
                            // runs asynchronously, so the dialog has closed before any result
                            // arrives.
                            String url = Constants.SERVER_ADDRESS + "activate.jsp?u=" + URLEncoder.encode(userEmail, "UTF-8")
                                    + "&p=" + URLEncoder.encode(userPassword, "UTF-8") + "&d=" + Utils.getDeviceId(getActivity())
                                    + "&m=" + URLEncoder.encode(mobile, "UTF-8");
                            NetworkTools.runAgent(url, getActivity(), NetworkTools.SERVICE_ACTIVATE);
                        } catch (NoNetworkException e) {
                            // Offline case: no request is sent, and MainActivity is started with
                            // the network error text instead.
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.putExtra(PARAM_ERROR_MESSAGE, getActivity().getString(R.string.network_error));
                            getActivity().startActivity(intent);
                        } catch (Exception e) {
                            // Any other failure, such as an encoding exception, is only logged,
                            // and the click then has no visible effect.
                            Log.d("shera", "Exception");
                        }
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Log.d("shera", "Cancel");
                        // Cancel ends the whole process, not only the dialog.
                        System.exit(0);
                    }
                });
        return builder.create();
    }

    /**
     * Called through NetworkTools.agentDone once the activation request finishes. A null result is
     * ignored, and any string other than the four known results also does nothing.
     */
    public static  void resultReceived(String result, Context context) {
        if (result == null) {
            return;
        }
        if (result.equals(RESULT_OK)) {
            // Stores REGISTER_OK under REGISTER_KEY to mark the device as activated, then shows
            // the success message.
            SecurePreferences.put(context, REGISTER_KEY, REGISTER_OK);
            MainActivity.showMessage(context, context.getString(R.string.result_ok), true);

        } else {
            // The three failure cases build the same intent and differ only in the message text
            // they attach.
            Intent intent = new Intent(context, MainActivity.class);
            if (result.equals(RESULT_INVALID)) {
                intent.putExtra(PARAM_ERROR_MESSAGE, context.getString(R.string.result_invalid));
                context.startActivity(intent);
            }
            else if (result.equals(RESULT_ACTIVATED_BEFORE)) {
                intent.putExtra(PARAM_ERROR_MESSAGE, context.getString(R.string.result_activated_before));
                context.startActivity(intent);
            }
            else if (result.equals(RESULT_ERROR)) {
                intent.putExtra(PARAM_ERROR_MESSAGE, context.getString(R.string.result_error));
                context.startActivity(intent);
            }
        }

    }
}
