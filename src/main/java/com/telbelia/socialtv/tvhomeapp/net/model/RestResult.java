/*
 * Shared reply shape for the many calls that return RestResult. Gson fills status and message,
 * plus balane, point, sn, id or appversion when a reply carries those keys; absent keys stay null.
 */
package com.telbelia.socialtv.tvhomeapp.net.model;

/**
 * 通用 返回数据
 */
public class RestResult<T> {
    private String status;
    private String message;
    private Appversion appversion;
    private String balane;
    private String point;
    private String sn;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Appversion getAppversion() {
        return appversion;
    }

    public String getBalane() {
        return balane;
    }

    public String getPoint() {
        return point;
    }

    public String getSn() {
        return sn;
    }

    public String getId() {
        return id;
    }

    /**
     * 新版本信息
     */
    public static class Appversion {
        private String fileurl;
        /**
         * type is a primitive int, so an appversion object without it reads as 0.
         */
        private int type;

        public String getFileurl() {
            return fileurl;
        }

        public int getType() {
            return type;
        }
    }
}
