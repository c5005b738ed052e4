/*
 * Single-method contract implemented by BootPresenter, whose boot starts the load.
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

public interface IBootPresenter {

    void boot();

}
