package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the TableFixHeaders view library, which no reachable registry serves; written
 * from this app's callers. It shows every cell of a TableAdapter, each getWidth(column) wide and
 * getHeight(row) tall. The header row (row -1) stays in place while the body scrolls up and down,
 * and the first column (column -1) while it scrolls sideways.
 */
public class TableFixHeaders extends ViewGroup {
    private TableAdapter adapter;
    /** cells[row + 1][column + 1] */
    private View[][] cells = new View[0][0];
    private int offsetX;
    private int offsetY;
    private float lastX;
    private float lastY;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the cells with the new adapter's; an old cell at the same place is handed to it as
     * convertView.
     */
    public void setAdapter(TableAdapter adapter) {
        View[][] old = cells;
        removeAllViews();
        this.adapter = adapter;
        offsetX = 0;
        offsetY = 0;
        cells = new View[adapter.getRowCount() + 1][adapter.getColumnCount() + 1];
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                View convertView = r < old.length && c < old[r].length ? old[r][c] : null;
                cells[r][c] = adapter.getView(r - 1, c - 1, convertView, this);
            }
        }
        // Added body first and the corner last, so the fixed cells are drawn over the body that
        // scrolls under them.
        for (int r = 1; r < cells.length; r++) {
            for (int c = 1; c < cells[r].length; c++) {
                addView(cells[r][c]);
            }
        }
        for (int r = 1; r < cells.length; r++) {
            addView(cells[r][0]);
        }
        for (int c = 1; c < cells[0].length; c++) {
            addView(cells[0][c]);
        }
        addView(cells[0][0]);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                cells[r][c].measure(MeasureSpec.makeMeasureSpec(adapter.getWidth(c - 1), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(adapter.getHeight(r - 1), MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int y = 0;
        for (int r = 0; r < cells.length; r++) {
            int x = 0;
            int cellTop = r == 0 ? 0 : y - offsetY;
            for (int c = 0; c < cells[r].length; c++) {
                View cell = cells[r][c];
                int cellLeft = c == 0 ? 0 : x - offsetX;
                cell.layout(cellLeft, cellTop, cellLeft + cell.getMeasuredWidth(), cellTop + cell.getMeasuredHeight());
                x += cell.getMeasuredWidth();
            }
            y += adapter.getHeight(r - 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX = Math.max(0, Math.min(maxOffsetX(), offsetX + (int) (lastX - event.getX())));
                offsetY = Math.max(0, Math.min(maxOffsetY(), offsetY + (int) (lastY - event.getY())));
                lastX = event.getX();
                lastY = event.getY();
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return direction < 0 ? offsetX > 0 : offsetX < maxOffsetX();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? offsetY > 0 : offsetY < maxOffsetY();
    }

    private int maxOffsetX() {
        int width = 0;
        for (int c = 0; cells.length > 0 && c < cells[0].length; c++) {
            width += adapter.getWidth(c - 1);
        }
        return Math.max(0, width - getWidth());
    }

    private int maxOffsetY() {
        int height = 0;
        for (int r = 0; r < cells.length; r++) {
            height += adapter.getHeight(r - 1);
        }
        return Math.max(0, height - getHeight());
    }
}
