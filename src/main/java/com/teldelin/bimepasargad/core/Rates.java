/*
 * Serves ten parallel tables of doubles, each looked up by an integer age through a static getter
 * that subtracts one and returns that array slot. The tables start null and are built on demand:
 * whichever getter runs first sees its own table null and calls init, which fills all ten at once,
 * so later calls on any getter skip the build. All getters are static synchronized and share the
 * class lock, so a second caller waits until the build is done. With init's 79-slot tables, ages 1
 * to 79 are valid and any other age throws ArrayIndexOutOfBoundsException.
 */
package com.teldelin.bimepasargad.core;

/**
 * Holds only static state and static methods, so callers reach the getters through the class name.
 * The ten arrays are parallel: one index picks the row for one age in every table.
 */
public class Rates {
    /**
     * Read by getB; slot i holds the row for age i + 1. Its null starting value is what getB tests
     * to decide whether init must run. After init, values never fall from one index to the next
     * except at the dips at indices 22 and 24, and stampDuty from index 14 to 58 follows it.
     */
    private static double[] premiumRate = null;
    /**
     * Read by getC. In init it gets exactly the same value as taxRate at every index (0.0 through
     * index 4, 0.42 after), so the two tables read alike for any age.
     */
    private static double[] surchargeRate = null;
    /**
     * Read by getD. Nonzero only from index 14 to 58; index 58 is also the last nonzero slot of
     * coverageLimit and stampDuty.
     */
    private static double[] discountRate = null;
    /**
     * Read by getE. Nonzero only from index 11 to 58, rising stepwise from 450.0 to 5800.0.
     */
    private static double[] coverageLimit = null;
    /**
     * Read by getF. Nonzero at every index and never decreasing with index, from 0.27 up to a flat
     * 5.87 from index 64 on.
     */
    private static double[] fixedFee = null;
    /**
     * Read by getG. After init it is zero for ages 1 to 5 and 0.42 for ages 6 to 79.
     */
    private static double[] taxRate = null;
    /**
     * Read by getH. A two-level table after init: 0.0 for ages 1 to 11, then 5.5 for every later
     * age.
     */
    private static double[] reserveAmount = null;
    /**
     * Read by getI. Nonzero only from index 14 to 58, where each value is tied to premiumRate at
     * the same index as worked through in init.
     */
    private static double[] stampDuty = null;
    /**
     * Read by getJ. init puts 0.00015 in all 79 slots, so within the valid range the result does
     * not depend on age.
     */
    private static double[] deathRiskRate = null;
    /**
     * Read by getK. Flat after init at 0.0003, exactly twice the deathRiskRate value.
     */
    private static double[] disabilityRiskRate = null;

