/*
 * Three static percentage options: 0, 50 and 100.
 */
package com.teldelin.bimepasargad.core;

public class ExcemptPercent {
    public static double a2 = 0.0;
    public static double a3 = 50.0;
    public static double a4 = 100.0;
}
