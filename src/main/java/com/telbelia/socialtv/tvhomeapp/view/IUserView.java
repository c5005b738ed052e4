/*
 * User screen callbacks for register, SMS, login and password results. These are added to the raw
 * IBaseView callbacks, so showData takes an Object.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import com.telbelia.socialtv.tvhomeapp.pojo.UserObj;

public interface IUserView extends IBaseView {
    void register(UserObj user);
    void sendMsg(String result);
    void login(UserObj result);
    void updatePwd(String result);
}
