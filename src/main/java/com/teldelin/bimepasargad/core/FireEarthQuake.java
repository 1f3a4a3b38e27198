/*
 * Two pairs of rate constants; both b values equal 0.00015.
 */
package com.teldelin.bimepasargad.core;

public class FireEarthQuake {
    public static double b2 = 0.00015;
    public static double c2 = 0.0;
    public static double b3 = 0.00015;
    public static double c3 = 0.0003;
}
