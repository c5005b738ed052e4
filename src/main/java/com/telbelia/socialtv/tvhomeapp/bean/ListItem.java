package com.telbelia.socialtv.tvhomeapp.bean;

import android.view.View;

/**
 * An item in a list whose looks change with how active it is.
 */
public interface ListItem {

    /**
     * Tells how active the item is.
     *
     * @param view is a View that implements ListItem interface.
     * @return an integer value between 0 and 100.
     */
    int getVisibilityPercents(View view);

    /**
     * Sets the visible item's looks active.
     *
     * @param view is a View that implements ListItem interface.
     * @param position    is item's position.
     */
    void setActive(View view, int position);

    /**
     * Sets the visible item's looks not active.
     *
     * @param view is a View that implements ListItem interface.
     * @param position    is item's position.
     */
    void deactivate(View view, int position);
}
