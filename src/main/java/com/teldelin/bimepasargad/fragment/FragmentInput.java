/*
 * Builds an input form of text fields, spinners and a Persian date picker, and copies its values
 * into Calculator's static fields when the user pages away. onCreateView inflates the layout into
 * a static view that all helper methods share. It then fills the spinners through prepareForm and
 * wires the reset, age, job and height/weight listeners. setUserVisibleHint drives the cycle:
 * becoming visible calls Calculator.reset, and a change from visible to hidden runs setValues.
 * setValues reads every field, runs Calculator.validate, checks registration through MainActivity,
 * then calls Calculator.init and postCalculateValidate, and shows any error in a dialog that can
 * move the pager to page 2.
 */
package com.teldelin.bimepasargad.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelin.bimepasargad.R;
import com.teldelin.bimepasargad.activity.MainActivity;
import com.teldelin.bimepasargad.core.Calculator;
import com.teldelin.bimepasargad.core.HeightWeight;
import com.teldelin.bimepasargad.core.Jobs;
import com.teldelin.bimepasargad.core.Sports;
import com.teldelin.bimepasargad.tools.NumberTextWatcher;
import com.teldelin.bimepasargad.tools.Utils;

import ir.smartlab.persindatepicker.PersianDatePicker;

import java.util.Date;
import java.util.List;

public class FragmentInput extends Fragment {

    /**
     * Static, so the last inflated layout is shared by every instance and read by all helper
     * methods; onCreateView must have set it before setUserVisibleHint can reach setValues.
     */
    private static View view;
    /**
     * Static record of the previous visibility hint; setUserVisibleHint compares against it so
     * setValues runs only when the page goes from visible to hidden, not on every hidden
     * notification.
     */
    private static boolean lastVisibleState = false;

    EditText height;
    EditText weight;
    TextView weightHeight;

