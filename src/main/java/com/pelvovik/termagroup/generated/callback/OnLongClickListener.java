/*
 * Forwards a long click to a shared Listener, tagged with the fixed sourceId, so one listener can
 * serve many sources.
 */
package com.pelvovik.termagroup.generated.callback;

import android.view.View;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning the listener's result lets it decide whether the long click is consumed.
        return mListener._internalCallbackOnLongClick(mSourceId, view
        );
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View view);
    }
}
