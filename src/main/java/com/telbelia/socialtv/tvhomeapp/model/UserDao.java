/*
 * Keeps the current user and a login flag in static fields shared by every caller, and sends user
 * requests to paths under Settings.BASE_ADDR. Each request method fills a string map, passes it to
 * Requests.getInstance().OkRequest, and passes on success (as toString text), fail, error and
 * complete to the given IBaseCallBack. Passwords are not sent as given; they go through
 * MD5Utils.getHexString first. None of the request methods reads or writes the static user or
 * flag, so these change only through setU and setLogin.
 */
package com.telbelia.socialtv.tvhomeapp.model;

import com.telbelia.socialtv.tvhomeapp.callback.IBaseCallBack;
import com.telbelia.socialtv.tvhomeapp.pojo.User;
import com.telbelia.socialtv.tvhomeapp.tools.MD5Utils;
import com.telbelia.socialtv.tvhomeapp.tools.Requests;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.HashMap;
import java.util.Map;

/*
 * @ Description: 用户操作
 */
public class UserDao {

    /**
     * Held statically, so every UserDao instance and caller sees the same user until setU replaces
     * it.
     */
    private static User u;
    private static boolean login;

    /**
     * Creates an empty User the first time it finds none, so it does not return null; after
     * setU(null) the next call builds a fresh one.
     */
    public static User getU() {

        if (u == null) {
            u = new User();
        }
        return u;
    }

    public static void setU(User u) {
        UserDao.u = u;
    }

    /**
     * Returns the same flag as isLogin; it shares its name with the instance method Login and
     * differs from it only in its parameters.
     */
    public static boolean Login() {

        return login;
    }

    public static void setLogin(boolean lg) {

        login = lg;
    }

    public static boolean isLogin() {

        return login;
    }


    /**
     * NO_EXIST and LOGIN_NO_EXIST hold the same text, noexist, so a reply that equals one also
     * equals the other.
     */
    public static final String EXISTS = "exists", NO_EXIST = "noexist", REG_OK = "regok", REG_FAIL = "regfail", LOGIN_NO_EXIST = "noexist", LOGIN_PWD_WRONG = "pwdwrong";


    /**
     * Sends the username and the converted password to the login path, building the same request
     * that login below builds.
     */
    public void Login(User u,final IBaseCallBack callBack) {
        Map<String, String> ms = new HashMap<String, String>();
        ms.put("username", u.getUsername());
        ms.put("pwd", MD5Utils.getHexString(u.getPassword()));
        String addr = Settings.BASE_ADDR + "client/user/login.jhtml";

        Requests.getInstance().OkRequest(addr, ms, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                callBack.success(result.toString());
            }

            @Override
            public void fail() {
                callBack.failed();
            }

            @Override
            public void error(String msg) {
                callBack.error(msg);

            }

            @Override
            public void complete() {
                callBack.complete();
            }
        });
    }


    /**
     * Sends only the mobile number, under the key mobile, to the sendMsg path.
     */
    public void sendMsg(String mobile,final IBaseCallBack cb) {

        String addr = Settings.BASE_ADDR + "client/user/sendMsg.jhtml";
        Map<String, String> m = new HashMap<String, String>();
        m.put("mobile", mobile);

        Requests.getInstance().OkRequest(addr, m, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                cb.success(result.toString());

            }

            @Override
            public void fail() {
                cb.failed();
            }

            @Override
            public void error(String msg) {
                cb.error(msg);

            }

            @Override
            public void complete() {
                cb.complete();

            }
        });

    }

    public void login(User user, final IBaseCallBack cb) {

        String addr = Settings.BASE_ADDR + "client/user/login.jhtml";
        Map<String, String> m = new HashMap<String, String>();
        m.put("username", user.getUsername());
        m.put("pwd", MD5Utils.getHexString(user.getPassword()));

        Requests.getInstance().OkRequest(addr, m, new Requests.Req_Back() {
            @Override
            public void success(Object result) {

                cb.success(result.toString());
            }

            @Override
            public void fail() {
                cb.failed();
            }

            @Override
            public void error(String msg) {
                cb.error(msg);
            }

            @Override
            public void complete() {
                cb.complete();

            }
        });

    }

    /**
     * Uses the key uname rather than username and adds the user's SMS code as msgCode; a null code
     * goes into the HashMap as a null value.
     */
    public void Register(User user, final IBaseCallBack cb) {

        String addr = Settings.BASE_ADDR + "client/user/register.jhtml";
        Map<String, String> m = new HashMap<String, String>();
        m.put("uname", user.getUsername());
        m.put("pwd", MD5Utils.getHexString(user.getPassword()));
        m.put("msgCode", user.getSmsCode());

        Requests.getInstance().OkRequest(addr, m, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                cb.success(result.toString());
            }

            @Override
            public void fail() {
                cb.failed();
            }

            @Override
            public void error(String msg) {
                cb.error(msg);
            }

            @Override
            public void complete() {
                cb.complete();
            }
        });

    }

    /**
     * Sends the same uname and converted password as Register, but with no SMS code, to the up
     * path.
     */
    public void updatePwd(User user, final IBaseCallBack cb) {

        String addr = Settings.BASE_ADDR + "client/user/up.jhtml";
        Map<String, String> m = new HashMap<String, String>();
        m.put("uname", user.getUsername());
        m.put("pwd", MD5Utils.getHexString(user.getPassword()));
        Requests.getInstance().OkRequest(addr, m, new Requests.Req_Back() {
            @Override
            public void success(Object result) {
                cb.success(result.toString());
            }

            @Override
            public void fail() {

                cb.failed();
            }

            @Override
            public void error(String msg) {
                cb.error(msg);
            }

            @Override
            public void complete() {
                cb.complete();

            }
        });
    }

}