    /**
     * Replaces all ten tables with fresh 79-entry arrays and fills every index explicitly. It does
     * not check whether the tables already exist, so calling it again rebuilds them from scratch.
     * It is only reached from inside the synchronized getters. Any index left
     * unassigned here would keep Java's default 0.0 rather than fail, so a new or edited table
     * must still cover all 79 entries.
     */
    private static void init() {
        // The table length fixes the accepted ages: getters read index age - 1, so age 1 maps to
        // slot 0 and age 79 to slot 78, while age 0 or 80 throws ArrayIndexOutOfBoundsException.
        int size = 79;
        // All ten are allocated before any slot is filled, so every field is non-null while its
        // slots still read 0.0; only the caller's class lock, not the getters' null tests, keeps
        // other callers from reading before the fill ends. Each assignment replaces the field's
        // array reference outright.
        premiumRate = new double[size];
        surchargeRate = new double[size];
        discountRate = new double[size];
        coverageLimit = new double[size];
        fixedFee = new double[size];
        taxRate = new double[size];
        reserveAmount = new double[size];
        stampDuty = new double[size];
        deathRiskRate = new double[size];
        disabilityRiskRate = new double[size];

        // Ages 1 to 15 (indices 0 to 14) share the base value 1.3658; getB(1) and getB(15) both
        // return it.
        premiumRate[0] = 1.3658;
        premiumRate[1] = 1.3658;
        premiumRate[2] = 1.3658;
        premiumRate[3] = 1.3658;
        premiumRate[4] = 1.3658;
        premiumRate[5] = 1.3658;
        premiumRate[6] = 1.3658;
        premiumRate[7] = 1.3658;
        premiumRate[8] = 1.3658;
        premiumRate[9] = 1.3658;
        premiumRate[10] = 1.3658;
        premiumRate[11] = 1.3658;
        premiumRate[12] = 1.3658;
        premiumRate[13] = 1.3658;
        premiumRate[14] = 1.3658;
        // From index 15 the value climbs: getB(16) returns 1.4778 and getB(22) returns 2.1568,
        // after which it dips to 2.1288 at index 22 and 2.1148 at index 24 before rising again
        // from index 26.
        premiumRate[15] = 1.4778;
        premiumRate[16] = 1.6528;
        premiumRate[17] = 1.8488;
        premiumRate[18] = 1.9538;
        premiumRate[19] = 2.0308;
        premiumRate[20] = 2.1008;
        premiumRate[21] = 2.1568;
        premiumRate[22] = 2.1288;
        premiumRate[23] = 2.1288;
        premiumRate[24] = 2.1148;
        premiumRate[25] = 2.1148;
        premiumRate[26] = 2.1288;
        premiumRate[27] = 2.1428;
        premiumRate[28] = 2.1638;
        premiumRate[29] = 2.2058;
        // Index 30 steps up by 0.2127 over index 29 (2.2058 to 2.4185), far more than the
        // neighbouring yearly steps of about 0.04 to 0.08.
        premiumRate[30] = 2.4185;
        premiumRate[31] = 2.4665;
        premiumRate[32] = 2.5545;
        premiumRate[33] = 2.6265;
        premiumRate[34] = 2.7065;
        premiumRate[35] = 2.8025;
        premiumRate[36] = 2.9145;
        premiumRate[37] = 3.0345;
        premiumRate[38] = 3.1305;
        premiumRate[39] = 3.2905;
        premiumRate[40] = 3.4985;
        premiumRate[41] = 3.6745;
        premiumRate[42] = 4.0025;
        premiumRate[43] = 4.2585;
        premiumRate[44] = 4.4745;
        // Another jump at index 45, from 4.4745 to 5.1723 (an increase of 0.6978). stampDuty keeps
        // following this table across the jump: at index 45, 0.95 × 5.1723 − 1 ≈ 3.9137, stored as
        // 3.91365.
        premiumRate[45] = 5.1723;
        premiumRate[46] = 5.4783;
        premiumRate[47] = 5.8743;
        premiumRate[48] = 6.4143;
        premiumRate[49] = 6.9633;
        premiumRate[50] = 7.5213;
        premiumRate[51] = 8.1603;
        premiumRate[52] = 8.8173;
        premiumRate[53] = 9.5463;
        premiumRate[54] = 10.4193;
        premiumRate[55] = 11.1393;
        premiumRate[56] = 11.8773;
        premiumRate[57] = 12.8853;
        premiumRate[58] = 13.8033;
        premiumRate[59] = 14.8833;
        premiumRate[60] = 15.9453;
        premiumRate[61] = 17.0613;
        premiumRate[62] = 18.2223;
        premiumRate[63] = 19.2933;
        premiumRate[64] = 20.4993;
        premiumRate[65] = 21.7143;
        premiumRate[66] = 23.4243;
        premiumRate[67] = 25.2333;
        // Index 68 reaches the cap 27.2493, repeated through index 78, so getB(69) through
        // getB(79) all return the same value.
        premiumRate[68] = 27.2493;
        premiumRate[69] = 27.2493;
        premiumRate[70] = 27.2493;
        premiumRate[71] = 27.2493;
        premiumRate[72] = 27.2493;
        premiumRate[73] = 27.2493;
        premiumRate[74] = 27.2493;
        premiumRate[75] = 27.2493;
        premiumRate[76] = 27.2493;
        premiumRate[77] = 27.2493;
        premiumRate[78] = 27.2493;

        // Zero for ages 1 to 5 (indices 0 to 4); getC(5) returns 0.0 and getC(6) returns 0.42.
        surchargeRate[0] = 0.0;
        surchargeRate[1] = 0.0;
        surchargeRate[2] = 0.0;
        surchargeRate[3] = 0.0;
        surchargeRate[4] = 0.0;
        // From index 5 to the end the value is 0.42, the same value and starting index that
        // taxRate gets below.
        surchargeRate[5] = 0.42;
        surchargeRate[6] = 0.42;
        surchargeRate[7] = 0.42;
        surchargeRate[8] = 0.42;
        surchargeRate[9] = 0.42;
        surchargeRate[10] = 0.42;
        surchargeRate[11] = 0.42;
        surchargeRate[12] = 0.42;
        surchargeRate[13] = 0.42;
        surchargeRate[14] = 0.42;
        surchargeRate[15] = 0.42;
        surchargeRate[16] = 0.42;
        surchargeRate[17] = 0.42;
        surchargeRate[18] = 0.42;
        surchargeRate[19] = 0.42;
        surchargeRate[20] = 0.42;
        surchargeRate[21] = 0.42;
        surchargeRate[22] = 0.42;
        surchargeRate[23] = 0.42;
        surchargeRate[24] = 0.42;
        surchargeRate[25] = 0.42;
        surchargeRate[26] = 0.42;
        surchargeRate[27] = 0.42;
        surchargeRate[28] = 0.42;
        surchargeRate[29] = 0.42;
        surchargeRate[30] = 0.42;
        surchargeRate[31] = 0.42;
        surchargeRate[32] = 0.42;
        surchargeRate[33] = 0.42;
        surchargeRate[34] = 0.42;
        surchargeRate[35] = 0.42;
        surchargeRate[36] = 0.42;
        surchargeRate[37] = 0.42;
        surchargeRate[38] = 0.42;
        surchargeRate[39] = 0.42;
        surchargeRate[40] = 0.42;
        surchargeRate[41] = 0.42;
        surchargeRate[42] = 0.42;
        surchargeRate[43] = 0.42;
        surchargeRate[44] = 0.42;
        surchargeRate[45] = 0.42;
        surchargeRate[46] = 0.42;
        surchargeRate[47] = 0.42;
        surchargeRate[48] = 0.42;
        surchargeRate[49] = 0.42;
        surchargeRate[50] = 0.42;
        surchargeRate[51] = 0.42;
        surchargeRate[52] = 0.42;
        surchargeRate[53] = 0.42;
        surchargeRate[54] = 0.42;
        surchargeRate[55] = 0.42;
        surchargeRate[56] = 0.42;
        surchargeRate[57] = 0.42;
        surchargeRate[58] = 0.42;
        surchargeRate[59] = 0.42;
        surchargeRate[60] = 0.42;
        surchargeRate[61] = 0.42;
        surchargeRate[62] = 0.42;
        surchargeRate[63] = 0.42;
        surchargeRate[64] = 0.42;
        surchargeRate[65] = 0.42;
        surchargeRate[66] = 0.42;
        surchargeRate[67] = 0.42;
        surchargeRate[68] = 0.42;
        surchargeRate[69] = 0.42;
        surchargeRate[70] = 0.42;
        surchargeRate[71] = 0.42;
        surchargeRate[72] = 0.42;
        surchargeRate[73] = 0.42;
        surchargeRate[74] = 0.42;
        surchargeRate[75] = 0.42;
        surchargeRate[76] = 0.42;
        surchargeRate[77] = 0.42;
        surchargeRate[78] = 0.42;

        // Zero up to index 13, so getD(14) returns 0.0 and getD(15) returns 0.015.
        discountRate[0] = 0.0;
        discountRate[1] = 0.0;
        discountRate[2] = 0.0;
        discountRate[3] = 0.0;
        discountRate[4] = 0.0;
        discountRate[5] = 0.0;
        discountRate[6] = 0.0;
        discountRate[7] = 0.0;
        discountRate[8] = 0.0;
        discountRate[9] = 0.0;
        discountRate[10] = 0.0;
        discountRate[11] = 0.0;
        discountRate[12] = 0.0;
        discountRate[13] = 0.0;
        // Index 14 opens the first nonzero band, 0.015, which runs to index 28; index 14 is also
        // where stampDuty becomes nonzero.
        discountRate[14] = 0.015;
        discountRate[15] = 0.015;
        discountRate[16] = 0.015;
        discountRate[17] = 0.015;
        discountRate[18] = 0.015;
        discountRate[19] = 0.015;
        discountRate[20] = 0.015;
        discountRate[21] = 0.015;
        discountRate[22] = 0.015;
        discountRate[23] = 0.015;
        discountRate[24] = 0.015;
        discountRate[25] = 0.015;
        discountRate[26] = 0.015;
        discountRate[27] = 0.015;
        discountRate[28] = 0.015;
        // Later bands rise in steps of 0.005: 0.02 for indices 29 to 38, 0.025 for 39 to 43, 0.03
        // for 44 to 48 and 0.035 for 49 to 58. Counting the 0.015 band, the widths are 15, 10, 5,
        // 5 and 10 slots.
        discountRate[29] = 0.02;
        discountRate[30] = 0.02;
        discountRate[31] = 0.02;
        discountRate[32] = 0.02;
        discountRate[33] = 0.02;
        discountRate[34] = 0.02;
        discountRate[35] = 0.02;
        discountRate[36] = 0.02;
        discountRate[37] = 0.02;
        discountRate[38] = 0.02;
        discountRate[39] = 0.025;
        discountRate[40] = 0.025;
        discountRate[41] = 0.025;
        discountRate[42] = 0.025;
        discountRate[43] = 0.025;
        discountRate[44] = 0.03;
        discountRate[45] = 0.03;
        discountRate[46] = 0.03;
        discountRate[47] = 0.03;
        discountRate[48] = 0.03;
        discountRate[49] = 0.035;
        discountRate[50] = 0.035;
        discountRate[51] = 0.035;
        discountRate[52] = 0.035;
        discountRate[53] = 0.035;
        discountRate[54] = 0.035;
        discountRate[55] = 0.035;
        discountRate[56] = 0.035;
        discountRate[57] = 0.035;
        discountRate[58] = 0.035;
        // From index 59 (age 60) the value is back to 0.0 for every remaining age, the same
        // boundary at which coverageLimit and stampDuty return to 0.0.
        discountRate[59] = 0.0;
        discountRate[60] = 0.0;
        discountRate[61] = 0.0;
        discountRate[62] = 0.0;
        discountRate[63] = 0.0;
        discountRate[64] = 0.0;
        discountRate[65] = 0.0;
        discountRate[66] = 0.0;
        discountRate[67] = 0.0;
        discountRate[68] = 0.0;
        discountRate[69] = 0.0;
        discountRate[70] = 0.0;
        discountRate[71] = 0.0;
        discountRate[72] = 0.0;
        discountRate[73] = 0.0;
        discountRate[74] = 0.0;
        discountRate[75] = 0.0;
        discountRate[76] = 0.0;
        discountRate[77] = 0.0;
        discountRate[78] = 0.0;

        // Zero for indices 0 to 10, so getE(11) returns 0.0 and getE(12) returns 450.0;
        // reserveAmount also switches away from 0.0 at index 11.
        coverageLimit[0] = 0.0;
        coverageLimit[1] = 0.0;
        coverageLimit[2] = 0.0;
        coverageLimit[3] = 0.0;
        coverageLimit[4] = 0.0;
        coverageLimit[5] = 0.0;
        coverageLimit[6] = 0.0;
        coverageLimit[7] = 0.0;
        coverageLimit[8] = 0.0;
        coverageLimit[9] = 0.0;
        coverageLimit[10] = 0.0;
        // The first band, 450.0, covers indices 11 to 24 (fourteen slots).
        coverageLimit[11] = 450.0;
        coverageLimit[12] = 450.0;
        coverageLimit[13] = 450.0;
        coverageLimit[14] = 450.0;
        coverageLimit[15] = 450.0;
        coverageLimit[16] = 450.0;
        coverageLimit[17] = 450.0;
        coverageLimit[18] = 450.0;
        coverageLimit[19] = 450.0;
        coverageLimit[20] = 450.0;
        coverageLimit[21] = 450.0;
        coverageLimit[22] = 450.0;
        coverageLimit[23] = 450.0;
        coverageLimit[24] = 450.0;
        // From index 25 the bands are five slots wide: 570 for 25 to 29, 750 for 30 to 34, 1500
        // for 35 to 39, 2800 for 40 to 44, 4600 for 45 to 49 and 5600 for 50 to 54. For example
        // getE(41) reads index 40 and returns 2800.0.
        coverageLimit[25] = 570.0;
        coverageLimit[26] = 570.0;
        coverageLimit[27] = 570.0;
        coverageLimit[28] = 570.0;
        coverageLimit[29] = 570.0;
        coverageLimit[30] = 750.0;
        coverageLimit[31] = 750.0;
        coverageLimit[32] = 750.0;
        coverageLimit[33] = 750.0;
        coverageLimit[34] = 750.0;
        coverageLimit[35] = 1500.0;
        coverageLimit[36] = 1500.0;
        coverageLimit[37] = 1500.0;
        coverageLimit[38] = 1500.0;
        coverageLimit[39] = 1500.0;
        coverageLimit[40] = 2800.0;
        coverageLimit[41] = 2800.0;
        coverageLimit[42] = 2800.0;
        coverageLimit[43] = 2800.0;
        coverageLimit[44] = 2800.0;
        coverageLimit[45] = 4600.0;
        coverageLimit[46] = 4600.0;
        coverageLimit[47] = 4600.0;
        coverageLimit[48] = 4600.0;
        coverageLimit[49] = 4600.0;
        coverageLimit[50] = 5600.0;
        coverageLimit[51] = 5600.0;
        coverageLimit[52] = 5600.0;
        coverageLimit[53] = 5600.0;
        coverageLimit[54] = 5600.0;
        // The last band, 5800.0, is only four slots wide (indices 55 to 58), because the table
        // falls to 0.0 at index 59.
        coverageLimit[55] = 5800.0;
        coverageLimit[56] = 5800.0;
        coverageLimit[57] = 5800.0;
        coverageLimit[58] = 5800.0;
        // Indices 59 to 78 are 0.0, so getE(60) through getE(79) return 0.0, the same as for ages
        // 1 to 11.
        coverageLimit[59] = 0.0;
        coverageLimit[60] = 0.0;
        coverageLimit[61] = 0.0;
        coverageLimit[62] = 0.0;
        coverageLimit[63] = 0.0;
        coverageLimit[64] = 0.0;
        coverageLimit[65] = 0.0;
        coverageLimit[66] = 0.0;
        coverageLimit[67] = 0.0;
        coverageLimit[68] = 0.0;
        coverageLimit[69] = 0.0;
        coverageLimit[70] = 0.0;
        coverageLimit[71] = 0.0;
        coverageLimit[72] = 0.0;
        coverageLimit[73] = 0.0;
        coverageLimit[74] = 0.0;
        coverageLimit[75] = 0.0;
        coverageLimit[76] = 0.0;
        coverageLimit[77] = 0.0;
        coverageLimit[78] = 0.0;

        // Flat 0.27 for indices 0 to 19, covering ages 1 to 20.
        fixedFee[0] = 0.27;
        fixedFee[1] = 0.27;
        fixedFee[2] = 0.27;
        fixedFee[3] = 0.27;
        fixedFee[4] = 0.27;
        fixedFee[5] = 0.27;
        fixedFee[6] = 0.27;
        fixedFee[7] = 0.27;
        fixedFee[8] = 0.27;
        fixedFee[9] = 0.27;
        fixedFee[10] = 0.27;
        fixedFee[11] = 0.27;
        fixedFee[12] = 0.27;
        fixedFee[13] = 0.27;
        fixedFee[14] = 0.27;
        fixedFee[15] = 0.27;
        fixedFee[16] = 0.27;
        fixedFee[17] = 0.27;
        fixedFee[18] = 0.27;
        fixedFee[19] = 0.27;
        // From index 20 the value rises: 0.29 at 20 and 21, then strictly upward from 0.31 at 22
        // to 5.87 at 64. Steps widen with the index, from 0.01 or 0.02 near index 22 to 0.51
        // between indices 63 and 64.
        fixedFee[20] = 0.29;
        fixedFee[21] = 0.29;
        fixedFee[22] = 0.31;
        fixedFee[23] = 0.32;
        fixedFee[24] = 0.34;
        fixedFee[25] = 0.35;
        fixedFee[26] = 0.36;
        fixedFee[27] = 0.38;
        fixedFee[28] = 0.4;
        fixedFee[29] = 0.43;
        fixedFee[30] = 0.45;
        fixedFee[31] = 0.48;
        fixedFee[32] = 0.5;
        fixedFee[33] = 0.53;
        fixedFee[34] = 0.57;
        fixedFee[35] = 0.6;
        fixedFee[36] = 0.64;
        fixedFee[37] = 0.67;
        fixedFee[38] = 0.73;
        fixedFee[39] = 0.78;
        fixedFee[40] = 0.83;
        fixedFee[41] = 0.9;
        fixedFee[42] = 0.97;
        fixedFee[43] = 1.04;
        fixedFee[44] = 1.11;
        fixedFee[45] = 1.2;
        fixedFee[46] = 1.3;
        fixedFee[47] = 1.4;
        fixedFee[48] = 1.5;
        fixedFee[49] = 1.64;
        fixedFee[50] = 1.77;
        fixedFee[51] = 1.92;
        fixedFee[52] = 2.09;
        fixedFee[53] = 2.26;
        fixedFee[54] = 2.46;
        fixedFee[55] = 2.67;
        fixedFee[56] = 2.91;
        fixedFee[57] = 3.17;
        fixedFee[58] = 3.45;
        fixedFee[59] = 3.77;
        fixedFee[60] = 4.11;
        fixedFee[61] = 4.49;
        fixedFee[62] = 4.9;
        fixedFee[63] = 5.36;
        fixedFee[64] = 5.87;
        // Index 64 onward holds 5.87, so getF(65) through getF(79) all return that cap.
        fixedFee[65] = 5.87;
        fixedFee[66] = 5.87;
        fixedFee[67] = 5.87;
        fixedFee[68] = 5.87;
        fixedFee[69] = 5.87;
        fixedFee[70] = 5.87;
        fixedFee[71] = 5.87;
        fixedFee[72] = 5.87;
        fixedFee[73] = 5.87;
        fixedFee[74] = 5.87;
        fixedFee[75] = 5.87;
        fixedFee[76] = 5.87;
        fixedFee[77] = 5.87;
        fixedFee[78] = 5.87;

        // Same layout as surchargeRate: zero through index 4 and 0.42 from index 5, so getG(5) is
        // 0.0 and getG(6) is 0.42.
        taxRate[0] = 0.0;
        taxRate[1] = 0.0;
        taxRate[2] = 0.0;
        taxRate[3] = 0.0;
        taxRate[4] = 0.0;
        taxRate[5] = 0.42;
        taxRate[6] = 0.42;
        taxRate[7] = 0.42;
        taxRate[8] = 0.42;
        taxRate[9] = 0.42;
        taxRate[10] = 0.42;
        taxRate[11] = 0.42;
        taxRate[12] = 0.42;
        taxRate[13] = 0.42;
        taxRate[14] = 0.42;
        taxRate[15] = 0.42;
        taxRate[16] = 0.42;
        taxRate[17] = 0.42;
        taxRate[18] = 0.42;
        taxRate[19] = 0.42;
        taxRate[20] = 0.42;
        taxRate[21] = 0.42;
        taxRate[22] = 0.42;
        taxRate[23] = 0.42;
        taxRate[24] = 0.42;
        taxRate[25] = 0.42;
        taxRate[26] = 0.42;
        taxRate[27] = 0.42;
        taxRate[28] = 0.42;
        taxRate[29] = 0.42;
        taxRate[30] = 0.42;
        taxRate[31] = 0.42;
        taxRate[32] = 0.42;
        taxRate[33] = 0.42;
        taxRate[34] = 0.42;
        taxRate[35] = 0.42;
        taxRate[36] = 0.42;
        taxRate[37] = 0.42;
        taxRate[38] = 0.42;
        taxRate[39] = 0.42;
        taxRate[40] = 0.42;
        taxRate[41] = 0.42;
        taxRate[42] = 0.42;
        taxRate[43] = 0.42;
        taxRate[44] = 0.42;
        taxRate[45] = 0.42;
        taxRate[46] = 0.42;
        taxRate[47] = 0.42;
        taxRate[48] = 0.42;
        taxRate[49] = 0.42;
        taxRate[50] = 0.42;
        taxRate[51] = 0.42;
        taxRate[52] = 0.42;
        taxRate[53] = 0.42;
        taxRate[54] = 0.42;
        taxRate[55] = 0.42;
        taxRate[56] = 0.42;
        taxRate[57] = 0.42;
        taxRate[58] = 0.42;
        taxRate[59] = 0.42;
        taxRate[60] = 0.42;
        taxRate[61] = 0.42;
        taxRate[62] = 0.42;
        taxRate[63] = 0.42;
        taxRate[64] = 0.42;
        taxRate[65] = 0.42;
        taxRate[66] = 0.42;
        taxRate[67] = 0.42;
        taxRate[68] = 0.42;
        taxRate[69] = 0.42;
        taxRate[70] = 0.42;
        taxRate[71] = 0.42;
        taxRate[72] = 0.42;
        taxRate[73] = 0.42;
        taxRate[74] = 0.42;
        taxRate[75] = 0.42;
        taxRate[76] = 0.42;
        taxRate[77] = 0.42;
        taxRate[78] = 0.42;

        // 0.0 through index 10 and 5.5 from index 11 to 78; getH(11) returns 0.0 and getH(12)
        // returns 5.5.
        reserveAmount[0] = 0.0;
        reserveAmount[1] = 0.0;
        reserveAmount[2] = 0.0;
        reserveAmount[3] = 0.0;
        reserveAmount[4] = 0.0;
        reserveAmount[5] = 0.0;
        reserveAmount[6] = 0.0;
        reserveAmount[7] = 0.0;
        reserveAmount[8] = 0.0;
        reserveAmount[9] = 0.0;
        reserveAmount[10] = 0.0;
        reserveAmount[11] = 5.5;
        reserveAmount[12] = 5.5;
        reserveAmount[13] = 5.5;
        reserveAmount[14] = 5.5;
        reserveAmount[15] = 5.5;
        reserveAmount[16] = 5.5;
        reserveAmount[17] = 5.5;
        reserveAmount[18] = 5.5;
        reserveAmount[19] = 5.5;
        reserveAmount[20] = 5.5;
        reserveAmount[21] = 5.5;
        reserveAmount[22] = 5.5;
        reserveAmount[23] = 5.5;
        reserveAmount[24] = 5.5;
        reserveAmount[25] = 5.5;
        reserveAmount[26] = 5.5;
        reserveAmount[27] = 5.5;
        reserveAmount[28] = 5.5;
        reserveAmount[29] = 5.5;
        reserveAmount[30] = 5.5;
        reserveAmount[31] = 5.5;
        reserveAmount[32] = 5.5;
        reserveAmount[33] = 5.5;
        reserveAmount[34] = 5.5;
        reserveAmount[35] = 5.5;
        reserveAmount[36] = 5.5;
        reserveAmount[37] = 5.5;
        reserveAmount[38] = 5.5;
        reserveAmount[39] = 5.5;
        reserveAmount[40] = 5.5;
        reserveAmount[41] = 5.5;
        reserveAmount[42] = 5.5;
        reserveAmount[43] = 5.5;
        reserveAmount[44] = 5.5;
        reserveAmount[45] = 5.5;
        reserveAmount[46] = 5.5;
        reserveAmount[47] = 5.5;
        reserveAmount[48] = 5.5;
        reserveAmount[49] = 5.5;
        reserveAmount[50] = 5.5;
        reserveAmount[51] = 5.5;
        reserveAmount[52] = 5.5;
        reserveAmount[53] = 5.5;
        reserveAmount[54] = 5.5;
        reserveAmount[55] = 5.5;
        reserveAmount[56] = 5.5;
        reserveAmount[57] = 5.5;
        reserveAmount[58] = 5.5;
        reserveAmount[59] = 5.5;
        reserveAmount[60] = 5.5;
        reserveAmount[61] = 5.5;
        reserveAmount[62] = 5.5;
        reserveAmount[63] = 5.5;
        reserveAmount[64] = 5.5;
        reserveAmount[65] = 5.5;
        reserveAmount[66] = 5.5;
        reserveAmount[67] = 5.5;
        reserveAmount[68] = 5.5;
        reserveAmount[69] = 5.5;
        reserveAmount[70] = 5.5;
        reserveAmount[71] = 5.5;
        reserveAmount[72] = 5.5;
        reserveAmount[73] = 5.5;
        reserveAmount[74] = 5.5;
        reserveAmount[75] = 5.5;
        reserveAmount[76] = 5.5;
        reserveAmount[77] = 5.5;
        reserveAmount[78] = 5.5;

        // Zero for indices 0 to 13; the nonzero range 14 to 58 matches the discountRate span
        // exactly.
        stampDuty[0] = 0.0;
        stampDuty[1] = 0.0;
        stampDuty[2] = 0.0;
        stampDuty[3] = 0.0;
        stampDuty[4] = 0.0;
        stampDuty[5] = 0.0;
        stampDuty[6] = 0.0;
        stampDuty[7] = 0.0;
        stampDuty[8] = 0.0;
        stampDuty[9] = 0.0;
        stampDuty[10] = 0.0;
        stampDuty[11] = 0.0;
        stampDuty[12] = 0.0;
        stampDuty[13] = 0.0;
        // For indices 14 to 58 each entry equals 0.95 × premiumRate at the same index, minus 1, to
        // within 0.0001. At index 14: 0.95 × 1.3658 = 1.29751, minus 1 gives 0.29751, stored as
        // 0.2975. At index 58: 0.95 × 13.8033 − 1 = 12.11314, stored as 12.1131. Changing a
        // premiumRate value in this range does not change this table, so the two tables then no
        // longer agree.
        stampDuty[14] = 0.2975;
        stampDuty[15] = 0.4039;
        stampDuty[16] = 0.57015;
        stampDuty[17] = 0.75635;
        stampDuty[18] = 0.8561;
        stampDuty[19] = 0.92925;
        stampDuty[20] = 0.99575;
        stampDuty[21] = 1.04895;
        // The dip mirrors premiumRate: indices 22 and 23 hold 1.02235 and indices 24 and 25 hold
        // 1.00905, both below index 21's 1.04895, matching the fall there from 2.1568 to 2.1288
        // and then 2.1148.
        stampDuty[22] = 1.02235;
        stampDuty[23] = 1.02235;
        stampDuty[24] = 1.00905;
        stampDuty[25] = 1.00905;
        stampDuty[26] = 1.02235;
        stampDuty[27] = 1.03565;
        stampDuty[28] = 1.0556;
        stampDuty[29] = 1.0955;
        stampDuty[30] = 1.2976;
        stampDuty[31] = 1.3432;
        stampDuty[32] = 1.4268;
        stampDuty[33] = 1.4952;
        stampDuty[34] = 1.5712;
        stampDuty[35] = 1.6624;
        stampDuty[36] = 1.7688;
        stampDuty[37] = 1.8828;
        stampDuty[38] = 1.974;
        stampDuty[39] = 2.126;
        stampDuty[40] = 2.3236;
        stampDuty[41] = 2.4908;
        stampDuty[42] = 2.8024;
        stampDuty[43] = 3.0456;
        stampDuty[44] = 3.2508;
        stampDuty[45] = 3.91365;
        stampDuty[46] = 4.20435;
        stampDuty[47] = 4.58055;
        stampDuty[48] = 5.09355;
        stampDuty[49] = 5.6151;
        stampDuty[50] = 6.1452;
        stampDuty[51] = 6.75225;
        stampDuty[52] = 7.3764;
        stampDuty[53] = 8.06895;
        stampDuty[54] = 8.8983;
        stampDuty[55] = 9.5823;
        stampDuty[56] = 10.2834;
        stampDuty[57] = 11.241;
        stampDuty[58] = 12.1131;
        // Index 59 onward is 0.0 even though premiumRate keeps rising, so the relation to
        // premiumRate holds only up to index 58; getI(60) returns 0.0.
        stampDuty[59] = 0.0;
        stampDuty[60] = 0.0;
        stampDuty[61] = 0.0;
        stampDuty[62] = 0.0;
        stampDuty[63] = 0.0;
        stampDuty[64] = 0.0;
        stampDuty[65] = 0.0;
        stampDuty[66] = 0.0;
        stampDuty[67] = 0.0;
        stampDuty[68] = 0.0;
        stampDuty[69] = 0.0;
        stampDuty[70] = 0.0;
        stampDuty[71] = 0.0;
        stampDuty[72] = 0.0;
        stampDuty[73] = 0.0;
        stampDuty[74] = 0.0;
        stampDuty[75] = 0.0;
        stampDuty[76] = 0.0;
        stampDuty[77] = 0.0;
        stampDuty[78] = 0.0;

        // Every slot gets 0.00015, so getJ returns the same value for any age from 1 to 79; the
        // per-index layout keeps this table the same length as the others.
        deathRiskRate[0] = 0.00015;
        deathRiskRate[1] = 0.00015;
        deathRiskRate[2] = 0.00015;
        deathRiskRate[3] = 0.00015;
        deathRiskRate[4] = 0.00015;
        deathRiskRate[5] = 0.00015;
        deathRiskRate[6] = 0.00015;
        deathRiskRate[7] = 0.00015;
        deathRiskRate[8] = 0.00015;
        deathRiskRate[9] = 0.00015;
        deathRiskRate[10] = 0.00015;
        deathRiskRate[11] = 0.00015;
        deathRiskRate[12] = 0.00015;
        deathRiskRate[13] = 0.00015;
        deathRiskRate[14] = 0.00015;
        deathRiskRate[15] = 0.00015;
        deathRiskRate[16] = 0.00015;
        deathRiskRate[17] = 0.00015;
        deathRiskRate[18] = 0.00015;
        deathRiskRate[19] = 0.00015;
        deathRiskRate[20] = 0.00015;
        deathRiskRate[21] = 0.00015;
        deathRiskRate[22] = 0.00015;
        deathRiskRate[23] = 0.00015;
        deathRiskRate[24] = 0.00015;
        deathRiskRate[25] = 0.00015;
        deathRiskRate[26] = 0.00015;
        deathRiskRate[27] = 0.00015;
        deathRiskRate[28] = 0.00015;
        deathRiskRate[29] = 0.00015;
        deathRiskRate[30] = 0.00015;
        deathRiskRate[31] = 0.00015;
        deathRiskRate[32] = 0.00015;
        deathRiskRate[33] = 0.00015;
        deathRiskRate[34] = 0.00015;
        deathRiskRate[35] = 0.00015;
        deathRiskRate[36] = 0.00015;
        deathRiskRate[37] = 0.00015;
        deathRiskRate[38] = 0.00015;
        deathRiskRate[39] = 0.00015;
        deathRiskRate[40] = 0.00015;
        deathRiskRate[41] = 0.00015;
        deathRiskRate[42] = 0.00015;
        deathRiskRate[43] = 0.00015;
        deathRiskRate[44] = 0.00015;
        deathRiskRate[45] = 0.00015;
        deathRiskRate[46] = 0.00015;
        deathRiskRate[47] = 0.00015;
        deathRiskRate[48] = 0.00015;
        deathRiskRate[49] = 0.00015;
        deathRiskRate[50] = 0.00015;
        deathRiskRate[51] = 0.00015;
        deathRiskRate[52] = 0.00015;
        deathRiskRate[53] = 0.00015;
        deathRiskRate[54] = 0.00015;
        deathRiskRate[55] = 0.00015;
        deathRiskRate[56] = 0.00015;
        deathRiskRate[57] = 0.00015;
        deathRiskRate[58] = 0.00015;
        deathRiskRate[59] = 0.00015;
        deathRiskRate[60] = 0.00015;
        deathRiskRate[61] = 0.00015;
        deathRiskRate[62] = 0.00015;
        deathRiskRate[63] = 0.00015;
        deathRiskRate[64] = 0.00015;
        deathRiskRate[65] = 0.00015;
        deathRiskRate[66] = 0.00015;
        deathRiskRate[67] = 0.00015;
        deathRiskRate[68] = 0.00015;
        deathRiskRate[69] = 0.00015;
        deathRiskRate[70] = 0.00015;
        deathRiskRate[71] = 0.00015;
        deathRiskRate[72] = 0.00015;
        deathRiskRate[73] = 0.00015;
        deathRiskRate[74] = 0.00015;
        deathRiskRate[75] = 0.00015;
        deathRiskRate[76] = 0.00015;
        deathRiskRate[77] = 0.00015;
        deathRiskRate[78] = 0.00015;

        // Every slot gets 0.0003, twice the deathRiskRate value and constant across all 79 ages.
        disabilityRiskRate[0] = 0.0003;
        disabilityRiskRate[1] = 0.0003;
        disabilityRiskRate[2] = 0.0003;
        disabilityRiskRate[3] = 0.0003;
        disabilityRiskRate[4] = 0.0003;
        disabilityRiskRate[5] = 0.0003;
        disabilityRiskRate[6] = 0.0003;
        disabilityRiskRate[7] = 0.0003;
        disabilityRiskRate[8] = 0.0003;
        disabilityRiskRate[9] = 0.0003;
        disabilityRiskRate[10] = 0.0003;
        disabilityRiskRate[11] = 0.0003;
        disabilityRiskRate[12] = 0.0003;
        disabilityRiskRate[13] = 0.0003;
        disabilityRiskRate[14] = 0.0003;
        disabilityRiskRate[15] = 0.0003;
        disabilityRiskRate[16] = 0.0003;
        disabilityRiskRate[17] = 0.0003;
        disabilityRiskRate[18] = 0.0003;
        disabilityRiskRate[19] = 0.0003;
        disabilityRiskRate[20] = 0.0003;
        disabilityRiskRate[21] = 0.0003;
        disabilityRiskRate[22] = 0.0003;
        disabilityRiskRate[23] = 0.0003;
        disabilityRiskRate[24] = 0.0003;
        disabilityRiskRate[25] = 0.0003;
        disabilityRiskRate[26] = 0.0003;
        disabilityRiskRate[27] = 0.0003;
        disabilityRiskRate[28] = 0.0003;
        disabilityRiskRate[29] = 0.0003;
        disabilityRiskRate[30] = 0.0003;
        disabilityRiskRate[31] = 0.0003;
        disabilityRiskRate[32] = 0.0003;
        disabilityRiskRate[33] = 0.0003;
        disabilityRiskRate[34] = 0.0003;
        disabilityRiskRate[35] = 0.0003;
        disabilityRiskRate[36] = 0.0003;
        disabilityRiskRate[37] = 0.0003;
        disabilityRiskRate[38] = 0.0003;
        disabilityRiskRate[39] = 0.0003;
        disabilityRiskRate[40] = 0.0003;
        disabilityRiskRate[41] = 0.0003;
        disabilityRiskRate[42] = 0.0003;
        disabilityRiskRate[43] = 0.0003;
        disabilityRiskRate[44] = 0.0003;
        disabilityRiskRate[45] = 0.0003;
        disabilityRiskRate[46] = 0.0003;
        disabilityRiskRate[47] = 0.0003;
        disabilityRiskRate[48] = 0.0003;
        disabilityRiskRate[49] = 0.0003;
        disabilityRiskRate[50] = 0.0003;
        disabilityRiskRate[51] = 0.0003;
        disabilityRiskRate[52] = 0.0003;
        disabilityRiskRate[53] = 0.0003;
        disabilityRiskRate[54] = 0.0003;
        disabilityRiskRate[55] = 0.0003;
        disabilityRiskRate[56] = 0.0003;
        disabilityRiskRate[57] = 0.0003;
        disabilityRiskRate[58] = 0.0003;
        disabilityRiskRate[59] = 0.0003;
        disabilityRiskRate[60] = 0.0003;
        disabilityRiskRate[61] = 0.0003;
        disabilityRiskRate[62] = 0.0003;
        disabilityRiskRate[63] = 0.0003;
        disabilityRiskRate[64] = 0.0003;
        disabilityRiskRate[65] = 0.0003;
        disabilityRiskRate[66] = 0.0003;
        disabilityRiskRate[67] = 0.0003;
        disabilityRiskRate[68] = 0.0003;
        disabilityRiskRate[69] = 0.0003;
        disabilityRiskRate[70] = 0.0003;
        disabilityRiskRate[71] = 0.0003;
        disabilityRiskRate[72] = 0.0003;
        disabilityRiskRate[73] = 0.0003;
        disabilityRiskRate[74] = 0.0003;
        disabilityRiskRate[75] = 0.0003;
        disabilityRiskRate[76] = 0.0003;
        disabilityRiskRate[77] = 0.0003;
        disabilityRiskRate[78] = 0.0003;
    }

