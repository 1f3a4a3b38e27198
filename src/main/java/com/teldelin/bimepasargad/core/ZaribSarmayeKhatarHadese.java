/*
 * Four public static doubles, a2 through a5, rising from 0 to 3.
 */
package com.teldelin.bimepasargad.core;

public class ZaribSarmayeKhatarHadese {
    public static double a2 = 0;
    public static double a3 = 1;
    public static double a4 = 2;
    public static double a5 = 3;
}
