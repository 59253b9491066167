package com.obteto.basicres.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that does nothing, so that a caller overrides only the callback it needs.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** A backspace on an input field; true when the watcher has handled it and the text stays as it is. */
    public boolean onBackspace(int beforeLength, int afterLength) {
        // Default false: the backspace is not handled and the text changes as usual.
        return false;
    }
}
