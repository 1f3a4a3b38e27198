/*
 * Six static percentage options from 0 to 25 in steps of 5.
 */
package com.teldelin.bimepasargad.core;

public class DarsadAfzayeshSalaneKhatarHadese {
    public static double a2 = 0.0;
    public static double a3 = 5.0;
    public static double a4 = 10.0;
    public static double a5 = 15.0;
    public static double a6 = 20.0;
    public static double a7 = 25.0;
}
