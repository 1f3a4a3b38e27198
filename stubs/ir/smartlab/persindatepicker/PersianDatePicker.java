/*
 * Three number pickers side by side hold a Persian year, month and day, starting at today, with
 * years reaching 100 back; changing the year or month sets the day picker's maximum to that
 * month's length, and getDisplayDate converts the chosen day through PersianCalendar.
 */
package ir.smartlab.persindatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.smartlab.persindatepicker.util.PersianCalendar;

import java.util.Date;

/**
 * Stand-in for the Persian date picker library, which no reachable registry serves; written from
 * this app's callers. Three number pickers for the year, month and day of the Persian solar
 * calendar, starting at today.
 */
public class PersianDatePicker extends LinearLayout {
    private static final int YEARS_BACK = 100;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PersianCalendar today = new PersianCalendar(new Date());
        yearPicker = addPicker(today.getPersianYear() - YEARS_BACK, today.getPersianYear(), today.getPersianYear());
        monthPicker = addPicker(1, 12, today.getPersianMonth());
        dayPicker = addPicker(1, PersianCalendar.getMonthLength(today.getPersianYear(), today.getPersianMonth()),
                today.getPersianDay());
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
                dayPicker.setMaxValue(PersianCalendar.getMonthLength(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);
    }

    private NumberPicker addPicker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public PersianCalendar getDisplayPersianDate() {
        return new PersianCalendar(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    }

    public Date getDisplayDate() {
        return getDisplayPersianDate().getTime();
    }
}
