/*
 * Runs a background load between a progress dialog and a result hook. onPreExecute shows the
 * dialog, doInBackground fills the loaded data, and onPostExecute calls useLoadedInfo before
 * dismissing the dialog. Subclasses override doInBackground and useLoadedInfo.
 */
package com.teldelin.bimepasargad.tools;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.util.Log;

import com.teldelin.bimepasargad.R;

import org.json.JSONArray;

/**
 *
 * Base async task that shows a cancelable progress dialog while loading and hands the
 * loaded data to useLoadedInfo(), which extended classes override.
 */
public class AsyncLoader extends AsyncTask<String, Void, Void> {
    /**
     * Must be set before execute(), because onPreExecute builds the dialog from it.
     */
    public Context context;
    private ProgressDialog progressDialog;
    JSONArray jsonArray;

    @Override
    protected void onPreExecute() {
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.downloading));
            progressDialog.setCancelable(true);
            progressDialog.show();

            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog cancels the task, and AsyncTask then skips
                    // onPostExecute, so useLoadedInfo never runs.
                    AsyncLoader.this.cancel(true);
                }
            });
        } catch (Exception e) {
            // If the dialog cannot be shown, the load still runs without it, and the null check in
            // onPostExecute covers that case.
            progressDialog = null;
        }
    }

    @Override
    protected Void doInBackground(String... url) {
        jsonArray = null;
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The hook runs before the dismiss, so it handles the data while the dialog is still
        // visible.
        useLoadedInfo();
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    protected void useLoadedInfo() {
        if (jsonArray != null) {
            Log.i("shera", String.valueOf(jsonArray.length()));
        }
    }
}
