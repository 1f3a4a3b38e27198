/*
 * Drives the export page through MainActivity under Robolectric. The export button waits for the
 * storage permission. A click writes a PDF under external storage, whose text is read back with
 * iText. A path blocked by a file gives the general error. calculateAndOpenTheExportPage makes
 * results exist before page 0 is shown.
 */
package com.teldelin.bimepasargad;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.core.Calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentExportTest {

    @Test
    public void theButtonShowsOnceStorageMayBeWritten() {
        MainActivity activity = TestApp.launch();
        // Showing page 1 makes the pager build its neighbour, the export page at index 0, which
        // asks for the permission without being shown.
        MainActivity.viewPager.setCurrentItem(1);
        TestApp.idle();
        View button = activity.findViewById(R.id.input_export_button);
        assertEquals(View.GONE, button.getVisibility());

        // The last permission request must be for writing storage, and answering it as granted
        // makes the button appear.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void writesTheInputsAndTheYearlyTableIntoAPdf() throws Exception {
        MainActivity activity = calculateAndOpenTheExportPage();
        activity.findViewById(R.id.input_export_button).performClick();

        // The message has two lines: the finished text, then the file's path relative to external
        // storage.
        String[] message = TestApp.latestMessage().split("\n");
        assertEquals(activity.getString(R.string.export_finished), message[0]);
        Calendar now = new GregorianCalendar();
        // Month and day are not zero-padded, so 5 March 2025 gives "202535".
        String date = "" + now.get(Calendar.YEAR) + (now.get(Calendar.MONTH) + 1) + now.get(Calendar.DAY_OF_MONTH);
        assertTrue(message[1], message[1].startsWith("/PDF/export_" + date + "_"));

        PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), message[1]).getPath());
        String text = PdfTextExtractor.getTextFromPage(reader, 1);
        reader.close();
        // The birth date 1/1/1370 stands in a right-to-left cell; the extractor reads it in the
        // order that its glyphs stand on the page.
        assertTrue(text, text.contains("1370/1/1"));
        // Both amounts come from fillValidForm: 1,000,000 as typed, and 12,000,000, which is
        // twelve times that.
        assertTrue(text, text.contains("1,000,000"));
        assertTrue(text, text.contains("12,000,000"));
        // The last yearly row's value, formatted the way the output table shows it.
        assertTrue(text, text.contains(Calculator.print(Calculator.resultQ[9])));
    }

    @Test
    public void aFolderThatCannotBeMadeShowsTheErrorAndEnablesTheButton() throws Exception {
        MainActivity activity = calculateAndOpenTheExportPage();
        // A plain file named PDF takes the folder's place, so the folder cannot be made.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "PDF").createNewFile());
        View button = activity.findViewById(R.id.input_export_button);
        button.performClick();
        assertEquals(activity.getString(R.string.export_general_error), TestApp.latestMessage());
        // After the failure the button is enabled again, so export can be tried once more.
        assertTrue(button.isEnabled());
    }

    private static MainActivity calculateAndOpenTheExportPage() {
        // The permission is granted before launch so the export page finds it when it is built,
        // and activation lets leaving the input page calculate.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestApp.activate();
        MainActivity activity = TestApp.launch();
        TestApp.fillValidForm(activity);
        TestApp.leaveInputPage();
        MainActivity.viewPager.setCurrentItem(0);
        TestApp.idle();
        return activity;
    }
}