    /**
     * Builds the same ten tables with 69 slots, filled row by row (one index across all ten tables
     * per block) instead of table by table as in init. If these tables were the ones in place, the
     * getters would accept ages 1 to 69, and age 70 or above would throw
     * ArrayIndexOutOfBoundsException.
     */
    @Deprecated
    private static void initOld() {
        // Allocates 69-slot arrays, replacing whatever tables the fields referenced, including
        // 79-slot ones from init.
        premiumRate = new double[69];
        surchargeRate = new double[69];
        discountRate = new double[69];
        coverageLimit = new double[69];
        fixedFee = new double[69];
        taxRate = new double[69];
        reserveAmount = new double[69];
        stampDuty = new double[69];
        deathRiskRate = new double[69];
        disabilityRiskRate = new double[69];

        // Rows 0 and 1 carry stampDuty 0.6375 while rows 2 to 13 carry 0.0; otherwise the rows for
        // indices 0 to 10 are identical.
        premiumRate[0] = 1.5;
        surchargeRate[0] = 0.0;
        discountRate[0] = 0.0;
        coverageLimit[0] = 0.0;
        fixedFee[0] = 0.27;
        taxRate[0]=0.0;
        reserveAmount[0]=0.0;
        stampDuty[0]=0.6375;
        deathRiskRate[0] = 0.00015;
        disabilityRiskRate[0] = 0.0003;

        premiumRate[1] = 1.5;
        surchargeRate[1] = 0.0;
        discountRate[1] = 0.0;
        coverageLimit[1] = 0.0;
        fixedFee[1] = 0.27;
        taxRate[1]=0.0;
        reserveAmount[1]=0.0;
        stampDuty[1]=0.6375;
        deathRiskRate[1] = 0.00015;
        disabilityRiskRate[1] = 0.0003;

        premiumRate[2] = 1.5;
        surchargeRate[2] = 0.0;
        discountRate[2] = 0.0;
        coverageLimit[2] = 0.0;
        fixedFee[2] = 0.27;
        taxRate[2]=0.0;
        reserveAmount[2]=0.0;
        stampDuty[2]=0.0;
        deathRiskRate[2] = 0.00015;
        disabilityRiskRate[2] = 0.0003;

        premiumRate[3] = 1.5;
        surchargeRate[3] = 0.0;
        discountRate[3] = 0.0;
        coverageLimit[3] = 0.0;
        fixedFee[3] = 0.27;
        taxRate[3]=0.0;
        reserveAmount[3]=0.0;
        stampDuty[3]=0.0;
        deathRiskRate[3] = 0.00015;
        disabilityRiskRate[3] = 0.0003;

        premiumRate[4] = 1.5;
        surchargeRate[4] = 0.0;
        discountRate[4] = 0.0;
        coverageLimit[4] = 0.0;
        fixedFee[4] = 0.27;
        taxRate[4]=0.0;
        reserveAmount[4]=0.0;
        stampDuty[4]=0.0;
        deathRiskRate[4] = 0.00015;
        disabilityRiskRate[4] = 0.0003;

        premiumRate[5] = 1.5;
        surchargeRate[5] = 0.0;
        discountRate[5] = 0.0;
        coverageLimit[5] = 0.0;
        fixedFee[5] = 0.27;
        taxRate[5]=0.0;
        reserveAmount[5]=0.0;
        stampDuty[5]=0.0;
        deathRiskRate[5] = 0.00015;
        disabilityRiskRate[5] = 0.0003;

        premiumRate[6] = 1.5;
        surchargeRate[6] = 0.0;
        discountRate[6] = 0.0;
        coverageLimit[6] = 0.0;
        fixedFee[6] = 0.27;
        taxRate[6]=0.0;
        reserveAmount[6]=0.0;
        stampDuty[6]=0.0;
        deathRiskRate[6] = 0.00015;
        disabilityRiskRate[6] = 0.0003;


        premiumRate[7] = 1.5;
        surchargeRate[7] = 0.0;
        discountRate[7] = 0.0;
        coverageLimit[7] = 0.0;
        fixedFee[7] = 0.27;
        taxRate[7]=0.0;
        reserveAmount[7]=0.0;
        stampDuty[7]=0.0;
        deathRiskRate[7] = 0.00015;
        disabilityRiskRate[7] = 0.0003;

        premiumRate[8] = 1.5;
        surchargeRate[8] = 0.0;
        discountRate[8] = 0.0;
        coverageLimit[8] = 0.0;
        fixedFee[8] = 0.27;
        taxRate[8]=0.0;
        reserveAmount[8]=0.0;
        stampDuty[8]=0.0;
        deathRiskRate[8] = 0.00015;
        disabilityRiskRate[8] = 0.0003;

        premiumRate[9] = 1.5;
        surchargeRate[9] = 0.0;
        discountRate[9] = 0.0;
        coverageLimit[9] = 0.0;
        fixedFee[9] = 0.27;
        taxRate[9]=0.0;
        reserveAmount[9]=0.0;
        stampDuty[9]=0.0;
        deathRiskRate[9] = 0.00015;
        disabilityRiskRate[9] = 0.0003;

        premiumRate[10] = 1.5;
        surchargeRate[10] = 0.0;
        discountRate[10] = 0.0;
        coverageLimit[10] = 0.0;
        fixedFee[10] = 0.27;
        taxRate[10]=0.0;
        reserveAmount[10]=0.0;
        stampDuty[10]=0.0;
        deathRiskRate[10] = 0.00015;
        disabilityRiskRate[10] = 0.0003;

        // Index 11 is where surchargeRate, taxRate and reserveAmount become nonzero here (0.6, 0.6
        // and 8.0), together with coverageLimit at 450.0; in init, surchargeRate and taxRate
        // become nonzero earlier, at index 5.
        premiumRate[11] = 1.5;
        surchargeRate[11] = 0.6;
        discountRate[11] = 0.0;
        coverageLimit[11] = 450.0;
        fixedFee[11] = 0.27;
        taxRate[11]=0.6;
        reserveAmount[11]=8.0;
        stampDuty[11]=0.0;
        deathRiskRate[11] = 0.00015;
        disabilityRiskRate[11] = 0.0003;

        premiumRate[12] = 1.5;
        surchargeRate[12] = 0.6;
        discountRate[12] = 0.0;
        coverageLimit[12] = 450.0;
        fixedFee[12] = 0.27;
        taxRate[12]=0.6;
        reserveAmount[12]=8.0;
        stampDuty[12]=0.0;
        deathRiskRate[12] = 0.00015;
        disabilityRiskRate[12] = 0.0003;

        premiumRate[13] = 1.5;
        surchargeRate[13] = 0.6;
        discountRate[13] = 0.0;
        coverageLimit[13] = 450.0;
        fixedFee[13] = 0.27;
        taxRate[13]=0.6;
        reserveAmount[13]=8.0;
        stampDuty[13]=0.0;
        deathRiskRate[13] = 0.00015;
        disabilityRiskRate[13] = 0.0003;

        // Index 14 opens discountRate at 0.015 and the run of nonzero stampDuty. In this method
        // stampDuty equals 1.425 × premiumRate − 1.5 at indices 14 to 58 and also at 0 and 1:
        // 1.425 × 1.5 − 1.5 = 0.6375, and at index 58, 1.425 × 15.22 − 1.5 = 20.1885.
        premiumRate[14] = 1.5;
        surchargeRate[14] = 0.6;
        discountRate[14] = 0.015;
        coverageLimit[14] = 450.0;
        fixedFee[14] = 0.27;
        taxRate[14]=0.6;
        reserveAmount[14]=8.0;
        stampDuty[14]=0.6375;
        deathRiskRate[14] = 0.00015;
        disabilityRiskRate[14] = 0.0003;

        // premiumRate starts rising at index 15 here, as in init, and dips at the same indices:
        // 2.59 at 22 after 2.63 at 21, and 2.57 at 24.
        premiumRate[15] = 1.66;
        surchargeRate[15] = 0.6;
        discountRate[15] = 0.015;
        coverageLimit[15] = 450.0;
        fixedFee[15] = 0.27;
        taxRate[15]=0.6;
        reserveAmount[15]=8.0;
        stampDuty[15]=0.8655;
        deathRiskRate[15] = 0.00015;
        disabilityRiskRate[15] = 0.0003;

        premiumRate[16] = 1.91;
        surchargeRate[16] = 0.6;
        discountRate[16] = 0.015;
        coverageLimit[16] = 450.0;
        fixedFee[16] = 0.27;
        taxRate[16]=0.6;
        reserveAmount[16]=8.0;
        stampDuty[16]=1.22175;
        deathRiskRate[16] = 0.00015;
        disabilityRiskRate[16] = 0.0003;

        premiumRate[17] = 2.19;
        surchargeRate[17] = 0.6;
        discountRate[17] = 0.015;
        coverageLimit[17] = 450.0;
        fixedFee[17] = 0.27;
        taxRate[17]=0.6;
        reserveAmount[17]=8.0;
        stampDuty[17]=1.62075;
        deathRiskRate[17] = 0.00015;
        disabilityRiskRate[17] = 0.0003;

        premiumRate[18] = 2.34;
        surchargeRate[18] = 0.6;
        discountRate[18] = 0.015;
        coverageLimit[18] = 450.0;
        fixedFee[18] = 0.27;
        taxRate[18]=0.6;
        reserveAmount[18]=8.0;
        stampDuty[18]=1.8345;
        deathRiskRate[18] = 0.00015;
        disabilityRiskRate[18] = 0.0003;

        premiumRate[19] = 2.45;
        surchargeRate[19] = 0.6;
        discountRate[19] = 0.015;
        coverageLimit[19] = 450.0;
        fixedFee[19] = 0.27;
        taxRate[19]=0.6;
        reserveAmount[19]=8.0;
        stampDuty[19]=1.99125;
        deathRiskRate[19] = 0.00015;
        disabilityRiskRate[19] = 0.0003;

        premiumRate[20] = 2.55;
        surchargeRate[20] = 0.6;
        discountRate[20] = 0.015;
        coverageLimit[20] = 450.0;
        // fixedFee matches init index for index: 0.27 through index 19, then 0.29 at 20, climbing
        // to 5.87 at 64.
        fixedFee[20] = 0.29;
        taxRate[20]=0.6;
        reserveAmount[20]=8.0;
        stampDuty[20]=2.13375;
        deathRiskRate[20] = 0.00015;
        disabilityRiskRate[20] = 0.0003;

        premiumRate[21] = 2.63;
        surchargeRate[21] = 0.6;
        discountRate[21] = 0.015;
        coverageLimit[21] = 450.0;
        fixedFee[21] = 0.29;
        taxRate[21]=0.6;
        reserveAmount[21]=8.0;
        stampDuty[21]=2.24775;
        deathRiskRate[21] = 0.00015;
        disabilityRiskRate[21] = 0.0003;

        premiumRate[22] = 2.59;
        surchargeRate[22] = 0.6;
        discountRate[22] = 0.015;
        coverageLimit[22] = 450.0;
        fixedFee[22] = 0.31;
        taxRate[22]=0.6;
        reserveAmount[22]=8.0;
        stampDuty[22]=2.19075;
        deathRiskRate[22] = 0.00015;
        disabilityRiskRate[22] = 0.0003;

        premiumRate[23] = 2.59;
        surchargeRate[23] = 0.6;
        discountRate[23] = 0.015;
        coverageLimit[23] = 450.0;
        fixedFee[23] = 0.32;
        taxRate[23]=0.6;
        reserveAmount[23]=8.0;
        stampDuty[23]=2.19075;
        deathRiskRate[23] = 0.00015;
        disabilityRiskRate[23] = 0.0003;

        premiumRate[24] = 2.57;
        surchargeRate[24] = 0.6;
        discountRate[24] = 0.015;
        coverageLimit[24] = 450.0;
        fixedFee[24] = 0.34;
        taxRate[24]=0.6;
        reserveAmount[24]=8.0;
        stampDuty[24]=2.16225;
        deathRiskRate[24] = 0.00015;
        disabilityRiskRate[24] = 0.0003;

        premiumRate[25] = 2.57;
        surchargeRate[25] = 0.6;
        discountRate[25] = 0.015;
        // coverageLimit bands sit at the same indices and amounts as in init: 450 up to index 24,
        // then 570, 750, 1500, 2800, 4600, 5600 and 5800 in five-slot steps.
        coverageLimit[25] = 570.0;
        fixedFee[25] = 0.35;
        taxRate[25]=0.6;
        reserveAmount[25]=8.0;
        stampDuty[25]=2.16225;
        deathRiskRate[25] = 0.00015;
        disabilityRiskRate[25] = 0.0003;

        premiumRate[26] = 2.59;
        surchargeRate[26] = 0.6;
        discountRate[26] = 0.015;
        coverageLimit[26] = 570.0;
        fixedFee[26] = 0.36;
        taxRate[26]=0.6;
        reserveAmount[26]=8.0;
        stampDuty[26]=2.19075;
        deathRiskRate[26] = 0.00015;
        disabilityRiskRate[26] = 0.0003;

        premiumRate[27] = 2.61;
        surchargeRate[27] = 0.6;
        discountRate[27] = 0.015;
        coverageLimit[27] = 570.0;
        fixedFee[27] = 0.38;
        taxRate[27]=0.6;
        reserveAmount[27]=8.0;
        stampDuty[27]=2.21925;
        deathRiskRate[27] = 0.00015;
        disabilityRiskRate[27] = 0.0003;

        premiumRate[28] = 2.64;
        surchargeRate[28] = 0.6;
        discountRate[28] = 0.015;
        coverageLimit[28] = 570.0;
        fixedFee[28] = 0.4;
        taxRate[28]=0.6;
        reserveAmount[28]=8.0;
        stampDuty[28]=2.262;
        deathRiskRate[28] = 0.00015;
        disabilityRiskRate[28] = 0.0003;

        premiumRate[29] = 2.7;
        surchargeRate[29] = 0.6;
        // discountRate bands also match init: 0.015 from index 14, 0.02 from 29, 0.025 from 39,
        // 0.03 from 44 and 0.035 from 49 through 58.
        discountRate[29] = 0.02;
        coverageLimit[29] = 570.0;
        fixedFee[29] = 0.43;
        taxRate[29]=0.6;
        reserveAmount[29]=8.0;
        stampDuty[29]=2.3475;
        deathRiskRate[29] = 0.00015;
        disabilityRiskRate[29] = 0.0003;

        premiumRate[30] = 2.76;
        surchargeRate[30] = 0.6;
        discountRate[30] = 0.02;
        coverageLimit[30] = 750.0;
        fixedFee[30] = 0.45;
        taxRate[30]=0.6;
        reserveAmount[30]=8.0;
        stampDuty[30]=2.433;
        deathRiskRate[30] = 0.00015;
        disabilityRiskRate[30] = 0.0003;

        premiumRate[31] = 2.82;
        surchargeRate[31] = 0.6;
        discountRate[31] = 0.02;
        coverageLimit[31] = 750.0;
        fixedFee[31] = 0.48;
        taxRate[31]=0.6;
        reserveAmount[31]=8.0;
        stampDuty[31]=2.5185;
        deathRiskRate[31] = 0.00015;
        disabilityRiskRate[31] = 0.0003;

        premiumRate[32] = 2.93;
        surchargeRate[32] = 0.6;
        discountRate[32] = 0.02;
        coverageLimit[32] = 750.0;
        fixedFee[32] = 0.5;
        taxRate[32]=0.6;
        reserveAmount[32]=8.0;
        stampDuty[32]=2.67525;
        deathRiskRate[32] = 0.00015;
        disabilityRiskRate[32] = 0.0003;

        premiumRate[33] = 3.02;
        surchargeRate[33] = 0.6;
        discountRate[33] = 0.02;
        coverageLimit[33] = 750.0;
        fixedFee[33] = 0.53;
        taxRate[33]=0.6;
        reserveAmount[33]=8.0;
        stampDuty[33]=2.8035;
        deathRiskRate[33] = 0.00015;
        disabilityRiskRate[33] = 0.0003;

        premiumRate[34] = 3.12;
        surchargeRate[34] = 0.6;
        discountRate[34] = 0.02;
        coverageLimit[34] = 750.0;
        fixedFee[34] = 0.57;
        taxRate[34]=0.6;
        reserveAmount[34]=8.0;
        stampDuty[34]=2.946;
        deathRiskRate[34] = 0.00015;
        disabilityRiskRate[34] = 0.0003;

        premiumRate[35] = 3.24;
        surchargeRate[35] = 0.6;
        discountRate[35] = 0.02;
        coverageLimit[35] = 1500.0;
        fixedFee[35] = 0.6;
        taxRate[35]=0.6;
        reserveAmount[35]=8.0;
        stampDuty[35]=3.117;
        deathRiskRate[35] = 0.00015;
        disabilityRiskRate[35] = 0.0003;

        premiumRate[36] = 3.38;
        surchargeRate[36] = 0.6;
        discountRate[36] = 0.02;
        coverageLimit[36] = 1500.0;
        fixedFee[36] = 0.64;
        taxRate[36]=0.6;
        reserveAmount[36]=8.0;
        stampDuty[36]=3.3165;
        deathRiskRate[36] = 0.00015;
        disabilityRiskRate[36] = 0.0003;

        premiumRate[37] = 3.53;
        surchargeRate[37] = 0.6;
        discountRate[37] = 0.02;
        coverageLimit[37] = 1500.0;
        fixedFee[37] = 0.67;
        taxRate[37]=0.6;
        reserveAmount[37]=8.0;
        stampDuty[37]=3.53025;
        deathRiskRate[37] = 0.00015;
        disabilityRiskRate[37] = 0.0003;

        premiumRate[38] = 3.65;
        surchargeRate[38] = 0.6;
        discountRate[38] = 0.02;
        coverageLimit[38] = 1500.0;
        fixedFee[38] = 0.73;
        taxRate[38]=0.6;
        reserveAmount[38]=8.0;
        stampDuty[38]=3.70125;
        deathRiskRate[38] = 0.00015;
        disabilityRiskRate[38] = 0.0003;

        premiumRate[39] = 3.85;
        surchargeRate[39] = 0.6;
        discountRate[39] = 0.025;
        coverageLimit[39] = 1500.0;
        fixedFee[39] = 0.78;
        taxRate[39]=0.6;
        reserveAmount[39]=8.0;
        stampDuty[39]=3.98625;
        deathRiskRate[39] = 0.00015;
        disabilityRiskRate[39] = 0.0003;

        premiumRate[40] = 4.11;
        surchargeRate[40] = 0.6;
        discountRate[40] = 0.025;
        coverageLimit[40] = 2800.0;
        fixedFee[40] = 0.83;
        taxRate[40]=0.6;
        reserveAmount[40]=8.0;
        stampDuty[40]=4.35675;
        deathRiskRate[40] = 0.00015;
        disabilityRiskRate[40] = 0.0003;

        premiumRate[41] = 4.33;
        surchargeRate[41] = 0.6;
        discountRate[41] = 0.025;
        coverageLimit[41] = 2800.0;
        fixedFee[41] = 0.9;
        taxRate[41]=0.6;
        reserveAmount[41]=8.0;
        stampDuty[41]=4.67025;
        deathRiskRate[41] = 0.00015;
        disabilityRiskRate[41] = 0.0003;

        premiumRate[42] = 4.74;
        surchargeRate[42] = 0.6;
        discountRate[42] = 0.025;
        coverageLimit[42] = 2800.0;
        fixedFee[42] = 0.97;
        taxRate[42]=0.6;
        reserveAmount[42]=8.0;
        stampDuty[42]=5.2545;
        deathRiskRate[42] = 0.00015;
        disabilityRiskRate[42] = 0.0003;

        premiumRate[43] = 5.06;
        surchargeRate[43] = 0.6;
        discountRate[43] = 0.025;
        coverageLimit[43] = 2800.0;
        fixedFee[43] = 1.04;
        taxRate[43]=0.6;
        reserveAmount[43]=8.0;
        stampDuty[43]=5.7105;
        deathRiskRate[43] = 0.00015;
        disabilityRiskRate[43] = 0.0003;

        premiumRate[44] = 5.33;
        surchargeRate[44] = 0.6;
        discountRate[44] = 0.03;
        coverageLimit[44] = 2800.0;
        fixedFee[44] = 1.11;
        taxRate[44]=0.6;
        reserveAmount[44]=8.0;
        stampDuty[44]=6.09525;
        deathRiskRate[44] = 0.00015;
        disabilityRiskRate[44] =0.0003;

        premiumRate[45] = 5.63;
        surchargeRate[45] = 0.6;
        discountRate[45] = 0.03;
        coverageLimit[45] = 4600.0;
        fixedFee[45] = 1.2;
        taxRate[45]=0.6;
        reserveAmount[45]=8.0;
        stampDuty[45]=6.52275;
        deathRiskRate[45] = 0.00015;
        disabilityRiskRate[45] = 0.0003;

        premiumRate[46] = 5.97;
        surchargeRate[46] = 0.6;
        discountRate[46] = 0.03;
        coverageLimit[46] = 4600.0;
        fixedFee[46] = 1.3;
        taxRate[46]=0.6;
        reserveAmount[46]=8.0;
        stampDuty[46]=7.00725;
        deathRiskRate[46] = 0.00015;
        disabilityRiskRate[46] = 0.0003;

        premiumRate[47] = 6.41;
        surchargeRate[47] = 0.6;
        discountRate[47] = 0.03;
        coverageLimit[47] = 4600.0;
        fixedFee[47] = 1.4;
        taxRate[47]=0.6;
        reserveAmount[47]=8.0;
        stampDuty[47]=7.63425;
        deathRiskRate[47] = 0.00015;
        disabilityRiskRate[47] = 0.0003;

        premiumRate[48] = 7.01;
        surchargeRate[48] = 0.6;
        discountRate[48] = 0.03;
        coverageLimit[48] = 4600.0;
        fixedFee[48] = 1.5;
        taxRate[48]=0.6;
        reserveAmount[48]=8.0;
        stampDuty[48]=8.48925;
        deathRiskRate[48] = 0.00015;
        disabilityRiskRate[48] = 0.0003;

        premiumRate[49] = 7.62;
        surchargeRate[49] = 0.6;
        discountRate[49] = 0.035;
        coverageLimit[49] = 4600.0;
        fixedFee[49] = 1.64;
        taxRate[49]=0.6;
        reserveAmount[49]=8.0;
        stampDuty[49]=9.3585;
        deathRiskRate[49] = 0.00015;
        disabilityRiskRate[49] = 0.0003;

        premiumRate[50] = 8.24;
        surchargeRate[50] = 0.6;
        discountRate[50] = 0.035;
        coverageLimit[50] = 5600.0;
        fixedFee[50] = 1.77;
        taxRate[50]=0.6;
        reserveAmount[50]=8.0;
        stampDuty[50]=10.242;
        deathRiskRate[50] = 0.00015;
        disabilityRiskRate[50] = 0.0003;

        premiumRate[51] = 8.95;
        surchargeRate[51] = 0.6;
        discountRate[51] = 0.035;
        coverageLimit[51] = 5600.0;
        fixedFee[51] = 1.92;
        taxRate[51]=0.6;
        reserveAmount[51]=8.0;
        stampDuty[51]=11.25375;
        deathRiskRate[51] = 0.00015;
        disabilityRiskRate[51] = 0.0003;

        premiumRate[52] = 9.68;
        surchargeRate[52] = 0.6;
        discountRate[52] = 0.035;
        coverageLimit[52] = 5600.0;
        fixedFee[52] = 2.09;
        taxRate[52]=0.6;
        reserveAmount[52]=8.0;
        stampDuty[52]=12.294;
        deathRiskRate[52] = 0.00015;
        disabilityRiskRate[52] = 0.0003;

        premiumRate[53] = 10.49;
        surchargeRate[53] = 0.6;
        discountRate[53] = 0.035;
        coverageLimit[53] = 5600.0;
        fixedFee[53] = 2.26;
        taxRate[53]=0.6;
        reserveAmount[53]=8.0;
        stampDuty[53]=13.44825;
        deathRiskRate[53] = 0.00015;
        disabilityRiskRate[53] = 0.0003;

        premiumRate[54] = 11.46;
        surchargeRate[54] = 0.6;
        discountRate[54] = 0.035;
        coverageLimit[54] = 5600.0;
        fixedFee[54] = 2.46;
        taxRate[54]=0.6;
        reserveAmount[54]=8.0;
        stampDuty[54]=14.8305;
        deathRiskRate[54] = 0.00015;
        disabilityRiskRate[54] = 0.0003;

        premiumRate[55] = 12.26;
        surchargeRate[55] = 0.6;
        discountRate[55] = 0.035;
        coverageLimit[55] = 5800.0;
        fixedFee[55] = 2.67;
        taxRate[55]=0.6;
        reserveAmount[55]=8.0;
        stampDuty[55]=15.9705;
        deathRiskRate[55] = 0.00015;
        disabilityRiskRate[55] = 0.0003;

        premiumRate[56] = 13.08;
        surchargeRate[56] = 0.6;
        discountRate[56] = 0.035;
        coverageLimit[56] = 5800.0;
        fixedFee[56] = 2.91;
        taxRate[56]=0.6;
        reserveAmount[56]=8.0;
        stampDuty[56]=17.139;
        deathRiskRate[56] = 0.00015;
        disabilityRiskRate[56] = 0.0003;

        premiumRate[57] = 14.2;
        surchargeRate[57] = 0.6;
        discountRate[57] = 0.035;
        coverageLimit[57] = 5800.0;
        fixedFee[57] = 3.17;
        taxRate[57]=0.6;
        reserveAmount[57]=8.0;
        stampDuty[57]=18.735;
        deathRiskRate[57] = 0.00015;
        disabilityRiskRate[57] = 0.0003;

        premiumRate[58] = 15.22;
        surchargeRate[58] = 0.6;
        discountRate[58] = 0.035;
        coverageLimit[58] = 5800.0;
        fixedFee[58] = 3.45;
        taxRate[58]=0.6;
        reserveAmount[58]=8.0;
        stampDuty[58]=20.1885;
        deathRiskRate[58] = 0.00015;
        disabilityRiskRate[58] = 0.0003;

        premiumRate[59] = 16.42;
        surchargeRate[59] = 0.6;
        // From index 59, discountRate, coverageLimit and stampDuty fall to 0.0 while premiumRate,
        // fixedFee, surchargeRate, taxRate and reserveAmount keep nonzero values, the same split
        // seen in init.
        discountRate[59] = 0.0;
        coverageLimit[59] = 0.0;
        fixedFee[59] = 3.77;
        taxRate[59]=0.6;
        reserveAmount[59]=8.0;
        stampDuty[59]=0.0;
        deathRiskRate[59] = 0.00015;
        disabilityRiskRate[59] = 0.0003;

        premiumRate[60] = 17.6;
        surchargeRate[60] = 0.6;
        discountRate[60] = 0.0;
        coverageLimit[60] = 0.0;
        fixedFee[60] = 4.11;
        taxRate[60]=0.6;
        reserveAmount[60]=8.0;
        stampDuty[60]=0.0;
        deathRiskRate[60] = 0.00015;
        disabilityRiskRate[60] = 0.0003;


        premiumRate[61] = 18.84;
        surchargeRate[61] = 0.6;
        discountRate[61] = 0.0;
        coverageLimit[61] = 0.0;
        fixedFee[61] = 4.49;
        taxRate[61]=0.6;
        reserveAmount[61]=8.0;
        stampDuty[61]=0.0;
        deathRiskRate[61] = 0.00015;
        disabilityRiskRate[61] = 0.0003;

        premiumRate[62] = 20.13;
        surchargeRate[62] = 0.6;
        discountRate[62] = 0.0;
        coverageLimit[62] = 0.0;
        fixedFee[62] = 4.9;
        taxRate[62]=0.6;
        reserveAmount[62]=8.0;
        stampDuty[62]=0.0;
        deathRiskRate[62] = 0.00015;
        disabilityRiskRate[62] = 0.0003;

        premiumRate[63] = 21.32;
        surchargeRate[63] = 0.6;
        discountRate[63] = 0.0;
        coverageLimit[63] = 0.0;
        fixedFee[63] = 5.36;
        taxRate[63]=0.6;
        reserveAmount[63]=8.0;
        stampDuty[63]=0.0;
        deathRiskRate[63] = 0.00015;
        disabilityRiskRate[63] = 0.0003;

        premiumRate[64] = 22.66;
        surchargeRate[64] = 0.6;
        discountRate[64] = 0.0;
        coverageLimit[64] = 0.0;
        fixedFee[64] = 5.87;
        taxRate[64]=0.6;
        reserveAmount[64]=8.0;
        stampDuty[64]=0.0;
        deathRiskRate[64] = 0.00015;
        disabilityRiskRate[64] = 0.0003;

        premiumRate[65] = 24.01;
        surchargeRate[65] = 0.6;
        discountRate[65] = 0.0;
        coverageLimit[65] = 0.0;
        fixedFee[65] = 5.87;
        taxRate[65]=0.6;
        reserveAmount[65]=8.0;
        stampDuty[65]=0.0;
        deathRiskRate[65] = 0.00015;
        disabilityRiskRate[65] = 0.0003;

        premiumRate[66] = 25.91;
        surchargeRate[66] = 0.6;
        discountRate[66] = 0.0;
        coverageLimit[66] = 0.0;
        fixedFee[66] = 5.87;
        taxRate[66]=0.6;
        reserveAmount[66]=8.0;
        stampDuty[66]=0.0;
        deathRiskRate[66] = 0.00015;
        disabilityRiskRate[66] = 0.0003;


        premiumRate[67] = 27.92;
        surchargeRate[67] = 0.6;
        discountRate[67] = 0.0;
        coverageLimit[67] = 0.0;
        fixedFee[67] = 5.87;
        taxRate[67]=0.6;
        reserveAmount[67]=8.0;
        stampDuty[67]=0.0;
        deathRiskRate[67] = 0.00015;
        disabilityRiskRate[67] = 0.0003;


        // Index 68 is the last slot of a 69-slot table. Its premiumRate of 30.16 is the largest
        // value in this method, and no slot follows it, whereas init repeats its cap through index
        // 78.
        premiumRate[68] = 30.16;
        surchargeRate[68] = 0.6;
        discountRate[68] = 0.0;
        coverageLimit[68] = 0.0;
        fixedFee[68] = 5.87;
        taxRate[68]=0.6;
        reserveAmount[68]=8.0;
        stampDuty[68]=0.0;
        deathRiskRate[68] = 0.00015;
        disabilityRiskRate[68] = 0.0003;

    }

