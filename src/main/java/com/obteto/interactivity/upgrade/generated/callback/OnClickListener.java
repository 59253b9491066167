/*
 * Forwards each view click, tagged with the fixed source id given at construction, to a Listener,
 * so one object can serve several views and tell them apart by id.
 */
package com.obteto.interactivity.upgrade.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
                mListener._internalCallbackOnClick(mSourceId, view);
            }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
