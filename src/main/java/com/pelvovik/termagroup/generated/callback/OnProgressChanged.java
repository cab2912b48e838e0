/*
 * Bridges SeekBar progress callbacks to a shared Listener, adding the sourceId fixed at
 * construction so one listener can serve many seek bars.
 */
package com.pelvovik.termagroup.generated.callback;

import android.widget.SeekBar;

public final class OnProgressChanged implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged {
    final Listener mListener;
    final int mSourceId;

    public OnProgressChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser passes through so the listener can tell user drags from programmatic changes.
        mListener._internalCallbackOnProgressChanged(mSourceId, seekBar, progress, fromUser
        );
    }

    public interface Listener {
        void _internalCallbackOnProgressChanged(int sourceId, SeekBar seekBar, int progress, boolean fromUser);
    }
}
