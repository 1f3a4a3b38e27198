/*
 * Turns a set of static input values into year-by-year monetary projection tables. Callers fill
 * the static inputs and call validate, which returns a localized message for the first rule that
 * fails. They then call init, which copies the inputs into a GeneralInfo and fills a long chain of
 * per-row arrays, one row per period of each year (j3 × h4 rows), where each getter reads only
 * arrays built before it. The per-year result arrays come from a year's first or last period, from
 * per-year sums, or from a separate twelve-month accumulation. postCalculateValidate checks
 * resultQ after init, reset shrinks every array to one element, and the remaining static helpers
 * handle date arithmetic and comma formatting.
 */
package com.teldelin.bimepasargad.core;

import android.content.Context;
import android.util.Log;

import com.teldelin.bimepasargad.R;

import ir.smartlab.persindatepicker.util.PersianCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * All state is static and shared by every caller, so a second init replaces the arrays of the
 * first, and every method can be called without an instance.
 */
public class Calculator {

    /**
     * Rebuilt by init from the static inputs and by reset with zeros. The getters take their sizes
     * (j3 × h4) and their inputs from here, not from the static input fields further down.
     */
    public static GeneralInfo info;
    /**
     * Per-row tables, each of length j3 × h4 after init, with the period index running fastest, so
     * zero-based index r belongs to year r / h4 + 1 (with h4 = 12, index 13 is year 2). Each one
     * is assigned once per init by its same-named getter, except cm, which getCL fills as a side
     * effect.
     */
    public static double[] b;
    public static double[] c;
    public static double[] d;
    public static double[] e;
    public static double[] f;
    public static double[] g;
    public static double[] h;
    public static double[] i;
    public static double[] j;
    public static double[] k;
    public static double[] l;
    public static double[] m;
    public static double[] n;
    public static double[] o;
    public static double[] p;
    public static double[] q;
    public static double[] r;
    public static double[] s;
    public static double[] t;
    public static double[] u;
    public static double[] v;
    public static double[] w;
    public static double[] x;
    public static double[] y;
    public static double[] z;
    public static double[] aa;
    public static double[] ab;
    public static double[] ac;
    public static double[] ad;
    public static double[] ae;
    public static double[] af;
    public static double[] ag;
    public static double[] ah;
    public static double[] ai;
    public static double[] aj;
    public static double[] ak;
    public static double[] al;
    public static double[] am;
    public static double[] an;
    public static double[] ao;
    public static double[] ap;
    public static double[] aq;
    public static double[] ar;
    public static double[] as;
    public static double[] at;
    public static double[] au;
    public static double[] av;
    public static double[] aw;
    public static double[] ax;
    public static double[] ay;
    public static double[] az;
    public static double[] ba;
    public static double[] bb;
    public static double[] bc;
    public static double[] bd;
    public static double[] be;
    public static double[] bf;
    public static double[] bg;
    public static double[] bh;
    public static double[] bi;
    public static double[] bj;
    public static double[] bk;
    public static double[] bl;
    public static double[] bm;
    public static double[] bn;
    public static double[] bo;
    public static double[] bp;
    public static double[] bq;
    public static double[] br;
    public static double[] bs;
    public static double[] bt;
    public static double[] bu;
    public static double[] bv;
    public static double[] bw;
    public static double[] bx;
    public static double[] by;
    public static double[] bz;
    public static double[] ca;
    public static double[] cb;
    public static double[] cc;
    public static double[] cd;
    public static double[] ce;
    public static double[] cf;
    public static double[] cg;
    public static double[] ch;
    public static double[] ci;
    public static double[] cj;
    public static double[] ck;
    public static double[] cl;
    public static double[] cm;
    public static double[] cn;
    public static double[] co;
    public static double[] cp;
    public static double[] cq;
    /**
     * One cumulative value per year, built by getSepordehInterest from a fixed twelve-month loop
     * that does not depend on h4.
     */
    public static double[] sepordehInterest;
    /**
     * Per-year outputs of length j3. Each is read from the per-row tables at a year's first or
     * last period, from per-year sums, or from other result arrays.
     */
    public static double[] resultB;
    public static double[] resultC;
    public static double[] resultD;
    public static double[] resultE;
    public static double[] resultF;
    public static double[] resultG;
    public static double[] resultH;
    public static double[] resultI;
    public static double[] resultJ;
    public static double[] resultK;
    public static double[] resultL;
    public static double[] resultM;
    public static double[] resultN;
    public static double[] resultO;
    public static double[] resultP;
    public static double[] resultQ;
    public static double[] resultR;
    public static double[] resultS;
    /**
     * Read only by validate, where it decides which of d4 and f5 must be set and which other
     * inputs must stay zero.
     */
    public static boolean allAtOncePayment;
    /**
     * Used by validate and by getC (both through getAge), and passed into GeneralInfo by both init
     * and reset.
     */
    public static Date dateOfBirth;
    /**
     * Raw inputs filled by the caller. validate reads them directly, while init copies them into
     * info, so a change made after init only reaches the tables on the next init.
     */
    public static double j3;
    public static double d4;
    public static double f4;
    public static double f5;
    public static double d6;
    public static double f6;
    public static double h6;
    public static double d7;
    public static double h7;
    public static double f7;
    public static double d8;
    public static double f8;
    public static double h8;
    public static double d9;
    public static double f9;
    public static double h9;
    public static double i7;
    public static double d10;
    public static double f10;
    public static double h10;
    public static double j10;
    public static double d11;
    public static double f11;
    public static double h11;
    public static double d12;
    public static double e13;
    public static double e14;
    public static double e15;
    public static double e16;
    public static double k7;
    public static PersianCalendar jDateOfBirth;

    /**
     * Loads the message resource and, when fieldName is not 0, replaces each % in it with the
     * field's label; 0 means the message has no placeholder to fill. An exception from getString
     * propagates, and both callers catch it.
     */
    private static String getErrorMessage(Context context, int errorMessage, int fieldName) throws Exception {
        String error = context.getString(errorMessage);
        if (fieldName != 0) {
            error = error.replaceAll("%", context.getString(fieldName));
        }
        return error;
    }

    /**
     * Meant to run after init. It returns the message for the first negative value in resultQ, or
     * null when none is negative. After reset, resultQ is a single 0, so the result is null; any
     * exception is logged and also gives null.
     */
    public static String postCalculateValidate(Context context) {
        try {
            for (double aResultQ : resultQ) {
                if (aResultQ < 0) {
                    return getErrorMessage(context, R.string.error_resultTUV, 0);
                }
            }

        } catch (Exception e) {
            Log.e("devuser: " + "Calculator:1", e.toString());
        }
        return null;
    }

