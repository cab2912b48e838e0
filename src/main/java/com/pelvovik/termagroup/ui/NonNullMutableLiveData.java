/*
 * A MutableLiveData that refuses null; the constructor seeds a value through the checked setValue
 * so getValue can promise non-null.
 */
package com.pelvovik.termagroup.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public final class NonNullMutableLiveData<T> extends MutableLiveData<T> {
    public NonNullMutableLiveData(@NonNull T value) {
        setValue(value);
    }

    @Override
    public void setValue(@NonNull T value) {
        // Checked before super.setValue so a null is not stored or sent to observers.
        if (value == null)
            throw new IllegalArgumentException("Trying to set null value.");

        super.setValue(value);
    }

    @NonNull
    @Override
    public T getValue() {
        return super.getValue();
    }
}
