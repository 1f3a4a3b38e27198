/*
 * Stores the inputs of one form as public double fields named after spreadsheet-style cells, and
 * derives the dependent values once in the constructor. The derived fields are plain copies, so
 * changing an input afterwards does not update them.
 */
package com.teldelin.bimepasargad.core;

import java.util.Date;

public class GeneralInfo {
    // Inputs
    public Date dateOfBirth;
    public double j3;
    public double d4;
    public double f4;
    public double f5;
    public double d6;
    public double f6;
    public double h6;
    public double d7;
    public double h7;


    public double f7;
    public double d9;
    public double f9;
    public double h9;
    public double d10;
    public double f10;
    public double h10;
    public double j10;
    public double d11;
    public double f11;
    public double h11;
    public double d12;

    public double e13;
    public double e14;
    public double e15;
    public double e16;

    // Height and weight
    public double d8;
    public double f8;

    // Coefficients
    static final double COFF1 = 0.1;
    static final int COFF2 = 33500;
    static final int COFF3 = 10000000;

    // Calculated values
    public double h3;
    public double h4;
    public double d5;
    public double d17;
    public double f17;
    public double h17;
    public double d18;
    public double f18;
    public double h18;
    public double f13;
    public double h8;
    public double i7;
    public double k7;

    public GeneralInfo(
            Date dateOfBirth,
            double j3,
            double d4,
            double f4,
            double f5,
            double d6,
            double f6,
            double h6,
            double d7,
            double h7,
            double f7,
            double d9,
            double f9,
            double h9,
            double d10,
            double f10,
            double h10,
            double j10,
            double d11,
            double f11,
            double h11,
            double d12,
            double e13,
            double e14,
            double e15,
            double e16,
            double d8,
            double f8
    ) {
        this.dateOfBirth = dateOfBirth;
        this.j3 = j3;
        this.d4 = d4;
        this.f4 = f4;
        this.f5 = f5;
        this.d6 = d6;
        this.f6 = f6;
        this.h6 = h6;
        this.d7 = d7;
        this.h7 = h7;
        this.f7 = f7;
        this.d9 = d9;
        this.f9 = f9;
        this.h9 = h9;
        this.d10 = d10;
        this.f10 = f10;
        this.h10 = h10;
        this.j10 = j10;
        this.d11 = d11;
        this.f11 = f11;
        this.h11 = h11;
        this.d12 = d12;
        this.e13 = e13;
        this.e14 = e14;
        this.e15 = e15;
        this.e16 = e16;
        this.d8 = d8;
        this.f8 = f8;

        // Computed against the current clock, so two objects built from the same birth date on
        // different days can differ.
        this.h3 = Calculator.getAge(dateOfBirth, new Date());
        // h4 is 12 divided by f4, and d5 then equals d4 times f4; for f4 = 4, h4 = 3 and d5 = 4 *
        // d4. With f4 = 0, h4 is infinite and d5 becomes 0.
        this.h4 = 12.0 / f4;
        this.d5 = d4 * (12.0 / h4);
        // A tenth of f5 spread over 12 months, floored to whole thousands: f5 = 1,250,000 gives
        // 10,416.67, then 10,000.
        this.d17 = 1000 * Math.floor(0.1 * f5 / 12 / 1000.0);
        this.f17 = 1000 * Math.floor((d4 + d17) / 1000.0);
        this.h17 = f17 * f6;
        // d18 is fixed at zero, so f18 and h18 are zero as well.
        this.d18 = 0.0;
        this.f18 = f5 * d18;
        this.h18 = 1000 * Math.floor(f18 * 0.15 / 1000.0);
        this.f13 = Math.max(Math.max(e14, e15), e16);

        // HeightWeight returns 0 when the height is above its table or the weight below a row.
        this.h8 = HeightWeight.get((float) d8, (int) f8);
        // Reads h7 before the last line overwrites it, so i7 is the supplied h7 plus h8;
        // afterwards h7 holds that sum, not the constructor argument.
        this.i7 = h8 + h7;
        this.k7 = i7 / 25.0;
        this.h7 = i7;
    }
}