    /**
     * Checks the raw static inputs in a fixed order and returns the message for the first rule
     * broken, or null when all pass. An exception, for example from getErrorMessage, is logged and
     * also ends in null.
     */
    public static String validate(Context context) {

        try {

            // Either d4 or f5 carries the amount. Without allAtOncePayment, d4 is required. With
            // it, f5 must be set and be at least 5,000,000, and d4, d6 and h10 must all be zero.
            if ((!allAtOncePayment && d4 == 0)) {
                return getErrorMessage(context, R.string.error_mandatory, R.string.input_d4);
            }
            if (allAtOncePayment && f5 == 0) {
                return getErrorMessage(context, R.string.error_all_at_once, 0);
            }
            if (allAtOncePayment && d4 > 0) {
                return getErrorMessage(context, R.string.error_all_at_once_d4, 0);
            }
            // اگر پرداخت یکجا است، حق بیمه یکجا باید حداقل 5,000,000
            if (allAtOncePayment && f5 < 5000000) {
                return getErrorMessage(context, R.string.error_f5_min, 0);
            }
            if (allAtOncePayment && (d6 > 0 || h10 > 0)) {
                return getErrorMessage(context, R.string.error_f5, 0);
            }

            // A non-zero d4 below 200,000 is rejected. A d4 of 0 is left to the mandatory check
            // above, which only fires without allAtOncePayment.
            if (d4 > 0 && d4 < 200 * 1000) {
                return getErrorMessage(context, R.string.error_d4, 0);
            }
            // Dependent inputs need their base value: j10 needs h10, and f9, h9, e13 to e16, d10
            // and f10 each need d9.
            if (j10 > 0 && h10 == 0) {
                return getErrorMessage(context, R.string.error_j10_h10, 0);
            }

            if (f9 > 0 && d9 == 0) {
                return getErrorMessage(context, R.string.error_f9_d9, 0);
            }
            if (h9 > 0 && d9 == 0) {
                return getErrorMessage(context, R.string.error_h9_d9, 0);
            }
            if ((e13 > 0 || e14 > 0 || e15 > 0 || e16 > 0) && d9 == 0) {
                return getErrorMessage(context, R.string.error_sport_job_d9, 0);
            }
            if ((d10 > 0 || f10 > 0) && d9 == 0) {
                return getErrorMessage(context, R.string.error_d10_f10_d9, 0);

            }

            // h6 is required in every mode; getR, getU, getW, getY and several result arrays cap
            // values at h6 or a tenth of it.
            if (h6 == 0) {
                return getErrorMessage(context, R.string.error_mandatory, R.string.input_h6);
            }

            // getAge adds one to the calendar-year difference once this year's birthday has passed
            // (see getDiffYears). For an age of 45, j3 = 26 gives 71 and is rejected, while j3 =
            // 25 gives 70 and passes.
            final double insuredAge = getAge(dateOfBirth, new Date());
            if (j3 + insuredAge > 70) {
                return getErrorMessage(context, R.string.error_age, 0);
            }

            // From an age of 60 upward, h10 and d11 must be zero; when both are set, the h10
            // message wins.
            if (insuredAge > 59) {
                if (h10 > 0) {
                    return getErrorMessage(context, R.string.error_h10_age, 0);
                } else if (d11 > 0) {
                    return getErrorMessage(context, R.string.error_d11, 0);
                }
            }
            // d7 and h11 may not exceed d6; each has its own message.
            if (d7 > d6) {
                return getErrorMessage(context, R.string.error_d7, 0);
            }
            if (h11 > d6) {
                return getErrorMessage(context, R.string.error_h10, 0);
            }
            // h10 is allowed only for ages 15 to 59 inclusive. Ages above 59 with h10 already
            // returned earlier, so only ages under 15 reach this message.
            if (h10 > 0 && (insuredAge < 15 || insuredAge > 59)) {
                return getErrorMessage(context, R.string.error_h9, 0);
            }
            if (d9 == 0 && f9 > 0) {
                return getErrorMessage(context, R.string.error_f8, 0);
            }
            // f9 may not exceed d9; for example d9 = 3 with f9 = 4 is rejected.
            if (f9 > d9) {
                return getErrorMessage(context, R.string.error_f8_d8, 0);
            }
            if (d9 == 0 && h9 > 0) {
                return getErrorMessage(context, R.string.error_h8, 0);
            }

        } catch (Exception e) {
            Log.e("devuser: " + "Calculator:2", e.toString());
        }

        return null;
    }

