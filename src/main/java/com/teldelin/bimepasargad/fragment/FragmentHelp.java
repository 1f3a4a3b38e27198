/*
 * Supplies the help page of the pager as a fixed layout, with no state or logic of its own.
 */
package com.teldelin.bimepasargad.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teldelin.bimepasargad.R;

public class FragmentHelp extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching to the pager, which adds the returned page itself.
        return getActivity().getLayoutInflater().inflate(R.layout.fragment_help, container, false);
    }
}
