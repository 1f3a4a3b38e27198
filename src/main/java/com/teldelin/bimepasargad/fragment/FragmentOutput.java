/*
 * Shows Calculator's result arrays in a TableFixHeaders grid with a fixed header row and first
 * column. Each time the page becomes visible with its view in place, a new MyAdapter is set, so
 * the table reflects the latest values FragmentInput caused Calculator to compute. MyAdapter reads
 * the static Calculator result arrays directly for each cell: the row count comes from resultB,
 * columns -1 to 14 map to resultB through resultQ, and header labels come from string resources.
 * Any failure while reading a cell leaves "-" in it.
 */
package com.teldelin.bimepasargad.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldelin.bimepasargad.R;
import com.teldelin.bimepasargad.adapter.SampleTableAdapter;
import com.teldelin.bimepasargad.core.Calculator;
import com.inqbarna.tablefixheaders.TableFixHeaders;

public class FragmentOutput extends Fragment {
    /**
     * Null until onCreateView runs; setUserVisibleHint checks it because the pager can report
     * visibility before the view exists.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_output, container, false);
        // A page that was made visible before its view existed gets its table now.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Setting a new adapter each time the page is shown is how the table picks up new results.
        if (isVisibleToUser == true && view != null) {
            TableFixHeaders tableFixHeaders = (TableFixHeaders) view.findViewById(R.id.table);
            tableFixHeaders.setAdapter(new MyAdapter(getActivity()));
        }
    }

    /**
     * Row -1 and column -1 are the fixed header row and column, so the 15 data columns are shown
     * as 16 columns in all.
     */
    public class MyAdapter extends SampleTableAdapter {

        /**
         * Every cell has the same size, read once from the table_width and table_height
         * dimensions.
         */
        private final int width;
        private final int height;

        public MyAdapter(Context context) {
            super(context);
            final Resources res = context.getResources();
            width = res.getDimensionPixelSize(R.dimen.table_width);
            height = res.getDimensionPixelSize(R.dimen.table_height);
        }

        @Override
        public int getRowCount() {
            // Falls back to one row when resultB cannot be read, for example before any
            // calculation has set it; that row's cells then show "-".
            int count = 1;
            try {
                count = Calculator.resultB.length;
            } catch (Exception exception) {
            }
            return count;
        }

        @Override
        public int getColumnCount() {
            // Counts data columns 0 to 14; the header column -1 is not included.
            return 15;
        }

        @Override
        public int getWidth(int column) {
            return width;
        }

        @Override
        public int getHeight(int row) {
            return height;
        }

        @Override
        public String getCellString(int row, int column) {
            // "-" stays whenever no case matches or a lookup throws.
            String result = "-";
            // Header row: column -1 uses str_header_1, columns 0 to 12 use str_header_2 to
            // str_header_14, and columns 13 and 14 use str_header_19 and str_header_20. Each
            // getString is guarded because a Fragment throws when asked for resources while it is
            // detached.
            if (row == -1) {
                switch (column) {
                    case -1:
                        try {
                            result = getString(R.string.str_header_1);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 0:
                        try {
                            result = getString(R.string.str_header_2);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 1:
                        try {
                            result = getString(R.string.str_header_3);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 2:
                        try {
                            result = getString(R.string.str_header_4);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 3:
                        try {
                            result = getString(R.string.str_header_5);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 4:
                        try {
                            result = getString(R.string.str_header_6);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 5:
                        try {
                            result = getString(R.string.str_header_7);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 6:
                        try {
                            result = getString(R.string.str_header_8);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 7:
                        try {
                            result = getString(R.string.str_header_9);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 8:
                        try {
                            result = getString(R.string.str_header_10);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 9:
                        try {
                            result = getString(R.string.str_header_11);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 10:
                        try {
                            result = getString(R.string.str_header_12);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 11:
                        try {
                            result = getString(R.string.str_header_13);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 12:
                        try {
                            result = getString(R.string.str_header_14);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 13:
                        try {
                            result = getString(R.string.str_header_19);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 14:
                        try {
                            result = getString(R.string.str_header_20);
                        } catch (Exception ignored) {
                        }
                        break;
                }
            } else {
                // Column c reads the result array lettered B plus (c + 1) at this row, formatted
                // by Calculator.print; for example, column 3 reads resultF[row]. A row past an
                // array's end, or a null array, leaves "-".
                try {
                    switch (column) {
                        case -1:
                            result = Calculator.print(Calculator.resultB[row]);
                            break;
                        case 0:
                            result = Calculator.print(Calculator.resultC[row]);
                            break;
                        case 1:
                            result = Calculator.print(Calculator.resultD[row]);
                            break;
                        case 2:
                            result = Calculator.print(Calculator.resultE[row]);
                            break;
                        case 3:
                            result = Calculator.print(Calculator.resultF[row]);
                            break;
                        case 4:
                            result = Calculator.print(Calculator.resultG[row]);
                            break;
                        case 5:
                            result = Calculator.print(Calculator.resultH[row]);
                            break;
                        case 6:
                            result = Calculator.print(Calculator.resultI[row]);
                            break;
                        case 7:
                            result = Calculator.print(Calculator.resultJ[row]);
                            break;
                        case 8:
                            result = Calculator.print(Calculator.resultK[row]);
                            break;
                        case 9:
                            result = Calculator.print(Calculator.resultL[row]);
                            break;
                        case 10:
                            result = Calculator.print(Calculator.resultM[row]);
                            break;
                        case 11:
                            result = Calculator.print(Calculator.resultN[row]);
                            break;
                        case 12:
                            result = Calculator.print(Calculator.resultO[row]);
                            break;
                        case 13:
                            result = Calculator.print(Calculator.resultP[row]);
                            break;
                        case 14:
                            result = Calculator.print(Calculator.resultQ[row]);
                            break;
                    }
                } catch (Exception ignored) {
                }
            }
            return result;
        }

        @Override
        public int getLayoutResource(int row, int column) {
            final int layoutResource;
            // Header cells (type 0) use the header layout and data cells (type 1) use the plain
            // one; getItemViewType returns only these two values, so the default branch is not
            // reached.
            switch (getItemViewType(row, column)) {
                case 0:
                    layoutResource = R.layout.item_table1_header;
                    break;
                case 1:
                    layoutResource = R.layout.item_table1;
                    break;
                default:
                    throw new RuntimeException("wtf?");
            }
            return layoutResource;
        }

        @Override
        public int getItemViewType(int row, int column) {
            // Any negative row, meaning the header row, is type 0; the header column in data rows
            // gets the data layout.
            if (row < 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the two values getItemViewType returns.
            return 2;
        }
    }
}
