package com.quavaren.hubbard.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.getSystemService
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/** Clears the error that [textInputLayout] shows for this field once its text is edited. */
fun EditText.addClearErrorWatcher(textInputLayout: TextInputLayout) = addClearErrorWatcher { textInputLayout.error = null }

/** Calls [clearError] once this field's text is edited. */
fun EditText.addClearErrorWatcher(clearError: () -> Unit) {
    doAfterTextChanged { clearError() }
}

/** Hides the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, 0)
}
