package com.inqbarna.tablefixheaders;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the adapter type of the TableFixHeaders view library, which no reachable registry
 * serves; written from this app's callers. Rows and columns count from -1: row -1 is the header
 * row and column -1 the first column.
 */
public interface TableAdapter {
    int getRowCount();

    int getColumnCount();

    View getView(int row, int column, View convertView, ViewGroup parent);

    int getWidth(int column);

    int getHeight(int row);

    int getItemViewType(int row, int column);

    int getViewTypeCount();
}
