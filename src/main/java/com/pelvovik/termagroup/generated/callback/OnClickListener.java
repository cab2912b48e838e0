/*
 * Adapts a view click into a call on a shared Listener, passing along the fixed sourceId so one
 * listener can tell its click sources apart.
 */
package com.pelvovik.termagroup.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view
        );
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
