package com.teldelin.bimepasargad.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.teldelin.bimepasargad.core.Calculator;

/**
 * Shows the whole number typed into the field grouped by thousands with commas. Persian digits
 * become Latin ones; text that is no whole number, such as 170.5, is left as it is.
 */
public class NumberTextWatcher implements TextWatcher {
    private final EditText editText;

    public NumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = Utils.correctFarsiNumbers(editable.toString()).replaceAll(",", "");
        if (!digits.matches("[0-9]{1,18}")) {
            return;
        }
        String grouped = Calculator.putCommaToNumber(Long.parseLong(digits));
        if (grouped.equals(editable.toString())) {
            return;
        }
        // Removed while the text is replaced, so the change does not call this watcher again.
        editText.removeTextChangedListener(this);
        editText.setText(grouped);
        editText.setSelection(grouped.length());
        editText.addTextChangedListener(this);
    }
}
