/*
 * Validates user input, sends it through UserDao and maps text replies to messages for the
 * attached IUserView. Login, register and msg first check the phone number with RegexUtils and, on
 * a bad number, report an error to the view without calling the DAO; updatepwd sends without that
 * check. Certain reply strings become errors, others pass to the view as data, and each callback
 * is ignored once deTach has cleared the view. userInfoLoad and req have empty bodies.
 */
package com.telbelia.socialtv.tvhomeapp.presenter;

import android.util.Log;
import android.view.View;

import com.telbelia.socialtv.tvhomeapp.callback.IBaseCallBack;
import com.telbelia.socialtv.tvhomeapp.model.UserDao;
import com.telbelia.socialtv.tvhomeapp.pojo.User;
import com.telbelia.socialtv.tvhomeapp.tools.RegexUtils;
import com.telbelia.socialtv.tvhomeapp.view.IUserView;
import com.telbelia.socialtv.tvhomeapp.wiget.Progress;

public class UserPresenter<T> implements IUserPresenter {

    private IUserView view;
    UserDao ud = new UserDao();

    @Override
    public void Login(User user) {
        // A number failing checkMobile stops here with an error message, so no indicator is shown
        // and no request is made.
        if (!RegexUtils.checkMobile(user.getUsername())) {
            view.error("请正确输入您的手机号");
        } else {
            Progress.showNow();
            ud.Login(user, new IBaseCallBack() {
                @Override
                public void success(String data) {
                    if (isAlive()) {
                        // Success replies carry status words: noexist becomes an account-missing
                        // error, pwdwrong a wrong-password error, and any other string goes to
                        // showData; for example a reply of pwdwrong never reaches showData.
                        if (data.equals("noexist"))
                            view.error("账号不存在");
                        else if (data.equals("pwdwrong"))
                            view.error("密码错误");
                        else
                            view.showData(data);
                    }
                }

                @Override
                public void error(String msg) {
                    if (isAlive())
                        view.error(msg);
                }

                @Override
                public void failed() {
                    if (isAlive())
                        view.failed();
                }

                // Login ends by setting the view's progress to GONE, while register, msg and
                // updatepwd call Progress.deshow instead.
                @Override
                public void complete() {
                    if (isAlive())
                        view.progress(View.GONE);
                }
            });
        }
    }

    @Override
    public void userInfoLoad() {

    }

    @Override
    public void atTach(IUserView view) {
        this.view = view;
    }

    @Override
    public void deTach() {
        this.view = null;
    }

    @Override
    public void register(User user) {
        if (!RegexUtils.checkMobile(user.getUsername())) {
            view.error("请正确输入账号");
            // Returns early so the indicator and the request below run only for a valid number.
            return;
        }
        Progress.showNow();
        ud.Register(user, new IBaseCallBack() {
            @Override
            public void success(String data) {
                if (isAlive())
                    if (data.equals("regfail"))
                        view.error("注册失败");
                    else
                        view.showData(data);
            }

            @Override
            public void error(String msg) {
                if (isAlive())
                    view.error(msg);
            }

            @Override
            public void failed() {
                if (isAlive())
                    view.failed();
            }

            @Override
            public void complete() {
                if (isAlive())
                    Progress.deshow();
            }
        });
    }

    @Override
    public void msg(String number) {
        if (!RegexUtils.checkMobile(number)) {
            view.error("请正确输入账号");
        } else {
            Progress.showNow();
            ud.sendMsg(number, new IBaseCallBack() {
                @Override
                public void success(String data) {
                    if (isAlive()) {
                        Log.d("data", data);
                        // Here a reply of exists means the account is already registered, so it
                        // becomes an error; any other reply goes to sendMsg.
                        if (data.equals("exists"))
                            view.error("账户已存在！");
                        else
                            view.sendMsg(data);
                    }
                }

                @Override
                public void error(String msg) {
                    if (isAlive())
                        view.error(msg);
                }

                @Override
                public void failed() {
                    if (isAlive())
                        view.failed();
                }

                @Override
                public void complete() {
                    if (isAlive())
                        Progress.deshow();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        return view != null;
    }

    @Override
    public void updatepwd(User user) {
        // Sends the User without a number check or Progress.showNow; the success reply goes
        // unchanged to updatePwd.
        ud.updatePwd(user, new IBaseCallBack() {
            @Override
            public void success(String data) {
                if (isAlive())
                    view.updatePwd(data);
            }

            @Override
            public void error(String msg) {
                if (isAlive())
                    view.error(msg);

            }

            @Override
            public void failed() {
                if (isAlive())
                    view.failed();
            }

            @Override
            public void complete() {
                if (isAlive())
                    Progress.deshow();
            }
        });
    }

    @Override
    public void req(String addr) {

    }
}
