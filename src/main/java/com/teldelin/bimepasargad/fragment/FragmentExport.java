/*
 * Builds a landscape A4 PDF report on external storage from the figures held in static fields of
 * Calculator, and offers it through a single export button. onCreateView wires the button and
 * shows it only once write-storage permission is held, either at creation or later through
 * onRequestPermissionsResult. A tap runs generatePdf, which writes a header table from
 * prepareHeaderTable and a row-per-index data table from prepareDataTable, both built cell by cell
 * through makeCell. The outcome is reported with showMessage. The export reads whatever Calculator
 * currently holds, so its fields and result arrays must already be filled before the button is
 * tapped.
 */
package com.teldelin.bimepasargad.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.teldelin.bimepasargad.R;
import com.teldelin.bimepasargad.core.Calculator;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static com.teldelin.bimepasargad.core.Calculator.getAge;
import static com.teldelin.bimepasargad.core.Calculator.info;

/**
 * Fragment that owns the export button and the PDF layout; it keeps no report data of its own and
 * reads every value from Calculator at export time.
 */
public class FragmentExport extends Fragment {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise the storage permission answer.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private View view;
    /**
     * Kept as a field because both the click handler and the permission callback change its
     * enabled state or visibility.
     */
    Button exportButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_export, container, false);

        exportButton = (Button) view.findViewById(R.id.input_export_button);
        exportButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Disabled for the length of the export, which runs synchronously inside this
                // click handler, so a second tap cannot start another export on the same button.
                exportButton.setEnabled(false);
                try {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.export_started), Toast.LENGTH_SHORT).show();
                    // generatePdf returns the folder plus file name (not the absolute path), which
                    // is appended to the success message.
                    String filename = generatePdf();
                    showMessage(getActivity(), getActivity().getString(R.string.export_finished) + "\n" + filename);
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(getActivity(), getActivity().getString(R.string.export_general_error));
                }
                // Re-enabled on both the success and the failure path, because the catch block
                // does not rethrow.
                exportButton.setEnabled(true);
            }
        });
        // On devices below API 23 the button is always visible; otherwise it stays hidden until
        // permission is granted, and the grant callback makes it visible later.
        exportButton.setVisibility(askWriteStoragePermission() ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Returns true only when writing is already allowed, meaning the device is below API 23 or the
     * permission is already granted. When it is not granted, the method starts an asynchronous
     * request and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean askWriteStoragePermission() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Calling the fragment's requestPermissions, rather than the activity's, routes
                // the result back to this fragment's onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                result = true;
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only the storage request code is handled; any other code falls through the switch with
        // no effect.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // Only the first entry is checked because a single permission was requested. An
                // empty array, which Android delivers when the request is interrupted, or a denial
                // leaves the button hidden, and the request is not repeated until the view is
                // created again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    exportButton.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Builds a timestamp for the file name by concatenating year, month, day, an underscore, then
     * hour, minute and second. No field is zero-padded, and HOUR is the 12-hour clock value, so
     * 2:07:09 in the afternoon contributes "279" after the underscore.
     */
    private String getDateString() throws Exception {
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(new Date());
        // The month needs the +1 because Calendar.MONTH is zero-based. The leading "" forces
        // string concatenation instead of integer addition of the fields.
        return "" + cal.get(Calendar.YEAR) + (cal.get(Calendar.MONTH) + 1) + cal.get(Calendar.DAY_OF_MONTH) + "_" + cal.get(Calendar.HOUR) + cal.get(Calendar.MINUTE) + cal.get(Calendar.SECOND);
    }

    private String generatePdf() throws Exception {
        Font fontLarge, fontMedium, fontSmall;
        // Starts as null so the finally block can refer to it; it is assigned before any step that
        // can realistically fail.
        Document document = null;
        try {
            String folderName = "/PDF/";
            //Get path for the default external storage directory
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + folderName;
            File dir = new File(path);
            // The directory is created on first export, and later exports reuse it.
            if(!dir.exists())
                dir.mkdirs();
            String filename = "export_" + getDateString() + ".pdf";
            // Rotating A4 gives landscape, which leaves room for the 16-column data table.
            document = new Document(PageSize.A4.rotate());
            // iText takes the margins as left, right, top, bottom in points: 18 on each side and
            // 36 at the top and bottom.
            document.setMargins(18, 18, 36, 36);
            document.setMarginMirroring(false);
            // The writer has to be attached to the document before open(), because open() starts
            // writing to the output stream.
            PdfWriter.getInstance(document, new FileOutputStream(path + filename));
            document.open();
            // The TrueType font is loaded from the assets path with Identity-H encoding and
            // embedded in the PDF, so the Unicode text from the string resources renders without
            // relying on fonts installed on the viewer.
            BaseFont myFont = BaseFont.createFont("assets/fonts/XBZAR.TTF", BaseFont.IDENTITY_H, true);
            // fontMedium and fontSmall are both 6 points, so the two currently look the same;
            // fontLarge at 8 points is used only for the header table's first row.
            fontMedium = new Font(myFont, 6);
            fontLarge = new Font(myFont, 8);
            fontSmall = new Font(myFont, 6);

            document.add(prepareHeaderTable(fontMedium, fontLarge, fontSmall));
            // A paragraph holding only spaces adds a line of vertical space between the two
            // tables.
            document.add(new Paragraph("   "));
            document.add(prepareDataTable(fontMedium, fontSmall));
            return folderName + filename;
        } finally {
            // close() finishes and flushes the PDF and closes the writer's stream. It runs on both
            // success and failure, so a partly built file is still closed.
            document.close();
        }
    }

    /**
     * Lays out a 16-column table. The first header row holds two cells that span two rows,
     * followed by four group cells spanning 3, 2, 7 and 2 columns (1+1+3+2+7+2 = 16). The fourteen
     * single cells header_3 to header_16 then fill the second header row beneath the groups.
     */
    private PdfPTable prepareDataTable(Font fontMedium, Font fontSmall) throws Exception {
        PdfPTable dataTable = new PdfPTable(16);
        dataTable.setWidthPercentage(100);
        dataTable.addCell(makeCell(getString(R.string.str_header_1), fontMedium, true, 1, 2, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_2), fontMedium, true, 1, 2, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_title_43), fontMedium, true, 3, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_title_44), fontMedium, true, 2, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_title_45), fontMedium, true, 7, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_title_46), fontMedium, true, 2, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_3), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_4), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_5), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_6), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_7), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_8), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_9), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_10), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_11), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_12), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_13), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_14), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_15), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(getString(R.string.str_header_16), fontMedium, true, 1, 1, Phrase.ALIGN_CENTER));
        // Each index adds one 16-cell row, one cell per array from resultB to resultQ. The row
        // count comes from resultB, so every other result array must be at least as long.
        for (int i = 0; i < Calculator.resultB.length; i++) {
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultB[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultC[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultD[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultE[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultF[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultG[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultH[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultI[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultJ[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultK[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultL[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultM[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultN[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultO[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultP[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
            dataTable.addCell(makeCell(Calculator.print(Calculator.resultQ[i]), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        }

        // In the totals row the label spans the first four columns, which leaves twelve cells for
        // columns F to Q. G and H show the sum of their column; every other column shows its final
        // row's value.
        dataTable.addCell(makeCell(getString(R.string.str_header_x), fontSmall, true, 4, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultF)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showItemsSum(Calculator.resultG)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showItemsSum(Calculator.resultH)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultI)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultJ)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultK)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultL)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultM)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultN)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultO)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultP)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));
        dataTable.addCell(makeCell(Calculator.print(showLastItem(Calculator.resultQ)), fontSmall, true, 1, 1, Phrase.ALIGN_CENTER));

        // A closing note spans all 16 columns as its own full-width row.
        dataTable.addCell(makeCell(getString(R.string.desc), fontSmall, true, 16, 1, Phrase.ALIGN_LEFT));
        return dataTable;
    }

    /**
     * Returns the final element. An empty array throws ArrayIndexOutOfBoundsException, which the
     * click handler reports as a general error.
     */
    private double showLastItem(double[] values) {
        return values[values.length - 1];
    }

    /**
     * Adds the values in order and returns 0 for an empty array. For example, {1.5, 2.5, 3} gives
     * 7.0.
     */
    private double showItemsSum(double[] values) {
        double result = 0;
        for (double item : values) {
            result += item;
        }
        return result;
    }

    /**
     * Builds a 22-column summary table. The cells flow left to right and wrap to a new row every
     * 22 columns; for example, the first five spans are 2+4+4+4+8 = 22. Each later group of cells
     * also adds up to whole rows, so changing one colSpan shifts every cell after it.
     */
    private PdfPTable prepareHeaderTable(Font fontMedium, Font fontLarge, Font fontSmall) throws Exception {
        // The birth date is shown in Persian calendar order day/month/year, with no zero-padding.
        String dateBirthPer = Calculator.jDateOfBirth.getPersianDay() + "/"
                + Calculator.jDateOfBirth.getPersianMonth() + "/"
                + Calculator.jDateOfBirth.getPersianYear();

        // When allAtOncePayment is set, the fixed string str_title_13x is used. Otherwise info.f4
        // is truncated to an int and only 1, 3, 6 or 12 select a label. Any other value leaves an
        // empty string, so the cell shows just its caption and separator.
        String f4Str = "";
        if (Calculator.allAtOncePayment) {
            f4Str = getString(R.string.str_title_13x);
        } else {
            switch ((int) Calculator.info.f4) {
                case 1:
                    f4Str = getString(R.string.str_title_10);
                    break;
                case 3:
                    f4Str = getString(R.string.str_title_11);
                    break;
                case 6:
                    f4Str = getString(R.string.str_title_12);
                    break;
                case 12:
                    f4Str = getString(R.string.str_title_13);
                    break;
            }
        }

        PdfPTable headerTable = new PdfPTable(22);
        headerTable.setWidthPercentage(100);
        {
            String dpStr = ": ";
            headerTable.addCell(makeCell(getString(R.string.str_title_3) + dpStr
                    + (int)getAge(Calculator.dateOfBirth, new Date()), fontLarge, true, 2, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_2) + dpStr + dateBirthPer, fontLarge, true, 4, 1, Phrase.ALIGN_LEFT));
            // These two cells print only their caption and the separator; no value follows.
            headerTable.addCell(makeCell(getString(R.string.str_title_1) + dpStr, fontLarge, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_0) + dpStr, fontLarge, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_00), fontLarge, true, 8, 1, Phrase.ALIGN_LEFT));

            // replaceAll swaps every "%" in the resource text for the value, formatted with no
            // decimals and rounded half-up (12.5 prints as 13). The format uses the default
            // locale, so the digits follow the device's locale. The pattern "%" is a plain regex
            // literal, and the digits contain nothing special for the replacement side.
            headerTable.addCell(makeCell(getString(R.string.str_title_8).replaceAll("%",
                    String.format("%.0f", info.d9)), fontMedium, true, 7, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_7) + dpStr +
                    String.format("%.0f", info.f6), fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_6) + dpStr +
                    Calculator.print(info.f17), fontMedium, true, 6, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_5) + dpStr +
                    Calculator.print(info.d4), fontMedium, true, 3, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_4) + dpStr +
                    String.format("%.0f", info.j3), fontMedium, true, 2, 1, Phrase.ALIGN_LEFT));

            headerTable.addCell(makeCell(getString(R.string.str_title_18).replaceAll("%",
                    String.format("%.0f", info.f9)), fontMedium, true, 8, 1, Phrase.ALIGN_LEFT));
            // With allAtOncePayment set, this cell and the str_title_15 cell print 0 instead of
            // info.f7. The str_title_36 cell further down prints info.f7 in both cases.
            headerTable.addCell(makeCell(getString(R.string.str_title_17) + dpStr +
                    String.format("%.0f", Calculator.allAtOncePayment ? 0 : info.f7), fontMedium, true, 2, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_16) + dpStr +
                    String.format("%.0f", info.d7), fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_15) + dpStr +
                    String.format("%.0f", Calculator.allAtOncePayment ? 0 : info.f7), fontMedium, true, 2, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_14) + dpStr +
                    String.format("%.0f", info.d6), fontMedium, true, 2, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_9) + dpStr + f4Str, fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));

            headerTable.addCell(makeCell(getString(R.string.str_title_22).replaceAll("%",
                    String.format("%.0f", info.h9)), fontMedium, true, 7, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_21).replaceAll("%",
                    String.format("%.0f", info.h10)), fontMedium, true, 3, 1, Phrase.ALIGN_LEFT));
            // The value cell shows str_title_47 when info.h10 is positive and str_title_48 when it
            // is zero or negative. The same greater-than-zero test is used for f10, d10, j10, d11
            // and d12.
            headerTable.addCell(makeCell(getString(R.string.str_title_20) + dpStr +
                    getString(info.h10 > 0 ? R.string.str_title_47 : R.string.str_title_48), fontMedium, true, 5, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_19) + dpStr +
                    Calculator.print(info.d5), fontMedium, true, 7, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_27) + dpStr +
                    getString(info.f10 > 0 ? R.string.str_title_47 : R.string.str_title_48), fontMedium, true, 5, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_26) + dpStr +
                    getString(info.d10 > 0 ? R.string.str_title_47 : R.string.str_title_48), fontMedium, true, 5, 1, Phrase.ALIGN_LEFT));

            headerTable.addCell(makeCell(getString(R.string.str_title_25).replaceAll("%",
                    String.format("%.0f", info.j10)), fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_24) + dpStr +
                    getString(info.j10 > 0 ? R.string.str_title_47 : R.string.str_title_48), fontMedium, true, 5, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_23) + dpStr +
                    Calculator.print(info.f5), fontMedium, true, 3, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_32).replaceAll("%",
                    String.format("%.0f", info.d11)), fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_31) + dpStr +
                    getString(info.d11 > 0 ? R.string.str_title_47 : R.string.str_title_48), fontMedium, true, 3, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_30).replaceAll("%",
                    String.format("%.0f", info.f11)), fontMedium, true, 7, 1, Phrase.ALIGN_LEFT));

            // Only the first element of each of the bf, bv, bh, bd, bo and bj arrays appears in
            // the header, so each must hold at least one value.
            headerTable.addCell(makeCell(getString(R.string.str_title_29) + dpStr +
                     Calculator.print(Calculator.bf[0]), fontSmall, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_28) + dpStr +
                     Calculator.print(Calculator.bv[0]), fontSmall, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_38).replaceAll("%",
                    String.format("%.0f", info.e13)), fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_37).replaceAll("%",
                    String.format("%.0f", info.f13)), fontMedium, true, 3, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_36) + dpStr +
                    String.format("%.0f", info.f7), fontMedium, true, 3, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_35) + dpStr +
                    String.format("%.0f", info.h11), fontMedium, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_34) + dpStr +
                     Calculator.print(Calculator.bh[0]), fontSmall, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_33) + dpStr +
                     Calculator.print(Calculator.bd[0]), fontSmall, true, 4, 1, Phrase.ALIGN_LEFT));

            // info.h7 is divided by 25 and rounded to two decimals through Math.round(x * 100) /
            // 100, then printed with "%f", which always shows six decimals. For example, h7 = 30
            // gives 1.2, then 120 after scaling, 120 after rounding, 1.2 again after dividing, and
            // "1.200000" in the text.
            headerTable.addCell(makeCell(getString(R.string.str_title_42).replaceAll("%",
                    String.format("%f", (Math.round(info.h7 / 25 * 100D) / 100D))), fontMedium, true, 7, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_41) + dpStr +
                    getString(info.d12> 0 ? R.string.str_title_47 : R.string.str_title_48), fontMedium, true, 7, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_40) + dpStr +
                     Calculator.print(Calculator.bo[0]), fontSmall, true, 4, 1, Phrase.ALIGN_LEFT));
            headerTable.addCell(makeCell(getString(R.string.str_title_39) + dpStr +
                     Calculator.print(Calculator.bj[0]), fontSmall, true, 4, 1, Phrase.ALIGN_LEFT));
        }

        return headerTable;
    }

    /**
     * Creates a cell holding one phrase in the given font, with its column and row spans and
     * horizontal alignment. hasBorder true draws all four sides, and false draws none. Every
     * caller in this class passes true.
     */
    private static PdfPCell makeCell(String str, Font font, boolean hasBorder, int colSpan, int rowSpan, int alignHorizontal) throws Exception {
        PdfPCell cell = new PdfPCell(new Phrase(str, font));
        cell.setColspan(colSpan);
        cell.setRowspan(rowSpan);
        cell.setHorizontalAlignment(alignHorizontal);
        cell.setBorder(hasBorder ? Rectangle.TOP | Rectangle.BOTTOM | Rectangle.LEFT | Rectangle.RIGHT : Rectangle.NO_BORDER);
        // Right-to-left run direction is set on every cell so the text from the string resources
        // is laid out in that direction inside each cell.
        cell.setRunDirection(PdfWriter.RUN_DIRECTION_RTL);
        return cell;
    }

    /**
     * Shows the message in a cancellable dialog whose title is the export button's text. It is
     * static, so it needs a Context from the caller.
     */
    public static void showMessage(Context context, String message) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.export_button))
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // The empty listener still closes the dialog, because a positive button
                        // dismisses the dialog on its own.
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        } catch (Exception e) {
            // If building or showing the dialog throws, the same message is shown as a short toast
            // instead, so the user still sees the outcome.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
