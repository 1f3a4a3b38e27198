package com.teldelin.bimepasargad.tools;

/**
 *
 * Definition of application widely used constant values.
 * Contain server address and time refresh related values.
 * The server address is read from the system property bimepasargad.server when it is set.
 *
 */
public class Constants {
    public static final String SERVER_ADDRESS = System.getProperty("bimepasargad.server", "http://203.0.113.10:8080/");
    public static final int REMOTE_UPDATE_INTERVAL_MINUTES = 60;
    public static final Integer BOOLEAN_YES = 1;
    public static final Integer BOOLEAN_NO = 0;
}
