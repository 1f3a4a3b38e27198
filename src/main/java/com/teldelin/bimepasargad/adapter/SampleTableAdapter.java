package com.teldelin.bimepasargad.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inqbarna.tablefixheaders.TableAdapter;

/**
 * Each cell is the layout that getLayoutResource names, a TextView showing getCellString. A
 * convertView of the same view type is reused instead of inflating a new one.
 */
public abstract class SampleTableAdapter implements TableAdapter {
    private final LayoutInflater inflater;

    public SampleTableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        Integer viewType = getItemViewType(row, column);
        if (convertView == null || !viewType.equals(convertView.getTag())) {
            convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
            convertView.setTag(viewType);
        }
        ((TextView) convertView).setText(getCellString(row, column));
        return convertView;
    }

    public abstract String getCellString(int row, int column);

    public abstract int getLayoutResource(int row, int column);
}
