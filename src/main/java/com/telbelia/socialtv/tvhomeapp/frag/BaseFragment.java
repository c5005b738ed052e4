package com.telbelia.socialtv.tvhomeapp.frag;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telbelia.socialtv.tvhomeapp.R;

/**
 * Common base for the fragments here; its onResume only defers to the support Fragment.
 */
public abstract class BaseFragment extends Fragment {


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A reply body read as the given array type, or null after the failure toast when the body is
     * empty or not JSON.
     */
    protected <T> T[] parseArray(String response, Class<T[]> type) {
        T[] array = null;
        try {
            array = new Gson().fromJson(response, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (array == null && getActivity() != null) {
            Toast.makeText(getActivity(), R.string.fail, Toast.LENGTH_LONG).show();
        }
        return array;
    }
}
