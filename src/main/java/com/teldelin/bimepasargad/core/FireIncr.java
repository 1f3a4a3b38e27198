/*
 * Three static percentage options: 0, 5 and 10.
 */
package com.teldelin.bimepasargad.core;

public class FireIncr {
    public static double a2 = 0.0;
    public static double a3 = 5.0;
    public static double a4 = 10.0;
}
