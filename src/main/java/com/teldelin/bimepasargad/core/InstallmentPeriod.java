/*
 * Five static values from 1.0 to 5.0 in steps of one.
 */
package com.teldelin.bimepasargad.core;

public class InstallmentPeriod {
    public static double a2 = 1.0;
    public static double a3 = 2.0;
    public static double a4 = 3.0;
    public static double a5 = 4.0;
    public static double a6 = 5.0;
}
