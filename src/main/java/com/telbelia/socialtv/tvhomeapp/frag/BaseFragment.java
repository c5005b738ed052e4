package com.telbelia.socialtv.tvhomeapp.frag;

import android.support.v4.app.Fragment;

/**
 * Common base for the fragments here; its onResume only defers to the support Fragment.
 */
public abstract class BaseFragment extends Fragment {


    @Override
    public void onResume() {
        super.onResume();
    }
}
