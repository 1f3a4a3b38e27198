/*
 * Four public static doubles, a2 through a5, rising from 0 to 30.
 */
package com.teldelin.bimepasargad.core;

public class ZaribSarmayeBimariKhas {

    public static double a2 = 0;
    public static double a3 = 10;
    public static double a4 = 20;
    public static double a5 = 30;

}
