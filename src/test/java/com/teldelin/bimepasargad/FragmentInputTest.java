/*
 * Exercises MainActivity's input page through TestApp helpers: spinner contents and enabling,
 * reset, the age and rating fields, digit grouping, and what leaving the page does. Leaving with a
 * valid form on an activated device stores results in Calculator and logs to a local
 * CompanyServer. A broken rule or a missing activation shows a message, and resultB keeps the
 * single row that reset leaves.
 */
package com.teldelin.bimepasargad;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.core.Calculator;
import com.teldelin.bimepasargad.core.Jobs;
import com.teldelin.bimepasargad.core.Sports;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.GregorianCalendar;

import server.CompanyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FragmentInputTest {
    /**
     * Set only by tests that check the log; otherwise null.
     */
    private CompanyServer server;

    @After
    public void stopServer() {
        // Most tests start no server, so the null check lets stopServer run after them too.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void formOpensFilledResetsAndTheJobListTogglesItsCovers() {
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        // The job and sport spinners show one entry per Jobs or Sports item, and f4 has five
        // entries.
        assertEquals(Jobs.getJobs().size(), spinner(activity, R.id.input_e13).getCount());
        assertEquals(Sports.getSports().size(), spinner(activity, R.id.input_e16).getCount());
        assertEquals(5, spinner(activity, R.id.input_f4).getCount());
        Spinner f6 = spinner(activity, R.id.input_f6);
        // f6 entries must be whole numbers in strictly ascending order.
        for (int i = 1; i < f6.getCount(); i++) {
            assertTrue(Integer.parseInt(f6.getItemAtPosition(i).toString()) > Integer.parseInt(f6.getItemAtPosition(i - 1).toString()));
        }

        // Job index 1 enables h10. Going back to index 0 disables h10 and j10 and moves h10's
        // choice from 2 back to 0.
        TestApp.select(activity, R.id.input_job, 1);
        assertTrue(spinner(activity, R.id.input_h10).isEnabled());
        TestApp.select(activity, R.id.input_h10, 2);
        TestApp.select(activity, R.id.input_job, 0);
        assertFalse(spinner(activity, R.id.input_h10).isEnabled());
        assertFalse(spinner(activity, R.id.input_j10).isEnabled());
        assertEquals(0, spinner(activity, R.id.input_h10).getSelectedItemPosition());

        TestApp.type(activity, R.id.input_d4, "1000000");
        TestApp.select(activity, R.id.input_j3, 3);
        // Reset empties typed text and sends spinners back to their first entry.
        activity.findViewById(R.id.input_reset_button).performClick();
        TestApp.idle();
        assertEquals("", text(activity, R.id.input_d4));
        assertEquals(0, spinner(activity, R.id.input_j3).getSelectedItemPosition());
    }

    @Test
    public void ageButtonShowsTheAgeOfThePickedBirthDate() {
        MainActivity activity = TestApp.launch();
        TestApp.pickDate(activity, 1403, 12, 30);
        activity.findViewById(R.id.input_age_button).performClick();

        // 30 Esfand 1403, the leap day of that year, is 20 March 2025; the age counts one more
        // once this year's birthday has passed.
        Calendar today = new GregorianCalendar();
        Calendar birthday = new GregorianCalendar(today.get(Calendar.YEAR), Calendar.MARCH, 20);
        // Worked example: on 10 January 2026 the age is 2026 − 2025 + 0 = 1. From 20 March 2026
        // onward it is 2, since the birthday is set at midnight.
        int age = today.get(Calendar.YEAR) - 2025 + (today.after(birthday) ? 1 : 0);
        assertEquals(String.valueOf(age), text(activity, R.id.input_age));
    }

    @Test
    public void heightAndWeightShowTheirRating() {
        MainActivity activity = TestApp.launch();
        TestApp.type(activity, R.id.input_d8, "170");
        TestApp.type(activity, R.id.input_f8, "95");
        // 170 and 95 read 30, the same rating HeightWeight gives for 168 and 95.
        assertEquals("30", text(activity, R.id.input_weight_height));
    }

    @Test
    public void numberFieldsGroupThousandsAndReadPersianDigits() {
        MainActivity activity = TestApp.launch();
        TestApp.type(activity, R.id.input_d4, "1250000");
        assertEquals("1,250,000", text(activity, R.id.input_d4));
        // The Persian digits become Latin ones before the grouping is applied.
        TestApp.type(activity, R.id.input_f5, "۵۰۰۰۰۰۰");
        assertEquals("5,000,000", text(activity, R.id.input_f5));
    }

    @Test
    public void leavingWithABrokenRuleShowsItsMessage() {
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        // An empty form breaks the mandatory rule on d4 first.
        TestApp.leaveInputPage();
        assertEquals(activity.getString(R.string.error_mandatory).replace("%", activity.getString(R.string.input_d4)),
                TestApp.latestMessage());

        MainActivity.viewPager.setCurrentItem(2);
        TestApp.fillValidForm(activity);
        TestApp.pickDate(activity, 1350, 1, 1);
        // A birth in 1350 with j3 = 25 fails the age rule. resultB keeps its single row, showing
        // that no calculation ran.
        TestApp.select(activity, R.id.input_j3, 25);
        TestApp.leaveInputPage();
        assertEquals(activity.getString(R.string.error_age), TestApp.latestMessage());
        assertEquals(1, Calculator.resultB.length);
    }

    @Test
    public void leavingWithAValidFormCalculatesAndLogsIt() throws Exception {
        server = TestApp.startServer();
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        TestApp.fillValidForm(activity);
        TestApp.leaveInputPage();
        // The log line reaches the server after the page change, so the test idles until it
        // arrives.
        TestApp.idleUntil(() -> !server.log.isEmpty());

        assertEquals(TestApp.DEVICE_ID + " Calculation", server.log.get(0));
        // fillValidForm's birth date becomes 21 March 1991 at midnight. Ten yearly rows follow:
        // the first B value is 1, and the first E and F totals are 12 × 1,000,000.
        assertEquals(new GregorianCalendar(1991, Calendar.MARCH, 21).getTime(), Calculator.dateOfBirth);
        assertEquals(10, Calculator.resultB.length);
        assertEquals(1, Calculator.resultB[0], 0);
        assertEquals(12 * 1000000, Calculator.resultE[0], 0);
        assertEquals(12 * 1000000, Calculator.resultF[0], 0);
    }

    @Test
    public void leavingWhileNotActivatedLogsAndCalculatesNothing() throws Exception {
        server = TestApp.startServer();
        MainActivity activity = TestApp.launch();
        TestApp.fillValidForm(activity);
        TestApp.leaveInputPage();
        // Without activation the page shows this fixed text and logs Unauthorized Use instead of
        // calculating.
        assertEquals("شما مجاز به استفاده از این نرم افزار نیستید.", TestApp.latestMessage());
        TestApp.idleUntil(() -> !server.log.isEmpty());
        assertEquals(TestApp.DEVICE_ID + " Unauthorized Use", server.log.get(0));
        assertEquals(1, Calculator.resultB.length);
    }

    @Test
    public void negativeYearlyValuesAreReported() {
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        TestApp.fillValidForm(activity);
        TestApp.pickDate(activity, 1350, 1, 1);
        TestApp.type(activity, R.id.input_d4, "200000");
        // A birth in 1350, d4 = 200,000, f6 entry 16 and h7 = 1000 together push some yearly
        // values below zero, which is reported with error_resultTUV.
        TestApp.select(activity, R.id.input_f6, 16);
        TestApp.type(activity, R.id.input_h7, "1000");
        TestApp.leaveInputPage();
        assertEquals(activity.getString(R.string.error_resultTUV), TestApp.latestMessage());
    }

    private static Spinner spinner(MainActivity activity, int id) {
        return (Spinner) activity.findViewById(id);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