    /**
     * Holds the contract year of each row, with every year number repeated h4 times: j3 = 2 and h4
     * = 3 give 1,1,1,2,2,2. fixYear, getBP, getBS, getCB, getCL, getCO and getCP all compare
     * against these values.
     */
    private static double[] getB() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        // row counts up from 1 across both loops, so result[row - 1] walks the array in order;
        // every per-row getter below uses the same pattern.
        int row = 0;

        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = i;
            }
        }
        return result;
    }

    /**
     * Holds the age for each row: the age from getAge as of today for year 1, plus one for each
     * later year, repeated over the year's periods. With age 30 and h4 = 2 it gives 30,30,31,31
     * and so on. The age-based caps and the Rates lookups read it.
     */
    private static double[] getC(Date dateOfBirth) throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        final Date toDate = new Date();
        double year = getAge(dateOfBirth, toDate);
        for (int i = 1; i <= info.j3; i++) {

            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = year;
            }
            year++;
        }
        return result;
    }

    /**
     * Every row holds f5; getCP adds it to each row's value.
     */
    private static double[] getD() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f5;
            }
        }
        return result;
    }

    /**
     * Every row holds info.d17; getF floors it to thousands.
     */
    private static double[] getE() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.d17;
            }
        }
        return result;
    }

    /**
     * e floored to a multiple of 1,000, so 2,345,678 gives 2,345,000. getBT adds it to i before
     * multiplying by k.
     */
    private static double[] getF() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(e[row - 1] / 1000) * 1000;

            }
        }
        return result;
    }

    /**
     * Holds 0 in fixYear rows and d6 afterwards; getH uses it as the yearly growth percent.
     */
    private static double[] getG() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = fixYear(row) ? 0 : info.d6;
            }
        }
        return result;
    }

    // true while the contract year of the row is below f7
    private static boolean fixYear(int row) {
        // Reads b, so getB must run before any getter that calls fixYear. With f7 at 1 or below no
        // row qualifies, and with f7 above j3 every row does.
        return b[row - 1] < info.f7;
    }

    /**
     * Needs b (through fixYear) and g to be filled before it runs; getI, getBF and resultE depend
     * on it through i.
     */
    private static double[] getH() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        double h = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                // Rows where fixYear holds take d4 unchanged. Later rows grow the previous year's
                // last value by g percent and floor it to thousands. For example, 1,234,567 at 10
                // gives 1,358,000. If year 1 is not a fixYear row, h starts at 0, so every later
                // year stays 0.
                result[row - 1] = fixYear(row) ? info.d4 : Math.floor(h * (1 + g[row - 1] / 100) / 1000) * 1000;
            }
            // h holds the last value of the previous year
            h = result[row - 1];
        }
        return result;
    }

    /**
     * h floored to thousands. Rows past the fixYear years are already whole thousands; fixYear
     * rows carry the raw d4, so a d4 of 1,250,500 becomes 1,250,000.
     */
    private static double[] getI() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(h[row - 1] / 1000) * 1000;
            }
        }
        return result;
    }

    public double averageI;

    /**
     * Mean of i rounded to the nearest whole number. An empty i gives 0 / 0 = NaN, which
     * Math.round turns into 0.
     */
    private static double getAverageI() throws Exception {
        double result = 0;
        for (int index = 0; index < i.length; index++) {
            result += i[index];
        }
        return Math.round(result / i.length);
    }

    /**
     * Every row holds h4. The per-period charge tables divide yearly figures by it, and getBY,
     * getBZ and getCA multiply back.
     */
    private static double[] getJ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.h4;
            }
        }
        return result;
    }

    /**
     * Every row holds f4, which multiplies i in getL and getBT and h in getBF.
     */
    private static double[] getK() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f4;
            }
        }
        return result;
    }

    /**
     * Per-row product k × i; k = 2 and i = 1,000,000 give 2,000,000. getAA accumulates it and
     * getSumL totals it.
     */
    private static double[] getL() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = k[row - 1] * i[row - 1];
            }
        }
        return result;
    }

    /**
     * Total of l, equal to the last element of aa once getAA has run.
     */
    private static double getSumL() throws Exception {
        double result = 0;
        for (int i = 0; i < l.length; i++) {
            result += l[i];
        }
        return result;
    }

    /**
     * info.f17 capped at 400,000,000. getN then floors it and caps it again at 250,000,000, so the
     * lower cap is the one that reaches n.
     */
    private static double[] getM() throws Exception {
        final double cap = 400000000;
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f17;

                if (result[row - 1] > cap) {
                    result[row - 1] = cap;
                }
            }
        }
        return result;
    }

    /**
     * m floored to thousands, then capped at 250,000,000. A 300,000,000 input comes out as
     * 250,000,000, and 12,345,678 as 12,345,000.
     */
    private static double[] getN() throws Exception {
        final double cap = 250000000;
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(m[row - 1] / 1000) * 1000;
                if (result[row - 1] > cap) {
                    result[row - 1] = cap;
                }
            }
        }
        return result;
    }

    /**
     * Every row holds f6, which multiplies n in getQ and getR.
     */
    private static double[] getO() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f6;
            }
        }
        return result;
    }

    /**
     * Holds 0 in fixYear rows and d7 afterwards, used as a yearly growth percent by getQ and getR.
     */
    private static double[] getP() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = fixYear(row) ? 0 : info.d7;
            }
        }
        return result;
    }

    /**
     * Only the first period of each year is computed; the other periods copy it through q. Year 1
     * starts at n × o. Each later year grows the previous row (the last period of the year before)
     * by p percent, with no flooring and no h6 cap, so 10,000,000 at p = 5 gives 10,500,000.
     */
    private static double[] getQ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;

        double q = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                if (j == 0) {
                    if (i == 1) {
                        result[row - 1] = n[row - 1] * o[row - 1];
                    } else {
                        result[row - 1] = result[row - 2] * (1 + p[row - 1] / 100);
                    }
                    q = result[row - 1];
                } else {
                    result[row - 1] = q;
                }
            }
        }
        return result;
    }

    /**
     * Like getQ but row by row. fixYear rows take n × o floored to thousands, and later years grow
     * the previous year's last value by p percent and floor it. Every value is then capped at h6,
     * so once a year reaches h6, later years stay at h6 while p is not negative. If year 1 is not
     * a fixYear row, r starts at 0 and every later year stays 0.
     */
    private static double[] getR() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        double r = 0;

        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = fixYear(row) ? Math.floor(n[row - 1] * o[row - 1] / 1000) * 1000 :
                        Math.floor(r * (1 + p[row - 1] / 100) / 1000) * 1000;
                if (result[row - 1] > info.h6) {
                    result[row - 1] = info.h6;
                }
            }
            // r holds the last value of the previous year
            r = result[row - 1];
        }
        return result;
    }

    /**
     * r floored to thousands, then scaled to 10, 20, 40, 60 or 80 percent when c is 1, 2, 3, 4 or
     * 5; other c values keep the floored r. For example, r = 12,345,678 at c = 3 gives 12,345,000
     * × 40 / 100 = 4,938,000.
     */
    private static double[] getS() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(r[row - 1] / 1000) * 1000;

                // reduced share for ages 1 to 5
                if (c[row - 1] == 1) {
                    result[row - 1] = result[row - 1] * 10 / 100;
                } else if (c[row - 1] == 2) {
                    result[row - 1] = result[row - 1] * 20 / 100;
                } else if (c[row - 1] == 3) {
                    result[row - 1] = result[row - 1] * 40 / 100;
                } else if (c[row - 1] == 4) {
                    result[row - 1] = result[row - 1] * 60 / 100;
                } else if (c[row - 1] == 5) {
                    result[row - 1] = result[row - 1] * 80 / 100;
                }
            }
        }
        return result;
    }

    /**
     * Every row holds d9, the factor getU applies to s.
     */
    private static double[] getT() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.d9;
            }
        }
        return result;
    }

    /**
     * s × t, capped at h6 and then forced to 0 where c is under 12; the age check runs last, so it
     * overrides the cap. For example, s = 20,000,000, t = 3 and h6 = 50,000,000 give 50,000,000 at
     * age 30 and 0 at age 10.
     */
    private static double[] getU() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = s[row - 1] * t[row - 1];

                if (result[row - 1] > info.h6) {
                    result[row - 1] = info.h6;
                }
                if (c[row - 1] < 12) {
                    result[row - 1] = 0;
                }
            }
        }
        return result;
    }

    /**
     * Every row holds f9, the factor getW applies to s.
     */
    private static double[] getV() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f9;
            }
        }
        return result;
    }

    /**
     * Same shape as getU with v in place of t: s × v, capped at h6 and 0 below age 12.
     */
    private static double[] getW() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = s[row - 1] * v[row - 1];

                if (result[row - 1] > info.h6) {
                    result[row - 1] = info.h6;
                }

                if (c[row - 1] < 12) {
                    result[row - 1] = 0;
                }
            }
        }
        return result;
    }

    /**
     * Every row holds h9, used as a percent of u by getY.
     */
    private static double[] getX() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = info.h9;
            }
        }
        return result;
    }

    /**
     * u × x percent, capped at a tenth of h6 and set to 0 below age 12. With h6 = 80,000,000 the
     * cap is 8,000,000, so u = 50,000,000 at x = 20 (10,000,000) comes out as 8,000,000.
     */
    private static double[] getY() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        final double cap = info.h6 / 10;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = u[row - 1] * x[row - 1] / 100;
                if (result[row - 1] > cap) {
                    result[row - 1] = cap;
                }

                if (c[row - 1] < 12) {
                    result[row - 1] = 0;
                }
            }
        }
        return result;
    }

    /**
     * y floored to thousands; resultL reports its first period of each year.
     */
    private static double[] getZ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(y[row - 1] / 1000) * 1000;
            }
        }
        return result;
    }

    /**
     * Running total of l across all rows, so l = 5, 5, 5 gives 5, 10, 15; the first row has
     * nothing earlier to add.
     */
    private static double[] getAA() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        double aa = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = row == 1 ? l[row - 1] : l[row - 1] + aa;
                aa = result[row - 1];
            }
        }
        return result;
    }

    /**
     * What remains of the l total after each row: the last aa minus this row's aa. For l = 5, 5, 5
     * it gives 10, 5, 0, so the last row is 0.
     */
    private static double[] getAB() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = aa[aa.length - 1] - aa[row - 1];
            }
        }
        return result;
    }

    /**
     * Every row holds h10, used as a percent by getAD and getBF.
     */
    private static double[] getAC() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.h10;
            }
        }
        return result;
    }

    /**
     * ab × ac percent; 10,000,000 at ac = 5 gives 500,000.
     */
    private static double[] getAD() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = ab[row - 1] * ac[row - 1] / 100;
            }
        }
        return result;
    }

    /**
     * Every row holds j10, used as a percent of q by getAF.
     */
    private static double[] getAE() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.j10;
            }
        }
        return result;
    }

    /**
     * q × ae percent, floored to thousands, for ages below 60 and 0 from 60 on, then capped at
     * 600,000,000. For example, q = 50,000,000 and ae = 20 give 10,000,000.
     */
    private static double[] getAF() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        final double cap = 600000000;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                // سن کمتر از 60
                if (c[row - 1] < 60) {
                    result[row - 1] = Math.floor(q[row - 1] * ae[row - 1] / 100 / 1000) * 1000;
                } else {
                    result[row - 1] = 0;
                }
                if (result[row - 1] > cap) {
                    result[row - 1] = cap;
                }
            }
        }
        return result;
    }

    /**
     * af floored to thousands; resultM reports its first period of each year.
     */
    private static double[] getAG() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(af[row - 1] / 1000) * 1000;
            }
        }
        return result;
    }

    /**
     * Every row holds d11, used as a percent of s by getAI.
     */
    private static double[] getAH() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.d11;
            }
        }
        return result;
    }

    /**
     * s × ah percent, floored to thousands, is 0 above age 59, capped at 400,000,000 and 0 below
     * age 12, so only ages 12 to 59 can be non-zero. For example, s = 30,000,000 at ah = 10 gives
     * 3,000,000.
     */
    private static double[] getAI() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        final int cap = 400000000;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                if (c[row - 1] > 59) {
                    result[row - 1] = 0;
                } else {
                    result[row - 1] = Math.floor(s[row - 1] * ah[row - 1] / 100 / 1000) * 1000;
                }
                if (result[row - 1] > cap) {
                    result[row - 1] = cap;
                }
                if (c[row - 1] < 12) {
                    result[row - 1] = 0;

                }
            }
        }
        return result;
    }

    /**
     * ai floored to thousands; resultN reports its first period of each year.
     */
    private static double[] getAJ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(ai[row - 1] / 1000) * 1000;

            }
        }
        return result;
    }

    /**
     * Every row holds f11, the multiplier getAM applies to n in fixYear rows.
     */
    private static double[] getAK() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f11;
            }
        }
        return result;
    }

    /**
     * Holds 0 in fixYear rows and h11 afterwards. In getAM's fixYear branch the factor (1 + al /
     * 100) is therefore 1, which reduces that branch to n × ak.
     */
    private static double[] getAL() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = fixYear(row) ? 0 : info.h11;
            }
        }
        return result;
    }

    /**
     * fixYear rows take n × ak floored to thousands, and later years grow the previous year's last
     * value by al percent. For example, n = 100,000,000 and ak = 3 give 300,000,000, and a
     * following year at al = 10 gives 330,000,000. If year 1 is not a fixYear row, the growth
     * starts from 0.
     */
    private static double[] getAM() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        double lastAl = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                if (fixYear(row)) {
                    result[row - 1] = 1000 * Math.floor((n[row - 1] *
                            (1 + al[row - 1] / 100) * ak[row - 1]) / 1000);
                } else {
                    result[row - 1] = 1000 * Math.floor(lastAl * (1 + al[row - 1] / 100) / 1000);
                }
                // The int and long literals are widened to double; 5,000,000,000 needs the L
                // suffix because it exceeds the int range. fixYear rows use the lower
                // 1,000,000,000 cap.
                double cap = fixYear(row) ? 1000000000 : 5000000000L;
                if (result[row - 1] > cap) {
                    result[row - 1] = cap;
                }
            }
            // last value of the previous year
            lastAl = result[row - 1];
        }
        return result;
    }

    /**
     * am floored to thousands; resultO reports its first period of each year.
     */
    private static double[] getAN() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Math.floor(am[row - 1] / 1000) * 1000;
            }
        }
        return result;
    }

    /**
     * Holds the value Rates.getB returns for the row's age, truncated to int; getAP uses 0.95 of
     * it minus 1.
     */
    private static double[] getAO() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getB((int) c[row - 1]);
            }
        }
        return result;
    }

    /**
     * r × (0.95 × ao − 1) / 1000, divided by h4 so each period carries its share of the year. For
     * example, r = 100,000,000, ao = 3 and h4 = 12 give 100,000,000 × 1.85 / 1000 / 12 ≈ 15,417.
     * An ao below about 1.053 makes the value negative.
     */
    private static double[] getAP() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = r[row - 1] * (ao[row - 1] * 0.95 - 1) / 1000 / j[row - 1];
            }
        }
        return result;
    }

    /**
     * Holds the value Rates.getF returns for the row's age, truncated to int.
     */
    private static double[] getAQ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getF((int) c[row - 1]);
            }
        }
        return result;
    }

    /**
     * ap × h7 percent per row; getCD adds it to ap and bu.
     */
    private static double[] getAR() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = ap[row - 1] * info.h7 / 100;
            }
        }
        return result;
    }

    /**
     * Holds the value Rates.getC returns for the row's age, truncated to int; getAT multiplies u
     * by it.
     */
    private static double[] getAS() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getC((int) c[row - 1]);
            }
        }
        return result;
    }

    /**
     * u × as / 1000, spread over h4 periods; u = 50,000,000, as = 2 and h4 = 12 give about 8,333
     * per period.
     */
    private static double[] getAT() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = u[row - 1] * as[row - 1] / 1000 / j[row - 1];
            }
        }
        return result;
    }

    /**
     * Holds the value Rates.getG returns for the row's age, truncated to int; getAV multiplies w
     * by it.
     */
    private static double[] getAU() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getG((int) c[row - 1]);
            }
        }
        return result;
    }

    /**
     * w × au / 1000, spread over h4 periods, in the same shape as getAT.
     */
    private static double[] getAV() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = w[row - 1] * au[row - 1] / 1000 / j[row - 1];
            }
        }
        return result;
    }

    /**
     * Holds the value Rates.getH returns for the row's age, truncated to int; getAX multiplies y
     * by it.
     */
    private static double[] getAW() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getH((int) c[row - 1]);
            }
        }
        return result;
    }

    /**
     * y × aw / 1000, spread over h4 periods, in the same shape as getAT.
     */
    private static double[] getAX() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = y[row - 1] * aw[row - 1] / 1000 / j[row - 1];
            }
        }
        return result;
    }

    /**
     * A quarter of at + av + ax, times d10; a sum of 10,000 with d10 = 1 gives 2,500.
     */
    private static double[] getAY() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = 0.25 * (at[row - 1] + av[row - 1] + ax[row - 1]) * info.d10;
            }
        }
        return result;
    }

    /**
     * One fifth of at + av + ax, times f10; a sum of 10,000 with f10 = 1 gives 2,000.
     */
    private static double[] getAZ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = 0.2 * (at[row - 1] + av[row - 1] + ax[row - 1])
                        * info.f10;
            }
        }
        return result;
    }

    /**
     * Sum of at, av and ax, the base that getBB and getBC take percentages of.
     */
    private static double[] getBA() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = at[row - 1] + av[row - 1] + ax[row - 1];
            }
        }
        return result;
    }

    /**
     * info.e13 percent of ba.
     */
    private static double[] getBB() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.e13 / 100 * ba[row - 1];
            }

        }
        return result;
    }

    /**
     * info.f13 percent of ba.
     */
    private static double[] getBC() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = info.f13 / 100 * ba[row - 1];
            }

        }
        return result;
    }

    /**
     * Sum of seven per-period items, which becomes the first term of bu.
     */
    private static double[] getBD() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;

                result[row - 1] = at[row - 1] + av[row - 1] + ax[row - 1] + ay[row - 1]
                        + az[row - 1] + bb[row - 1] + bc[row - 1];
            }

        }
        return result;
    }

    /**
     * Holds the value Rates.getD returns for the row's age, truncated to int; getBF multiplies h
     * by it.
     */
    private static double[] getBE() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;

                result[row - 1] = Rates.getD((int) c[row - 1]);
            }

        }
        return result;
    }

    /**
     * h × be × k × ac / 100 per row; with h = 1,000,000, be = 0.002, k = 1 and ac = 10 it gives
     * 200. The final row is then overwritten after the loop.
     */
    private static double[] getBF() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = h[row - 1] * be[row - 1] * k[row - 1] *
                        ac[row - 1] / 100;
            }

        }
        // the last row is always zero
        result[row - 1] = 0;
        return result;
    }

    /**
     * Holds the value Rates.getI returns for the row's age, truncated to int; getBH multiplies af
     * by it.
     */
    private static double[] getBG() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getI((int) c[row - 1]);
            }

        }
        return result;
    }

    /**
     * af × bg / 1000, spread over h4 periods.
     */
    private static double[] getBH() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = af[row - 1] * bg[row - 1] / 1000
                        / j[row - 1];
            }

        }
        return result;
    }

    /**
     * Holds the value Rates.getE returns for the row's age, truncated to int; getBJ multiplies ai
     * by it.
     */
    private static double[] getBI() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = Rates.getE((int) c[row - 1]);
            }

        }
        return result;
    }

    /**
     * ai × bi spread over h4 periods; the divisor here is 1,000,000, not the 1,000 that getAT,
     * getAV, getAX and getBH use.
     */
    private static double[] getBJ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = ai[row - 1] * bi[row - 1] / 1000000 /
                        j[row - 1];
            }

        }
        return result;
    }

    /**
     * Fixed factor that getBK copies into every row of bk.
     */
    private static final double modir = 0.00015;

    private static double[] getBK() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = modir;
            }

        }
        return result;
    }

    /**
     * am × modir per year, spread over h4 periods. For example, am = 300,000,000 gives 45,000 a
     * year, or 3,750 per period at h4 = 12.
     */
    private static double[] getBL() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = am[row - 1] * bk[row - 1] / j[row - 1];
            }

        }
        return result;
    }

    /**
     * Fixed factor that getBM copies into every row of bm.
     */
    private static final double haqHazine = 0.0003;

    private static double[] getBM() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = haqHazine;
            }

        }
        return result;
    }

    /**
     * an × haqHazine / h4 × d12; an = 300,000,000, h4 = 12 and d12 = 1 give 7,500 per period.
     */
    private static double[] getBN() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = an[row - 1] * bm[row - 1] /
                        j[row - 1] * info.d12;
            }

        }
        return result;
    }

    /**
     * bl + bn per row, the last term of bu.
     */
    private static double[] getBO() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = bl[row - 1] + bn[row - 1];
            }

        }
        return result;
    }

    /**
     * Holds 0.002 for contract years 1 to 5 and 0 from year 6.
     */
    private static double[] getBP() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = b[row - 1] <= 5 ? 0.002 : 0;
            }

        }

        return result;
    }

    /**
     * s × bp spread over h4 periods, so zero from year 6. For example, s = 30,000,000 and h4 = 12
     * give 5,000 per period.
     */
    private static double[] getBQ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = s[row - 1] * bp[row - 1] /
                        j[row - 1];

            }
        }
        return result;
    }

    /**
     * Every row holds 0.005, the factor getBS applies to s.
     */
    private static double[] getBR() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = 0.005;
            }
        }
        return result;
    }

    /**
     * Years 1 to 5 only: s × 0.005 / 5 / h4. For example, s = 30,000,000 and h4 = 12 give 2,500
     * per period; getCG accumulates it.
     */
    private static double[] getBS() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = b[row - 1] <= 5 ? s[row - 1] * br[row - 1] /
                        5 / j[row - 1] : 0;
            }

        }
        return result;
    }

    /**
     * (i + f) × k per row, written as two products; getBV, getBY and getCE start from it.
     */
    private static double[] getBT() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = (i[row - 1] * k[row - 1] + f[row - 1] *
                        k[row - 1]);
            }
        }
        return result;
    }

    /**
     * Sum of the per-period items bd, bf, bh, bj and bo; resultG totals it per year, and getCD
     * adds it to ap and ar.
     */
    private static double[] getBU() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = bd[row - 1] + bf[row - 1] + bh[row - 1] + bj[row - 1] + bo[row - 1];
            }
        }
        return result;
    }

    /**
     * bt − bu per row, which can be negative; getCA scales it to a yearly figure and resultH
     * totals it per year.
     */
    private static double[] getBV() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = bt[row - 1] - bu[row - 1];
            }
        }
        return result;
    }

    /**
     * Holds 0 in fixYear rows and 0.03 afterwards.
     */
    private static double[] getBW() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = fixYear(row) ? 0 : 0.03;
            }
        }
        return result;
    }

    /**
     * All zeros; getCC still adds it as one of its four terms.
     */
    private static double[] getBX() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = 0;
            }
        }
        return result;
    }

    /**
     * bt times h4, the yearly figure for the row; getBZ and getCA do the same for bu and bv.
     */
    private static double[] getBY() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = bt[row - 1] * j[row - 1];
            }
        }
        return result;
    }

    private static double[] getBZ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = bu[row - 1] * j[row - 1];
            }
        }
        return result;
    }

    private static double[] getCA() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = bv[row - 1] * j[row - 1];
            }
        }
        return result;
    }

    /**
     * Only in years 1 to 5: the smaller of 75 percent of ca and 3 percent of r, times 0.4 in
     * fixYear rows or 0.15 otherwise, spread over h4 periods. For example, ca = 2,000,000 and r =
     * 100,000,000 give min(1,500,000, 3,000,000) = 1,500,000, which at 0.15 and h4 = 12 is 18,750
     * per period. A negative ca makes it negative.
     */
    private static double[] getCB() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = b[row - 1] <= 5 ? Math.min(0.75 * ca[row - 1], 0.03
                        * r[row - 1]) * (fixYear(row) ? 0.4 : 0.15) / j[row - 1] : 0;

            }
        }
        return result;
    }

    /**
     * bq + bs + bx + cb per row; getCE subtracts it from bt.
     */
    private static double[] getCC() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = bq[row - 1] + bs[row - 1] + bx[row - 1] + cb[row - 1];
            }
        }

        return result;
    }

    /**
     * ap + bu + ar per row; getCE subtracts it from bt together with cc.
     */
    private static double[] getCD() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = ap[row - 1] + bu[row - 1] + ar[row - 1];
            }
        }

        return result;
    }

    /**
     * What is left of bt after cc and cd, which can be negative. getCL adds it to the running
     * balance in every period.
     */
    private static double[] getCE() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = bt[row - 1] - (cc[row - 1] + cd[row - 1]);

            }
        }

        return result;
    }

    /**
     * s × 0.005 per row; 30,000,000 gives 150,000.
     */
    private static double[] getCF() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = s[row - 1] * 0.005;
            }
        }

        return result;
    }

    /**
     * Running total of bs. At 2,500 per period it gives 2,500, 5,000, 7,500 and so on, and it
     * stays flat from year 6, where bs is 0.
     */
    private static double[] getCG() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        double cg = 0; // cumulative bs
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = bs[row - 1] + cg;
                cg = result[row - 1];
            }
        }

        return result;
    }

    /**
     * cf − cg per row; getCN and getCP subtract it from the balance cm.
     */
    private static double[] getCH() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = cf[row - 1] - cg[row - 1];
            }
        }

        return result;
    }

    /**
     * Per-period rate that compounds to 16 percent over h4 periods: 1.16^(1/h4) − 1, about 0.01245
     * for h4 = 12 and 0.16 for h4 = 1. getCL uses it in contract years 1 and 2.
     */
    private static double[] getCI() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = Math.pow(1.16, 1 / j[row - 1]) - 1;
            }
        }

        return result;
    }

    /**
     * Same form as getCI for 13 percent, about 0.01024 at h4 = 12; getCL uses it in contract years
     * 3 and 4.
     */
    private static double[] getCJ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        ck = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = Math.pow(1.13, 1 / j[row - 1]) - 1;
            }
        }

        return result;
    }

    /**
     * Same form for 10 percent, about 0.00797 at h4 = 12; getCL uses it for every contract year
     * other than 1 to 4.
     */
    private static double[] getCK() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = Math.pow(1.1, 1 / j[row - 1]) - 1;
            }
        }
        return result;
    }

    // interest per row; the running balance is kept in cm
    private static double[] getCL() throws Exception {
        // Row 1 earns ci on its own ce. Every later row adds ce to the previous balance, earns its
        // contract year's rate on that sum, and stores ce + interest + previous balance in cm. For
        // example, ce = 1,000,000 per period and ci = 0.01 give interest 10,000 and cm 1,010,000
        // in row 1, then 20,100 and 2,030,100 in row 2. It must run after getCI, getCJ and getCK
        // and before getCN and getCP.
        double[] result = new double[(int) info.j3 * (int) info.h4];
        // cm is replaced here rather than in init, so its length always matches this run's rows.
        cm = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                if (row == 1) {
                    result[row - 1] = ce[row - 1] * ci[row - 1];
                    cm[row - 1] = (ce[row - 1] + result[row - 1]);
                } else if (b[row - 1] == 1 || b[row - 1] == 2) {
                    result[row - 1] = (ce[row - 1] + cm[row - 2]) * ci[row - 1];
                    cm[row - 1] = (ce[row - 1] + result[row - 1] + cm[row - 2]);

                } else if (b[row - 1] == 3 || b[row - 1] == 4) {
                    result[row - 1] = (ce[row - 1] + cm[row - 2]) * cj[row - 1];
                    cm[row - 1] = (ce[row - 1] + result[row - 1] + cm[row - 2]);

                } else {
                    result[row - 1] = (ce[row - 1] + cm[row - 2]) * ck[row - 1];
                    cm[row - 1] = (ce[row - 1] + result[row - 1] + cm[row - 2]);

                }
            }
        }
        return result;
    }

    @Deprecated
    private static double[] getCM() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
            }
        }

        return result;
    }

    /**
     * Balance cm less ch per row.
     */
    private static double[] getCN() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = cm[row - 1] - ch[row - 1];
            }
        }

        return result;
    }

    /**
     * Percentage by contract year: 90, 92, 94 and 96 for years 1 to 4 and 100 from year 5. getCP
     * multiplies by it and getCQ divides by it.
     */
    private static double[] getCO() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                if (b[row - 1] == 1) {
                    result[row - 1] = 90;
                } else if (b[row - 1] == 2) {
                    result[row - 1] = 92;
                } else if (b[row - 1] == 3) {
                    result[row - 1] = 94;
                } else if (b[row - 1] == 4) {
                    result[row - 1] = 96;
                } else {
                    result[row - 1] = 100;
                }

            }
        }

        return result;
    }

    /**
     * Three cases per row. fixYear rows take (cm − ch) × co percent plus a quarter of cb plus d.
     * Other rows in years 1 to 5 drop the cb term. From year 6 the value is cm + d, with neither
     * ch nor co. For example, cm = 10,000,000, ch = 50,000, co = 92 and d = 0 give 9,950,000 ×
     * 0.92 = 9,154,000.
     */
    private static double[] getCP() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        cq = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                if (fixYear(row)) {

                    result[row - 1] = (cm[row - 1] - ch[row - 1]) * co[row - 1] / 100 + 0.25 * cb[row - 1] + d[row - 1];
                } else if (b[row - 1] < 6) {
                    result[row - 1] = (cm[row - 1] - ch[row - 1]) * co[row - 1] / 100 + d[row - 1];

                } else {
                    result[row - 1] = cm[row - 1] + d[row - 1];

                }

            }
        }

        return result;
    }

    /**
     * Runs once per year, with row serving as the year number. It takes cp at the year's final
     * period, adds that year's sepordehInterest, subtracts cb in year 1 only and divides by co
     * percent, so 9,400,000 at co = 94 gives 10,000,000. Only the first j3 slots are written, and
     * getResultP reads them. init builds sepordehInterest first.
     */
    private static double[] getCQ() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {

            row++;
            // index of the last period of this year
            int lastRowIndex = (row - 1) * (int) info.h4 + (int) info.h4 - 1;
            if (row == 1) {
                result[row - 1] = ((cp[lastRowIndex] + sepordehInterest[row - 1] - cb[lastRowIndex]) * 100 / co[lastRowIndex]);
            } else {
                result[row - 1] = ((cp[lastRowIndex] + sepordehInterest[row - 1]) * 100 / co[lastRowIndex]);

            }

        }

        return result;
    }


    @Deprecated
    private static double[] getCR() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                result[row - 1] = cq[row - 1] - ch[row - 1];
            }
        }

        return result;
    }

    @Deprecated
    private static double[] getCS() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            for (int j = 0; j < info.h4; j++) {
                row++;
                if (fixYear(row)) {

                    result[row - 1] = (cq[row - 1] - ch[row - 1]) * cm[row - 1]
                            / 100 + 0.25 * cb[row - 1] + d[row - 1];
                } else if (b[row - 1] <= 5) {
                    result[row - 1] = (cq[row - 1] - ch[row - 1]) * cm[row - 1]
                            / 100 + d[row - 1];
                } else {
                    result[row - 1] = cq[row - 1] + d[row - 1];
                }

            }
        }

        return result;
    }

    @Deprecated
    private static double[] getCT() throws Exception {
        double[] result = new double[(int) info.j3 * (int) info.h4];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            for (int periodIndex = 0; periodIndex < info.h4; periodIndex++) {
                row++;
                result[row - 1] = Math.pow(1.2, 1 / j[row - 1]) - 1;
            }
        }

        return result;
    }

    /**
     * Builds a cumulative amount per year over a fixed twelve months, whatever h4 is. At the start
     * of each year, the balance so far earns 15 percent a year in years 1 to 4 or 10 percent
     * later, taken as a monthly twelfth and rounded. Each month then adds that amount plus f5 ×
     * 36,500 / 10,000,000 in years 1 and 2 or f5 × 14,000 / 10,000,000 in years 3 and 4.
     */
    private static double[] getSepordehInterest() throws Exception {
        double[] result = new double[(int) info.j3];
        Calendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        int row = 0;
        // Example with f5 = 10,000,000: year 1 starts from 0, so it ends at 12 × 36,500 = 438,000.
        // Year 2 takes 438,000 × 0.15 / 12 = 5,475, rounded to 5,000, adds 12 × 41,500 and ends at
        // 936,000.
        double interest = 0;
        for (int i = 1; i <= info.j3; i++) {
            double rate = i <= 4 ? 0.15 : 0.1;
            // Worked out once per year, so the monthly amount stays fixed for all twelve months of
            // that year.
            double tmp = interest * rate / 12;
            // rounded to the nearest 500 below or at tmp
            double lastNumber = tmp % 1000;
            double part2 = (lastNumber < 500) ? 0 : 500;
            double amount2 = tmp - lastNumber + part2;
            for (int j = 0; j < 12; j++) {
                row++;
                double sepordehAshkhasHoghughi = i <= 2 ? 36500 : i <= 4 ? 14000 : 0;
                double salariTedadArzi = sepordehAshkhasHoghughi * info.f5 / 10000000;
                interest += salariTedadArzi + amount2;
            }
            cal.add(Calendar.YEAR, 1);
            result[i - 1] = interest;
        }
        return result;
    }

    /**
     * Holds the year numbers 1 to j3.
     */
    private static double[] getResultB() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = row;
        }
        return result;
    }

    /**
     * Counts up from info.h3 by one per year, so h3 = 35 gives 35, 36, 37.
     */
    private static double[] getResultC() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = info.h3 + (row - 1);
        }
        return result;
    }

    /**
     * Holds f5 in year 1 and 0 afterwards, so resultF adds it only once.
     */
    private static double[] getResultD() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = row == 1 ? info.f5 : 0;
        }
        return result;
    }

    /**
     * i at the first period of each year, times 12 whatever h4 is; i = 1,000,000 gives 12,000,000.
     */
    private static double[] getResultE() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int yearIndex = 1; yearIndex <= info.j3; yearIndex++) {
            row++;
            result[row - 1] = i[(row - 1) * (int) info.h4] * 12;
        }
        return result;
    }

    /**
     * Running total of resultE plus the one-time resultD. For example, D = 5,000,000 and E =
     * 12,000,000 each year give 17,000,000, then 29,000,000, and so on. It needs resultD and
     * resultE first.
     */
    private static double[] getResultF() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = row == 1 ? resultD[row - 1] + resultE[row - 1] :
                    resultE[row - 1] + result[row - 2];
        }
        return result;
    }

    @Deprecated
    private static double getSumResultF() throws Exception {
        return resultF[resultF.length - 1];
    }

    /**
     * Sum of bu over the h4 periods of each year; with h4 = 12, year 2 adds indexes 12 to 23.
     */
    private static double[] getResultG() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = 0;
            for (int k = 0; k < (int) info.h4; k++) {
                result[row - 1] += bu[(row - 1) * (int) info.h4 + k];
            }
        }
        return result;
    }

    @Deprecated
    private static double getSumResultG() throws Exception {
        double sumResultG = 0;
        for (int i = 0; i < resultG.length; i++) {
            sumResultG += resultG[i];
        }
        return sumResultG;
    }

    /**
     * Sum of bv over the h4 periods of each year, indexed the same way as resultG.
     */
    private static double[] getResultH() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = 0;
            for (int k = 0; k < (int) info.h4; k++) {
                result[row - 1] += bv[(row - 1) * (int) info.h4 + k];
            }
        }
        return result;
    }

    @Deprecated
    private static double getSumResultH() throws Exception {
        double sumResultH = 0;
        for (int i = 0; i < resultH.length; i++) {
            sumResultH += resultH[i];
        }
        return sumResultH;
    }

    /**
     * s at the first period of each year.
     */
    private static double[] getResultI() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = s[(row - 1) * (int) info.h4];
        }
        return result;
    }

    /**
     * u at the first period of each year, capped at h6.
     */
    private static double[] getResultJ() throws Exception {
        double[] result = new double[(int) info.j3];
        double adjustedPremium = info.h6;
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = u[(row - 1) * (int) info.h4];
            if (result[row - 1] > adjustedPremium) {
                result[row - 1] = adjustedPremium;
            }
        }
        return result;
    }

    /**
     * w at the first period of each year, capped at h6.
     */
    private static double[] getResultK() throws Exception {
        double[] result = new double[(int) info.j3];
        double adjustedPremium = info.h6;
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = w[(row - 1) * (int) info.h4];
            if (result[row - 1] > adjustedPremium) {
                result[row - 1] = adjustedPremium;
            }
        }
        return result;
    }

    /**
     * z at the first period of each year.
     */
    private static double[] getResultL() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = z[(row - 1) * (int) info.h4];
        }
        return result;
    }

    /**
     * ag at the first period of each year, set to 0 by the age check on c.
     */
    private static double[] getResultM() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = ag[(row - 1) * (int) info.h4];
            if (c[row - 1] > 59) {
                result[row - 1] = 0;
            }
        }
        return result;
    }

    /**
     * aj at the first period of each year, set to 0 by the same age check on c as resultM.
     */
    private static double[] getResultN() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = aj[(row - 1) * (int) info.h4];
            if (c[row - 1] > 59) {
                result[row - 1] = 0;
            }
        }
        return result;
    }

    /**
     * an at the first period of each year, capped at 1,000,000,000 in year 1 and 5,000,000,000
     * after; here the lower cap follows the year number, not fixYear as in getAM.
     */
    private static double[] getResultO() throws Exception {
        final double firstYearCap = 1000000000;
        final double laterYearCap = 5000000000L;
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = an[(row - 1) * (int) info.h4];
            double yearCap = i == 1 ? firstYearCap : laterYearCap;
            if (result[row - 1] > yearCap) {
                result[row - 1] = yearCap;
            }
        }
        return result;
    }

    /**
     * cq for each year, rounded down to a multiple of 10,000.
     */
    private static double[] getResultP() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = cq[row - 1];
            result[row - 1] = floor10000(result[row - 1]);
        }
        return result;
    }

    /**
     * resultS + resultR, rounded down to a multiple of 10,000; 9,154,321 + 936,000 = 10,090,321
     * gives 10,090,000. postCalculateValidate rejects any negative value.
     */
    private static double[] getResultQ() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = resultS[row - 1] + resultR[row - 1];
            result[row - 1] = floor10000(result[row - 1]);
        }
        return result;

    }

    /**
     * Copies sepordehInterest, one value per year.
     */
    private static double[] getResultR() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = sepordehInterest[row - 1];
        }
        return result;
    }


    /**
     * cp at the last period of each year, index year × h4 − 1; year 2 with h4 = 12 reads index 23.
     */
    private static double[] getResultS() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = cp[(row - 1) * (int) info.h4 + (int) info.h4 - 1];
        }
        return result;
    }

    @Deprecated
    private static double[] getResultT() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = resultP[row - 1] + resultS[row - 1] + info.f5;
            result[row - 1] = floor10000(result[row - 1]);
        }
        return result;
    }

    @Deprecated
    private static double[] getResultU() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = resultQ[row - 1] + resultS[row - 1];
            result[row - 1] = floor10000(result[row - 1]);
        }
        return result;
    }

    @Deprecated
    private static double[] getResultV() throws Exception {
        double[] result = new double[(int) info.j3];
        int row = 0;
        for (int i = 1; i <= info.j3; i++) {
            row++;
            result[row - 1] = resultR[row - 1] + resultS[row - 1] + info.f5;
            result[row - 1] = floor10000(result[row - 1]);
        }
        return result;
    }

    /**
     * Rounds down to a multiple of 10,000: 12,345,678 becomes 12,340,000, and −12,345 becomes
     * −20,000 because Math.floor moves toward negative infinity.
     */
    private static double floor10000(double input) throws Exception {
        return Math.floor(input / 10000) * 10000;
    }

    /**
     * Copies the static inputs into a new GeneralInfo, then fills every table in a fixed order in
     * which each getter reads only tables assigned above it. Moving a call earlier would make it
     * read an array from the previous run or from reset. Exceptions from any getter propagate to
     * the caller, leaving the tables partly updated.
     */
    public static void init() throws Exception {
        info = new GeneralInfo(dateOfBirth, j3, d4, f4, f5,
                d6, f6,
                h6, d7, h7, f7, d9, f9, h9, d10, f10, h10,
                j10, d11, f11, h11, d12, e13, e14, e15, e16, d8, f8);
        b = getB();
        c = getC(dateOfBirth);
        d = getD();
        e = getE();
        f = getF();
        g = getG();
        h = getH();
        i = getI();
        j = getJ();
        k = getK();
        l = getL();
        m = getM();
        n = getN();
        o = getO();
        p = getP();
        q = getQ();
        r = getR();
        s = getS();
        t = getT();
        u = getU();
        v = getV();
        w = getW();
        x = getX();
        y = getY();
        z = getZ();
        aa = getAA();
        ab = getAB();
        ac = getAC();
        ad = getAD();
        ae = getAE();
        af = getAF();
        ag = getAG();
        ah = getAH();
        ai = getAI();
        aj = getAJ();
        ak = getAK();
        al = getAL();
        am = getAM();
        an = getAN();
        ao = getAO();
        ap = getAP();
        aq = getAQ();
        ar = getAR();
        as = getAS();
        at = getAT();
        au = getAU();
        av = getAV();
        aw = getAW();
        ax = getAX();
        ay = getAY();
        az = getAZ();
        ba = getBA();
        bb = getBB();
        bc = getBC();
        bd = getBD();
        be = getBE();
        bf = getBF();
        bg = getBG();
        bh = getBH();
        bi = getBI();
        bj = getBJ();
        bk = getBK();
        bl = getBL();

        bm = getBM();
        bn = getBN();
        bo = getBO();
        bp = getBP();
        bq = getBQ();
        br = getBR();
        bs = getBS();
        bt = getBT();
        bu = getBU();
        bv = getBV();
        bw = getBW();

        bx = getBX();
        by = getBY();
        bz = getBZ();

        ca = getCA();
        cb = getCB();
        cc = getCC();

        cd = getCD();
        ce = getCE();
        cf = getCF();
        cg = getCG();
        ch = getCH();
        ci = getCI();
        cj = getCJ();
        ck = getCK();
        // getCL also replaces cm, which getCN and getCP below read.
        cl = getCL();
        cn = getCN();
        co = getCO();
        cp = getCP();
        // Built after cp and right before getCQ, which reads it along with cp, cb and co.
        sepordehInterest = getSepordehInterest();
        cq = getCQ();


        resultB = getResultB();
        resultC = getResultC();
        resultD = getResultD();
        resultE = getResultE();
        resultF = getResultF();
        resultG = getResultG();
        resultH = getResultH();
        resultI = getResultI();
        resultJ = getResultJ();
        resultK = getResultK();
        resultL = getResultL();

        resultM = getResultM();
        resultN = getResultN();
        resultO = getResultO();
        resultP = getResultP();
        // resultR and resultS come before resultQ because resultQ adds them.
        resultR = getResultR();
        resultS = getResultS();
        resultQ = getResultQ();
    }

    /**
     * Installs a zero-filled GeneralInfo that keeps dateOfBirth and shrinks every table to a
     * single 0, so readers such as postCalculateValidate see zeros instead of the previous run.
     * The static input fields are left as they are.
     */
    public static void reset() {
        info = new GeneralInfo(dateOfBirth, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        b = new double[1];
        c = new double[1];
        d = new double[1];
        e = new double[1];
        f = new double[1];
        g = new double[1];
        h = new double[1];
        i = new double[1];
        j = new double[1];
        k = new double[1];
        l = new double[1];
        m = new double[1];
        n = new double[1];
        o = new double[1];
        p = new double[1];
        q = new double[1];
        r = new double[1];
        s = new double[1];
        t = new double[1];
        u = new double[1];
        v = new double[1];
        w = new double[1];
        x = new double[1];
        y = new double[1];
        z = new double[1];
        aa = new double[1];
        ab = new double[1];
        ac = new double[1];
        ad = new double[1];
        ae = new double[1];
        af = new double[1];
        ag = new double[1];
        ah = new double[1];
        ai = new double[1];
        aj = new double[1];
        ak = new double[1];
        al = new double[1];
        am = new double[1];
        an = new double[1];
        ao = new double[1];
        ap = new double[1];
        aq = new double[1];
        ar = new double[1];
        as = new double[1];
        at = new double[1];
        au = new double[1];
        av = new double[1];
        aw = new double[1];
        ax = new double[1];
        ay = new double[1];
        az = new double[1];
        ba = new double[1];
        bb = new double[1];
        bc = new double[1];
        bd = new double[1];
        be = new double[1];
        bf = new double[1];
        bg = new double[1];
        bh = new double[1];
        bi = new double[1];
        bj = new double[1];
        bk = new double[1];
        bl = new double[1];
        bm = new double[1];
        bn = new double[1];
        bo = new double[1];
        bp = new double[1];
        bq = new double[1];
        br = new double[1];
        bs = new double[1];
        bt = new double[1];
        bu = new double[1];
        bv = new double[1];
        bw = new double[1];
        bx = new double[1];
        by = new double[1];
        bz = new double[1];
        ca = new double[1];
        cb = new double[1];
        cc = new double[1];
        cd = new double[1];
        ce = new double[1];
        cf = new double[1];
        cg = new double[1];
        ch = new double[1];
        ci = new double[1];
        cj = new double[1];
        ck = new double[1];
        cl = new double[1];
        cm = new double[1];
        cn = new double[1];
        co = new double[1];
        cp = new double[1];
        cq = new double[1];
        sepordehInterest = new double[1];


        resultB = new double[1];
        resultC = new double[1];
        resultD = new double[1];
        resultE = new double[1];
        resultF = new double[1];
        resultG = new double[1];
        resultH = new double[1];
        resultI = new double[1];
        resultJ = new double[1];
        resultK = new double[1];
        resultL = new double[1];
        resultM = new double[1];
        resultN = new double[1];
        resultO = new double[1];
        resultP = new double[1];
        resultQ = new double[1];
        resultR = new double[1];
        resultS = new double[1];
    }

    /**
     * Returns the same day with hour, minute, second and millisecond set to 0 in the default time
     * zone, so getDiffYears compares calendar days only.
     */
    public static Date removeTimeFromDateObject(final Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Takes the calendar-year difference and adds one when the month and day of first fall
     * strictly before those of last. A March birth measured in June 34 calendar years later gives
     * 35, an August birth gives 34, and the birthday itself gives 34. The result is therefore one
     * above completed years except on the birthday.
     */
    public static int getDiffYears(final Date first, final Date last) {
        Calendar a = getCalendar(removeTimeFromDateObject(first));
        Calendar b = getCalendar(removeTimeFromDateObject(last));
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) < b.get(Calendar.MONTH)
                || (a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
                && a.get(Calendar.DATE) < b.get(Calendar.DATE))) {
            diff++;
        }
        return diff;
    }

    /**
     * Returns a GregorianCalendar set to the given date.
     */
    public static Calendar getCalendar(final Date date) {
        final Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns getDiffYears as a double, so validate and getC use the count described there, one
     * above completed years except on the birthday.
     */
    public static double getAge(final Date dateOfBirth, final Date to) {
        double d = 0;
        try {
            d = getDiffYears(dateOfBirth, to);
        } catch (Exception e) {
            // age stays 0 when the dates can not be compared
        }
        return d;
    }

    /**
     * Shifts the date by amount months, negative amounts moving back. Calendar.add clamps the day
     * when the target month is shorter, so day 31 moved into a 30-day month becomes day 30.
     */
    public static Date moveDateByMonth(final Date date, int amount) {
        final Calendar dt = new GregorianCalendar();
        dt.setTime(date);
        dt.add(Calendar.MONTH, amount);
        return dt.getTime();
    }

    //----------------------------------------------------------------------------------------------
    //PRINT

    public static String print(double number) {
        // A negative number prints as its absolute value in parentheses, so −1234.7 gives (1,234).
        // Whole finite numbers go to putCommaToNumber, and fractions are floored and printed
        // again.
        if (number < 0) {
            double abs = number * -1;
            String absPrint = print(abs);
            return "(" + absPrint + ")";
        }
        if ((number == Math.floor(number)) && !Double.isInfinite(number)) {
            return putCommaToNumber((long) number);
        }
        return print(Math.floor(number));
    }
 /**
  * Builds the digits right to left, inserting a comma before every third digit unless it would
  * lead: 1234567 gives 1,234,567 and 123 gives 123. A negative input is formatted from its
  * absolute value with a leading minus. A null argument throws on unboxing, and the placeholder
  * text is returned instead.
  */
 public static String putCommaToNumber(Long number) {

        String s = "unable_to_put_comma";
        try {
            boolean isNegative = false;
            if (number < 0) {
                number = Math.abs(number);
                isNegative = true;
            }

        String numberStr=String.valueOf(number);
           char[] chars = numberStr.toCharArray();
            StringBuilder sb = new StringBuilder();
            int counter=0;
            for (int i = chars.length - 1; i >= 0; i--) {
                sb.insert(0,chars[i]);
                counter += 1;
                // Comparing counter with the digit count keeps a comma from landing in front of
                // the first digit, so 123456 gives 123,456 rather than ,123,456.
                if (((counter % 3) == 0) && (counter < chars.length)) {
                    sb.insert(0,',');
                }
            }
                 if (isNegative) {
                sb.insert(0,'-');
            }

            s = sb.toString();
        } catch (Exception ex) {
            // falls back to the placeholder text
        }
        return s;
    }
}
