/*
 * Five static multiplier options, 500 to 1500, plus a zero entry.
 */
package com.teldelin.bimepasargad.core;

public class FireMulti {
    public static double a2 = 500.0;
    public static double a3 = 750.0;
    public static double a4 = 1000.0;
    public static double a5 = 1500.0;
    public static double a6 = 0.0;
}