    /**
     * Returns premiumRate[age - 1], first building all tables if premiumRate is still null; after
     * init, getB(16) reads index 15 and returns 1.4778. Age 0, negative ages and ages above the
     * table length throw ArrayIndexOutOfBoundsException, because nothing clamps the input.
     */
    static synchronized public double getB(int age) {
        // Testing only this getter's own table is enough because init assigns all ten together, so
        // a first call to any getter leaves none of them null.
        if (premiumRate == null)
            init();
        // The minus one turns a 1-based age into a 0-based index, so getB(1) reads slot 0.
        return premiumRate[age - 1];
    }

    /**
     * Returns surchargeRate[age - 1]; after init getC(5) is 0.0 and getC(6) is 0.42. As a static
     * synchronized method it waits on the same class lock as the other nine getters, so calls to
     * them never overlap.
     */
    static synchronized public double getC(int age) {
        // If this is the first call of any getter, init builds every table here, not only
        // surchargeRate.
        if (surchargeRate == null)
            init();
        return surchargeRate[age - 1];
    }

    /**
     * Returns discountRate[age - 1]; getD(30) reads index 29 and returns 0.02, while getD(60)
     * reads index 59 and returns 0.0.
     */
    static synchronized public double getD(int age) {
        if (discountRate == null)
            init();
        return discountRate[age - 1];
    }