    Spinner h10Spinner;
    Spinner j10Spinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_input, container, false);
        // prepareForm runs before the height and weight watchers below are attached, so clearing
        // input_d8 and input_f8 here does not call setWeightHeightRate while its weightHeight
        // field is still unset.
        prepareForm();
        Button resetBtn = (Button) view.findViewById(R.id.input_reset_button);
        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A later reset does pass through the height and weight watchers, so the rate
                // label is recomputed from the cleared fields, which read as 0.
                prepareForm();
            }
        });

        Button getAgeBtn = (Button) view.findViewById(R.id.input_age_button);
        getAgeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersianDatePicker dateOfBirth;
                // The click parameter shadows the static field, so the layout is reached through
                // the class name.
                dateOfBirth = (PersianDatePicker) FragmentInput.view.findViewById(R.id.input_date_of_birth);
                Date dateOfBirthDate = dateOfBirth.getDisplayDate();
                Date today = new Date();
                // Age runs from the picker's displayed date to now, and the cast to int drops any
                // fraction.
                int age = (int) Calculator.getAge(dateOfBirthDate, today);
                TextView ageLabel = (TextView) FragmentInput.view.findViewById(R.id.input_age);
                ageLabel.setGravity(Gravity.RIGHT);
                ageLabel.setText(String.valueOf(age));
            }
        });

        h10Spinner = (Spinner) view.findViewById(R.id.input_h10);
        j10Spinner = (Spinner) view.findViewById(R.id.input_j10);

        Spinner inputJobSpinner = (Spinner) view.findViewById(R.id.input_job);
        inputJobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 puts both dependent spinners back on their first item and locks them;
                // position 1 unlocks them; any other position leaves them as they are.
                switch (position) {
                    case 0:
                        h10Spinner.setSelection(0);
                        h10Spinner.setEnabled(false);
                        j10Spinner.setSelection(0);
                        j10Spinner.setEnabled(false);
                        break;
                    case 1:
                        h10Spinner.setEnabled(true);
                        j10Spinner.setEnabled(true);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Height is input_d8 and weight is input_f8; setValues copies these same fields into
        // Calculator.d8 and Calculator.f8.
        height = (EditText) view.findViewById(R.id.input_d8);
        weight = (EditText) view.findViewById(R.id.input_f8);

        weightHeight = (TextView) view.findViewById(R.id.input_weight_height);

        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setWeightHeightRate();
            }
        });


        weight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setWeightHeightRate();
            }
        });


        return view;
    }


    /**
     * Recomputed on every edit of either field: height is passed as a float and weight truncated
     * to an int, and an empty or unparsable field counts as 0, so clearing height gives
     * HeightWeight.get(0.0, weight).
     */
    private void setWeightHeightRate() {
        weightHeight.setGravity(Gravity.RIGHT);
        weightHeight.setText(String.valueOf(HeightWeight.get((float) getEditTextValue(R.id.input_d8), (int) getEditTextValue(R.id.input_f8))));
    }

    /**
     * Returns the form to its defaults: text fields are emptied and get a fresh number watcher,
     * and each spinner gets a new adapter, which puts it back on its first item. Several spinners
     * share the input_boolean array, and the three sport spinners share Sports.getSports.
     */
    private void prepareForm() {
        setEditTextDefault(view, R.id.input_d4, "");
        setEditTextDefault(view, R.id.input_f5, "");
        correctSpinnerFormat(view, R.id.input_h6, R.array.input_h6);
        setEditTextDefault(view, R.id.input_h7, "");
        setEditTextDefault(view, R.id.input_d8, "");
        setEditTextDefault(view, R.id.input_f8, "");

        correctSpinnerFormat(view, R.id.input_j3, R.array.input_j3);
        correctSpinnerFormat(view, R.id.input_f4, R.array.input_f4);
        correctSpinnerFormat(view, R.id.input_f7, R.array.input_h7);
        correctSpinnerFormat(view, R.id.input_f6, R.array.input_f6);
        correctSpinnerFormat(view, R.id.input_d6, R.array.input_d6);
        correctSpinnerFormat(view, R.id.input_d7, R.array.input_d7);
        correctSpinnerFormat(view, R.id.input_job, R.array.input_boolean);
        correctSpinnerFormat(view, R.id.input_h10, R.array.input_h9);
        correctSpinnerFormat(view, R.id.input_j10, R.array.input_j9);
        correctSpinnerFormat(view, R.id.input_d9, R.array.input_d8);
        correctSpinnerFormat(view, R.id.input_f9, R.array.input_f8);
        correctSpinnerFormat(view, R.id.input_d10, R.array.input_boolean);
        correctSpinnerFormat(view, R.id.input_f10, R.array.input_boolean);
        correctSpinnerFormat(view, R.id.input_d11, R.array.input_d10);
        correctSpinnerFormat(view, R.id.input_f11, R.array.input_f10);
        correctSpinnerFormat(view, R.id.input_h11, R.array.input_h10);
        correctSpinnerFormat(view, R.id.input_h9, R.array.input_h8);

        correctSpinnerFormat(view, R.id.input_e13, Jobs.getJobs());
        correctSpinnerFormat(view, R.id.input_e14, Sports.getSports());
        correctSpinnerFormat(view, R.id.input_e15, Sports.getSports());
        correctSpinnerFormat(view, R.id.input_e16, Sports.getSports());
        correctSpinnerFormat(view, R.id.input_d12, R.array.input_boolean);
    }

    /**
     * Sets the view's enabled state by id, and does nothing when the id is not found in the given
     * layout.
     */
    private void disable(View view, int componentId) {
        View component = view.findViewById(componentId);
        if (component != null) {
            component.setEnabled(false);
        }
    }

    private void enable(View view, int componentId) {
        View component = view.findViewById(componentId);
        if (component != null) {
            component.setEnabled(true);
        }
    }

    /**
     * The field's tag is the only handle on the watcher that the previous call attached, which is
     * why the new watcher is stored there. On the first call the tag is empty and nothing is
     * removed. setText runs while the old watcher is still attached.
     */
    private void setEditTextDefault(View view, int editTextId, String defaultValue) {
        EditText editText = (EditText) view.findViewById(editTextId);
        editText.setText(defaultValue);
        NumberTextWatcher numberTextWatcher = new NumberTextWatcher(editText);
        // The watcher of an earlier reset is removed, so each field keeps one.
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setTag(numberTextWatcher);
        editText.addTextChangedListener(numberTextWatcher);
    }

    /**
     * Fills the spinner from a string-array resource, using spinner_layout for both the closed
     * item and the drop-down rows.
     */
    private void correctSpinnerFormat(View view, int spinnerId, int arrayListId) {
        Spinner spinner = (Spinner) view.findViewById(spinnerId);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(view.getContext(), arrayListId, R.layout.spinner_layout);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
    }

    /**
     * Same as the resource overload, but for a list built at runtime, such as the job and sport
     * names.
     */
    private void correctSpinnerFormat(View view, int spinnerId, List<String> arrayItems) {
        Spinner spinner = (Spinner) view.findViewById(spinnerId);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, arrayItems);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Calculator.reset();
        }
        if (lastVisibleState == true && isVisibleToUser == false) {
            Log.d("shera", "Leaved");
            setValues();
        }
        lastVisibleState = isVisibleToUser;
    }

    private void setValues() {
        // Both the Gregorian and the Persian form of the same picker date are stored.
        Calculator.dateOfBirth = ((PersianDatePicker) view.findViewById(R.id.input_date_of_birth)).getDisplayDate();
        Calculator.jDateOfBirth = ((PersianDatePicker) view.findViewById(R.id.input_date_of_birth)).getDisplayPersianDate();
        Calculator.j3 = getSpinnerValue(R.id.input_j3);
        Calculator.d4 = getEditTextValue(R.id.input_d4);
        // convertStringSpinnerValueToNumber maps the pay_1, pay_3, pay_6 and pay_12 labels to
        // month counts. A label that matches none of them fails to parse and reads as 0, which
        // marks all-at-once payment and stores 12. Example: pay_3 gives "3", so f4 = 3 and
        // allAtOncePayment is false.
        double f4 = getSpinnerValue(R.id.input_f4);
        Calculator.allAtOncePayment = f4 == 0;
        Calculator.f4 = Calculator.allAtOncePayment ? 12 : f4;
        Calculator.f5 = getEditTextValue(R.id.input_f5);
        Calculator.d6 = getSpinnerValue(R.id.input_d6);
        Calculator.f6 = getSpinnerValue(R.id.input_f6);
        Calculator.h6 = getSpinnerValue(R.id.input_h6);
        Calculator.d7 = getSpinnerValue(R.id.input_d7);
        Calculator.h7 = getEditTextValue(R.id.input_h7);
        Calculator.f7 = getSpinnerValue(R.id.input_f7);
        Calculator.d9 = getSpinnerValue(R.id.input_d9);
        Calculator.f9 = getSpinnerValue(R.id.input_f9);
        Calculator.h9 = getSpinnerValue(R.id.input_h9);
        Calculator.d10 = getBooleanSpinnerValue(R.id.input_d10);
        Calculator.f10 = getBooleanSpinnerValue(R.id.input_f10);
        Calculator.h10 = getSpinnerValue(R.id.input_h10);

        // The job and sport spinners pass the selected text, not a number, to the Jobs and Sports
        // lookups.
        Calculator.e13 = Jobs.get(getSpinnerStringValue(R.id.input_e13));
        Calculator.e14 = Sports.get(getSpinnerStringValue(R.id.input_e14));
        Calculator.e15 = Sports.get(getSpinnerStringValue(R.id.input_e15));
        Calculator.e16 = Sports.get(getSpinnerStringValue(R.id.input_e16));

        Calculator.j10 = getSpinnerValue(R.id.input_j10);
        Calculator.d11 = getSpinnerValue(R.id.input_d11);
        Calculator.f11 = getSpinnerValue(R.id.input_f11);
        Calculator.h11 = getSpinnerValue(R.id.input_h11);

        Calculator.d12 = getBooleanSpinnerValue(R.id.input_d12);

        Calculator.d8 = getEditTextValue(R.id.input_d8);
        Calculator.f8 = getEditTextValue(R.id.input_f8);

        // Validate
        FragmentActivity context = getActivity();
        // A non-null message means the inputs failed validation; the dialog then lets the user
        // stay on this page, because cancelAllowed is true.
        String message = Calculator.validate(context);
        if (message != null) {
            showError(message, true);
        } else {
            try {
                // Registration is checked only after validation passes; unregistered use is logged
                // and the expired message is shown instead of calculating.
                if (MainActivity.isNotRegistered(getActivity())) {
                    MainActivity.log(getActivity(), "Unauthorized Use");
                    String expiredMessage;
                    expiredMessage = "شما مجاز به استفاده از این نرم افزار نیستید.";
                    MainActivity.showExpiredMessage(getActivity(), expiredMessage);
                } else {
                    MainActivity.log(getActivity(), "Calculation");
                    // init must follow all the field assignments above. postCalculateValidate then
                    // checks its results, and its errors use a dialog where both buttons go to
                    // page 2.
                    Calculator.init();
                    message = Calculator.postCalculateValidate(context);
                    if (message != null) {
                        showError(message, false);
                    } else {
                        Log.d("shera", "init ok");
                    }
                }
            } catch (Exception e) {
                // Any exception from the registration check, init or post-validation is only
                // logged.
                Log.d("shera", e.toString());
            }
        }
    }

    /**
     * Reads a spinner as a number: its text goes through the payment mapping and then
     * Double.parseDouble, and text that is not numeric yields 0.
     */
    private double getSpinnerValue(int spinnerId) {
        double value = 0;
        try {
            String strValue = convertStringSpinnerValueToNumber(spinnerId, getSpinnerStringValue(spinnerId));
            value = Double.parseDouble(strValue);
        } catch (NumberFormatException exception) {
        }
        return value;
    }

    /**
     * Only the payment spinner input_f4 is remapped; every other id, and any unmatched label,
     * passes through unchanged.
     */
    private String convertStringSpinnerValueToNumber(int spinnerId, String strValue) {
        if (spinnerId == R.id.input_f4) {
            if (strValue.equals(getString(R.string.pay_1))) {
                strValue = "1";
            } else if (strValue.equals(getString(R.string.pay_3))) {
                strValue = "3";
            } else if (strValue.equals(getString(R.string.pay_6))) {
                strValue = "6";
            } else if (strValue.equals(getString(R.string.pay_12))) {
                strValue = "12";
            }
        }
        return strValue;
    }

    /**
     * Returns the toString of the spinner's selected item; callers either parse it or look it up
     * by name.
     */
    private String getSpinnerStringValue(int spinnerId) {
        String strValue = "0";
        try {
            Spinner spinner = (Spinner) view.findViewById(spinnerId);
            strValue = spinner.getSelectedItem().toString();
        } catch (NumberFormatException exception) {
        }
        return strValue;
    }

    /**
     * Maps a yes/no spinner to 1 when its text equals the yes string resource and to 0 otherwise,
     * so any label other than yes counts as 0.
     */
    private double getBooleanSpinnerValue(int spinnerId) {
        double value = 0;
        try {
            Spinner spinner = (Spinner) view.findViewById(spinnerId);
            String strValue = spinner.getSelectedItem().toString();
            if (strValue.equals(getString(R.string.yes)))
                strValue = "1";
            else
                strValue = "0";
            value = Double.parseDouble(strValue);
        } catch (NumberFormatException exception) {
        }
        return value;
    }

    /**
     * Removes thousands separators and passes the text through Utils.correctFarsiNumbers before
     * parsing. For example, "1,250" becomes 1250.0, while an empty field makes parseDouble throw
     * and gives 0.
     */
    private double getEditTextValue(int editTextId) {
        double value = 0;
        try {
            EditText editText = (EditText) view.findViewById(editTextId);
            String strValue = editText.getText().toString()
                    .replaceAll(",", "");
            strValue = Utils.correctFarsiNumbers(strValue);
            value = Double.parseDouble(strValue);
        } catch (NumberFormatException exception) {
        }
        return value;
    }

    /**
     * The positive button always moves the pager to page 2; the negative button does so only when
     * cancelAllowed is false, and otherwise just closes the dialog. If the dialog cannot be shown,
     * the message appears as a short toast.
     */
    private void showError(String message, boolean cancelAllowed) {
        FragmentActivity context = getActivity();
        try {
            new AlertDialog.Builder(context).setTitle(context.getString(R.string.error_title)).setMessage(message).setPositiveButton(context.getString(R.string.error_yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    MainActivity.viewPager.setCurrentItem(2);
                }
            }).setNegativeButton(context.getString(R.string.error_no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (!cancelAllowed) {
                        MainActivity.viewPager.setCurrentItem(2);
                    }
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        } catch (Exception exception) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
