/*
 * Three public static doubles, a2 through a4, rising from 0 to 100.
 */
package com.teldelin.bimepasargad.core;

public class ZaribSarmayeMoafiat {
    public static double a2 = 0;
    public static double a3 = 50;
    public static double a4 = 100;
}
