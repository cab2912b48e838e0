// Stand-in for the Spinner2 widget library (com.onebit.spinner2, not served by the registry): a
// Spinner with its own item listener that calls can leave out. setAdapter and setSelection take
// withAction; when it is false, the selection the call leads to does not reach the
// OnItemSelectedSpinner2Listener. User selections (also of the item already shown),
// withAction=true calls and the plain setAdapter(SpinnerAdapter) do. Each selection reaches the
// listener once, also where the Spinner reports it both during setSelection and after layout (as
// Robolectric's Spinner does).
package com.onebit.spinner2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class Spinner2 extends Spinner {

    public interface OnItemSelectedSpinner2Listener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private OnItemSelectedSpinner2Listener listener;
    // True while a call without action runs: what the Spinner reports meanwhile is held back.
    private boolean quiet;
    // The position a call without action selected; the Spinner reports it after layout, and that
    // report is held back too, until a selection of another position is reported.
    private int quietPosition = INVALID_POSITION;
    private int reportedPosition = INVALID_POSITION;

    public Spinner2(Context context) {
        super(context);
        listenToSpinner();
    }

    public Spinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToSpinner();
    }

    public Spinner2(Context context, int mode) {
        super(context, mode);
        listenToSpinner();
    }

    private void listenToSpinner() {
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == reportedPosition) return;
                reportedPosition = position;
                if (quiet || position == quietPosition) return;
                quietPosition = INVALID_POSITION;
                if (listener != null) listener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                reportedPosition = INVALID_POSITION;
                quietPosition = INVALID_POSITION;
            }
        });
    }

    public void setOnItemSelectedSpinner2Listener(OnItemSelectedSpinner2Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        setAdapter(adapter, true);
    }

    public void setAdapter(SpinnerAdapter adapter, boolean withAction) {
        reportedPosition = INVALID_POSITION;
        quiet = !withAction;
        super.setAdapter(adapter);
        quiet = false;
        quietPosition = withAction ? INVALID_POSITION : getSelectedItemPosition();
    }

    /**
     * A user's choice (the Spinner's popup makes it here). Choosing the item already shown reaches
     * the listener too, as the home tab's timer program expects; the Spinner reports changes only.
     */
    @Override
    public void setSelection(int position) {
        boolean again = position == getSelectedItemPosition();
        super.setSelection(position);
        if (again && listener != null) listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
    }

    /** A negative position leaves the selection, and any selection still to be reported, as is. */
    public void setSelection(boolean withAction, int position) {
        quiet = !withAction;
        super.setSelection(position);
        quiet = false;
        if (withAction) quietPosition = INVALID_POSITION;
        else if (position >= 0) quietPosition = position;
    }
}
