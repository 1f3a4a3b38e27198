/*
 * Seventeen public static doubles, a2 through a18, rising strictly from 10 to 300 as the suffix
 * number grows. None is final, so any code can reassign them and every reader sees the current
 * value.
 */
package com.teldelin.bimepasargad.core;

public class ZaribTashkilSarmayeBimeOmr {
    public static double a2 = 10;
    public static double a3 = 20;
    public static double a4 = 25;
    public static double a5 = 30;
    public static double a6 = 40;
    public static double a7 = 50;
    public static double a8 = 60;
    public static double a9 = 80;
    public static double a10 = 120;
    public static double a11 = 150;
    public static double a12 = 180;
    public static double a13 = 200;
    public static double a14 = 210;
    public static double a15 = 220;
    public static double a16 = 240;
    public static double a17 = 265;
    public static double a18 = 300;
}
