/*
 * Extends the req contract with user actions that take a User or a number, plus atTach, deTach and
 * isAlive to manage the IUserView that receives results.
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

import com.telbelia.socialtv.tvhomeapp.pojo.User;
import com.telbelia.socialtv.tvhomeapp.view.IUserView;

public interface IUserPresenter extends IMainPresenter {
    void Login(User user);
    void userInfoLoad();
    void atTach(IUserView view);
    void deTach();
    void register(User user);
    void msg(String number);
    boolean isAlive();
    void updatepwd(User user);
}
