/*
 * Checks the output page's fixed-header table after calculations made through the input page. It
 * covers the table's size, headers and cells, a new calculation replacing the numbers, the table
 * before any valid calculation, and a rebuild after the activity is recreated. Cells are located
 * by their laid-out position using the table_width and table_height dimensions.
 */
package com.teldelin.bimepasargad;

import android.view.View;
import android.widget.TextView;

import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.core.Calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FragmentOutputTest {

    @Test
    public void showsOneRowAYearUnderTheHeadersAndFollowsANewCalculation() {
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        TestApp.fillValidForm(activity);
        TestApp.leaveInputPage();

        List<String> cells = cells(activity);
        // 11 rows of 16 cells: the header row plus one row for each of the ten years the valid
        // form covers.
        assertEquals(11 * 16, cells.size());
        assertEquals(activity.getString(R.string.str_header_1), cell(activity, 0, 0));
        assertEquals(activity.getString(R.string.str_header_20), cell(activity, 0, 15));
        // Column 0 of the last row holds the year number 10.
        assertEquals("10", cell(activity, 10, 0));
        // Row 1, column 3 is twelve times the typed 1,000,000.
        assertEquals("12,000,000", cell(activity, 1, 3));
        assertEquals(Calculator.print(Calculator.resultQ[9]), cell(activity, 10, 15));

        MainActivity.viewPager.setCurrentItem(2);
        TestApp.type(activity, R.id.input_d4, "2000000");
        // Leaving again after changing d4 recalculates, and the table follows: 12 × 2,000,000 =
        // 24,000,000.
        TestApp.leaveInputPage();
        assertEquals("24,000,000", cell(activity, 1, 3));
    }

    @Test
    public void beforeAValidCalculationShowsTheRowThatResetLeaves() {
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        TestApp.leaveInputPage();
        // The header plus the one row that reset leaves, whose first cell is 0.
        assertEquals(2 * 16, cells(activity).size());
        assertEquals("0", cell(activity, 1, 0));
    }

    @Test
    public void aJumpFromTheHelpPageAfterARotationShowsTheTable() {
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        TestApp.fillValidForm(activity);
        TestApp.leaveInputPage();
        MainActivity.viewPager.setCurrentItem(2);
        TestApp.idle();
        // At page 3, the output page at index 1 is two pages away, beyond the pager's default
        // offscreen limit of one, so its view is dropped. After recreate, the jump back must build
        // the page anew.
        MainActivity.viewPager.setCurrentItem(3);
        TestApp.idle();
        activity = TestApp.recreate();
        MainActivity.viewPager.setCurrentItem(1);
        TestApp.idle();
        assertEquals(11 * 16, cells(activity).size());
    }

    /** The texts of the cells that the table view holds. */
    private static List<String> cells(MainActivity activity) {
        TableFixHeaders table = (TableFixHeaders) activity.findViewById(R.id.table);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            texts.add(((TextView) table.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** The cell that the table view laid out at the row and column, counted from its corner. */
    private static View view(MainActivity activity, int row, int column) {
        TableFixHeaders table = (TableFixHeaders) activity.findViewById(R.id.table);
        int width = activity.getResources().getDimensionPixelSize(R.dimen.table_width);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.table_height);
        for (int i = 0; i < table.getChildCount(); i++) {
            View cell = table.getChildAt(i);
            // Assumes every cell has the same size and the table is not scrolled, so the cell at
            // row r, column c starts at c × width, r × height.
            if (cell.getLeft() == column * width && cell.getTop() == row * height) {
                return cell;
            }
        }
        // Fails the test when no child sits at that position.
        throw new AssertionError("no cell at " + row + ", " + column);
    }

    private static String cell(MainActivity activity, int row, int column) {
        return ((TextView) view(activity, row, column)).getText().toString();
    }
}