    /**
     * Returns coverageLimit[age - 1]; getE(36) reads index 35 and returns 1500.0. Zero is a real
     * table value for ages 1 to 11 and 60 to 79, not a sign of a missing entry.
     */
    static synchronized public double getE(int age) {
        if (coverageLimit == null)
            init();
        return coverageLimit[age - 1];
    }

    /**
     * Returns fixedFee[age - 1]; getF(21) reads index 20 and returns 0.29, and every age from 65
     * returns 5.87.
     */
    static synchronized public double getF(int age) {
        if (fixedFee == null)
            init();
        return fixedFee[age - 1];
    }

    /**
     * Returns taxRate[age - 1]; after init it yields 0.0 for ages 1 to 5 and 0.42 for ages 6 to
     * 79, the same as getC for each age.
     */
    static synchronized public double getG(int age) {
        if (taxRate == null)
            init();
        return taxRate[age - 1];
    }

    /**
     * Returns reserveAmount[age - 1]; getH(12) reads index 11 and returns 5.5, the first nonzero
     * entry.
     */
    static synchronized public double getH(int age) {
        if (reserveAmount == null)
            init();
        return reserveAmount[age - 1];
    }

    /**
     * Returns stampDuty[age - 1]; getI(15) reads index 14 and returns 0.2975, and any age from 60
     * returns 0.0.
     */
    static synchronized public double getI(int age) {
        if (stampDuty == null)
            init();
        // No guard runs before the read, so an out-of-range age ends in an exception rather than a
        // 0.0 result.
        return stampDuty[age - 1];
    }

    /**
     * Returns deathRiskRate[age - 1]. The age must still be in range even though every slot holds
     * 0.00015 after init, because the array read is the only bounds check.
     */
    static synchronized public double getJ(int age) {
        if (deathRiskRate == null)
            init();
        return deathRiskRate[age - 1];
    }

    /**
     * Returns disabilityRiskRate[age - 1], which is 0.0003 for every valid age after init. Like
     * the other getters, it calls init only while its own table is null and otherwise just reads
     * the slot.
     */
    static synchronized public double getK(int age) {
        if (disabilityRiskRate == null)
            init();
        return disabilityRiskRate[age - 1];
    }
}
