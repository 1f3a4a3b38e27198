/*
 * Checks connectivity, starts a NetworkAgent for a service id, and later routes that agent's
 * result string to the handler for the id. runAgent and agentDone are the two ends of one request.
 */
package com.teldelin.bimepasargad.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.teldelin.bimepasargad.exception.NoNetworkException;
import com.teldelin.bimepasargad.fragment.UserLoginDialogFragment;

/**
 *
 * This class is used for implement various network based functions.
 * The class contains method to check connection availability and run a service on the server.
 */
public class NetworkTools {
    public static final String OPERATION_RESULT = "result";
    public static final String RESULT_ERROR = "ERROR";
    //Service ID's
    public static final int SERVICE_ACTIVATE = 1;
    public static final int SERVICE_LOG = 2;

    public static boolean hasConnection(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // A network that is still connecting counts as available, so runAgent may start a request
        // that then fails inside the agent with an IOException.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Throws before any task is created, so callers handle the offline case synchronously.
     * Otherwise it returns at once while the request runs in the background.
     */
    public static void runAgent(String url, Context context, int serviceId) throws NoNetworkException {
        if (!hasConnection(context)) {
            throw new NoNetworkException();
        }
        NetworkAgent agent = new NetworkAgent(url, context, serviceId);
        agent.execute("");
    }

    protected static void agentDone(String result, int serviceId, Context context) {
        // Only SERVICE_ACTIVATE has a handler. Results for SERVICE_LOG or any other id are
        // dropped.
        switch (serviceId) {
            case SERVICE_ACTIVATE:
                UserLoginDialogFragment.resultReceived(result, context);
                break;
        }
    }
}
