/*
 * Unit checks, run under Robolectric, of Calculator's static state and helpers. validForm resets
 * and fills the fields before each test. The tests cover which message validate gives when a rule
 * is broken, the year-by-year growth that init computes, print's number format, and HeightWeight's
 * table lookups.
 */
package com.teldelin.bimepasargad;

import android.content.Context;

import com.teldelin.bimepasargad.core.Calculator;
import com.teldelin.bimepasargad.core.HeightWeight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private final Context context = TestApp.app();

    /** A valid form: 30 years old, 1,000,000 rials a month, paid monthly for 30 years. */
    @Before
    public void validForm() {
        // Resetting first keeps values set by an earlier test from carrying over through the
        // static fields.
        Calculator.reset();
        Calendar birth = new GregorianCalendar();
        birth.add(Calendar.YEAR, -30);
        // Moves the birth date two days later, so the thirtieth birthday is still two days away.
        birth.add(Calendar.DAY_OF_YEAR, 2);
        Calculator.dateOfBirth = birth.getTime();
        Calculator.allAtOncePayment = false;
        Calculator.j3 = 30;
        Calculator.d4 = 1000000;
        Calculator.f4 = 1;
        Calculator.f5 = 0;
        Calculator.d6 = 0;
        Calculator.d7 = 0;
        Calculator.f6 = 10;
        Calculator.h6 = 1000000000;
        Calculator.f7 = 2;
        Calculator.h10 = 0;
        Calculator.j10 = 0;
    }

    @Test
    public void validateReportsTheFirstBrokenRule() {
        assertNull(Calculator.validate(context));

        // These three steps keep allAtOncePayment true while d4, f5 and d6 change in turn. Each
        // step clears the rule the one before broke, so the next message appears.
        Calculator.allAtOncePayment = true;
        assertEquals(context.getString(R.string.error_all_at_once), Calculator.validate(context));
        Calculator.d4 = 0;
        Calculator.f5 = 1000000;
        assertEquals(context.getString(R.string.error_f5_min), Calculator.validate(context));
        Calculator.f5 = 10000000;
        Calculator.d6 = 5;
        assertEquals(context.getString(R.string.error_f5), Calculator.validate(context));

        // Each later case starts again from the valid form and breaks only one rule.
        validForm();
        Calculator.d4 = 100000;
        assertEquals(context.getString(R.string.error_d4), Calculator.validate(context));

        validForm();
        Calculator.j10 = 10;
        assertEquals(context.getString(R.string.error_j10_h10), Calculator.validate(context));

        validForm();
        Calculator.h6 = 0;
        // The mandatory message holds a % placeholder, which is replaced by the field's label.
        assertEquals(context.getString(R.string.error_mandatory).replace("%", context.getString(R.string.input_h6)),
                Calculator.validate(context));

        validForm();
        Calculator.d7 = 5;
        assertEquals(context.getString(R.string.error_d7), Calculator.validate(context));

        validForm();
        Calculator.j3 = 5;
        Calendar birth = new GregorianCalendar();
        birth.add(Calendar.YEAR, -62);
        Calculator.dateOfBirth = birth.getTime();
        Calculator.h10 = 50;
        assertEquals(context.getString(R.string.error_h10_age), Calculator.validate(context));
    }

    @Test
    public void premiumGrowsPastTheIntegerRange() throws Exception {
        Calculator.d4 = 10000000;
        Calculator.d6 = 25;
        Calculator.init();
        // Year 29 must equal year 28's monthly amount raised by a quarter, floored to whole
        // thousands and multiplied by 12. For example, if year 28 were 120,000,000, year 29 would
        // be floor(10,000,000 × 1.25 / 1000) × 1000 × 12 = 150,000,000.
        assertEquals(Math.floor(Calculator.resultE[28] / 12 * 1.25 / 1000) * 1000 * 12, Calculator.resultE[29], 0);
        // That bound is 12 × 2,147,483,647, about 25.8 billion, well past what an int holds.
        assertTrue(Calculator.resultE[29] > 12.0 * Integer.MAX_VALUE);
    }

    @Test
    public void printGroupsThousandsAndBracketsNegatives() {
        assertEquals("1,234,567,000", Calculator.print(1234567000));
        // -1500.5 prints as (1,500): the fraction is dropped and the minus sign becomes brackets.
        assertEquals("(1,500)", Calculator.print(-1500.5));
    }

    @Test
    public void heightWeightRatingsFollowTheirRowsAndColumns() {
        assertEquals(50, (int) HeightWeight.get(157.5f, 88));
        assertEquals(110, (int) HeightWeight.get(210f, 174));
        assertEquals(30, (int) HeightWeight.get(168f, 95));
        assertEquals(0, (int) HeightWeight.get(170f, 80));
        assertEquals(0, (int) HeightWeight.get(220f, 120));
    }
}
