package com.quavaren.hubbard.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {
    private static final String FILL_STRING = "          ";

    private final EditText _editText;

    public PhoneTextWatcher(EditText editText) {
        _editText = editText;
    }

    private String current = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals(current)) {
            String inputString = s.toString().replaceAll("[^\\d]", "");
            String oldString = current.replaceAll("[^\\d]", "");

            int inputLength = inputString.length();
            // Account for the "(", ") " and "-" in front of the typed digits
            int cursorPosition;
            if (inputLength > 5) {
                cursorPosition = inputLength + 4;
            } else if (inputLength > 2) {
                cursorPosition = inputLength + 3;
            } else {
                cursorPosition = inputLength + 1;
            }
            // Unchanged digits mean a formatting character was deleted, so step
            // back one place, or in front of ") " when the cursor sits behind it
            if (inputString.equals(oldString)) {
                if (cursorPosition == 6)
                    cursorPosition = 4;
                else
                    cursorPosition--;
            }

            String result = "";

            if (inputString.length() == 0) {
                // Just clear the string
                result = inputString;
                cursorPosition = 0;
            } else {
                if (inputString.length() < FILL_STRING.length()) {
                    // Pad incomplete input so the formatting can still be placed
                    inputString = inputString + FILL_STRING.substring(inputString.length());
                }

                // Now construct the phone number
                String areaCode = inputString.substring(0, 3);
                String exchangeCode = inputString.substring(3, 6);
                String subscriberNumber = inputString.substring(6, 10);
                result = String.format("(%s) %s-%s", areaCode, exchangeCode, subscriberNumber);
                if (cursorPosition < 1)
                    cursorPosition = 1;
            }

            current = result;

            _editText.setText(current);
            _editText.setSelection(Math.min(cursorPosition, current.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
