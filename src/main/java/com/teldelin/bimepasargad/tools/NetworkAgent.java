/*
 * Performs one request for NetworkTools.runAgent on AsyncLoader's background thread. On the UI
 * thread it reports a single result string to NetworkTools.agentDone, tagged with the service id
 * given at construction.
 */
package com.teldelin.bimepasargad.tools;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

class NetworkAgent extends AsyncLoader {
    private String url;
    private JSONObject jsonObject;
    private int serviceId;

    NetworkAgent(String url, Context context, int serviceId) {
        this.url = url;
        this.context = context;
        this.serviceId = serviceId;
    }

    @Override
    protected Void doInBackground(String... params) {
        JSONTools jsonTools = new JSONTools();
        try {
            // The URL comes from the constructor, and the execute parameters are ignored. An
            // IOException leaves jsonObject null, which useLoadedInfo turns into RESULT_ERROR.
            jsonObject = jsonTools.getJSONObject(url, "Post", new LinkedList<>(), context);
        } catch (IOException e) {
            jsonObject = null;
        }
        return null;
    }

    @Override
    protected void useLoadedInfo() {
        if (jsonObject != null) {
            String jsonObjStr = "0";
            try {
                jsonObjStr = jsonObject.toString();
                // Reads the "result" field. A missing key throws JSONException and is reported as
                // RESULT_ERROR, so agentDone gets exactly one call on every path.
                String result = jsonObject.getString(NetworkTools.OPERATION_RESULT);
                Log.d("shera", result);
                NetworkTools.agentDone(result, serviceId, context);
            } catch (JSONException e) {
                Log.d("shera", "Unable to parse a json: " + jsonObjStr + " : " + e.toString());
                NetworkTools.agentDone(NetworkTools.RESULT_ERROR, serviceId, context);
            }
        }
        else {
            Log.d("shera", "ERROR");
            NetworkTools.agentDone(NetworkTools.RESULT_ERROR, serviceId, context);
        }
    }
}
