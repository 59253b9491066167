/*
 * Inflates the fragment_activity_history layout without attaching it to the container, and adds no
 * behaviour of its own.
 */
package com.obteto.interactivity.runningzone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityHistoryFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_activity_history, container, false);
    }




}
