package com.quavaren.hubbard.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

public class DateTextWatcher implements TextWatcher {
    private static final String FILL_STRING = "        ";

    private final EditText _editText;

    public DateTextWatcher(EditText editText) {
        _editText = editText;
    }

    private final Calendar cal = Calendar.getInstance();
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
            int cursorPosition = inputLength;
            // One extra position for each slash in front of the typed digits
            for (int i = 2; i <= inputLength && i < 6; i += 2) {
                cursorPosition++;
            }
            // Unchanged digits mean a slash was deleted, so step back one place
            if (inputString.equals(oldString)) {
                cursorPosition--;
            }

            String result = "";
            int selection = 0;

            if (inputString.length() == 0) {
                // Just clear the string
                result = inputString;
            } else {
                if (inputString.length() < FILL_STRING.length()) {
                    // Pad incomplete input so the slashes can still be placed
                    inputString = inputString + FILL_STRING.substring(inputString.length());
                } else {
                    // Pick off month
                    int mon = Integer.parseInt(inputString.substring(0, 2));
                    // Pick off day
                    int day = Integer.parseInt(inputString.substring(2, 4));
                    // Pick off year
                    int year = Integer.parseInt(inputString.substring(4, 8));

                    if (mon > 12) mon = 12;
                    // Start from the first day so a longer current month can't roll over
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(Calendar.MONTH, mon - 1);
                    year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                    cal.set(Calendar.YEAR, year);
                    // ^ set year before the line below so leap years
                    // are taken into account

                    day = (day > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) ? cal.getActualMaximum(Calendar.DAY_OF_MONTH) : day;
                    inputString = String.format(Locale.US, "%02d%02d%04d", mon, day, year);
                }

                result = String.format("%s/%s/%s",
                        inputString.substring(0, 2), inputString.substring(2, 4),
                        inputString.substring(4, 8));
                selection = Math.max(cursorPosition, 0);
            }

            current = result;
            _editText.setText(current);
            _editText.setSelection(Math.min(selection, current.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
