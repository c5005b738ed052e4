package com.telbelia.socialtv.tvhomeapp.tools;

/**
 * EventBus 消息
 */
public class EventBusMsg {
    /**
     * Main1Activity's message: appversion 1 = an update is available; otherwise type 1 opens the
     * drawer and any other type shows message (the user name) as the drawer's login label.
     */
    public static class OpenDrawlayoutMessage {
        private int appversion;
        private int type;
        private String message;

        public OpenDrawlayoutMessage(int appversion) {
            this.appversion = appversion;
        }

        public OpenDrawlayoutMessage(int type, String message) {
            this.type = type;
            this.message = message;
        }

        public int getAppversion() {
            return appversion;
        }

        public int getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * 刷新直播列表，type 为列表类型（"f"、"g"）
     */
    public static class RefreshZbData {
        private String type;

        public RefreshZbData(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
