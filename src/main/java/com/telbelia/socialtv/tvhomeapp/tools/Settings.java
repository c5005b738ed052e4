/*
 * Holds the app's shared constants: server base addresses, preference keys for login and update
 * state, storage directories, request codes and endpoint URLs, plus a Toast helper. BASE_ADDR is
 * resolved once when the class initializes, and the image bases and most endpoint URLs are
 * concatenated from it. The CLIENT fragments and a few paths stay relative. UserService builds its
 * download URL from BASE_ADDR_IMG and stores the update result under the APP_VERSION_UPDE keys.
 */
package com.telbelia.socialtv.tvhomeapp.tools;

import android.view.Gravity;
import android.widget.Toast;

import com.telbelia.socialtv.tvhomeapp.Constants;
import com.telbelia.socialtv.tvhomeapp.LocationApplication;

public class Settings {
    /**
     * Alternative server bases; in this class only BASE_ADDR_aliyun is read, as the default for
     * BASE_ADDR.
     */
    public  static String BASE_ADDR_xin="http://192.168.0.112:8080/";
    public static String BASE_ADDR_feng="http://192.168.1.112:8080/";
    public static String BASE_ADDR_zheng="http://192.168.0.106/";
    public static  String BASE_ADDR_aliyun="https://shop.example/";
    /**
     * Not final, so any code can change it at runtime.
     */
    public static float fontScale=1f;

    public static final String LOGIN_CODE="login_code";

    public static final String LOGIN_USER_NAME="user_name";
    public static final String LOGIN_USER_ID="user_id";
    public static final String HEADER_URL="header_url";
    public static int stringSignature;
    /**
     * Read once during class initialization from the shop.base system property, falling back to
     * BASE_ADDR_aliyun. It must stay declared before the constants that use it, because static
     * fields initialize in textual order. Reassigning it later does not change the URLs already
     * built from it.
     */
    public static String BASE_ADDR=System.getProperty("shop.base", BASE_ADDR_aliyun);//shop.base: 另一个服务器地址
    /**
     * Drops the last character, the trailing slash, so a path such as /a.png appended to it keeps
     * a single slash.
     */
    public static final String BASE_ADDR_IMG=BASE_ADDR.substring(0,BASE_ADDR.length()-1);//图片网络地址
    /**
     * Same value as BASE_ADDR, with its trailing slash kept.
     */
    public static final String BASE_ADDR_IMG_GANG=BASE_ADDR;//图片网络地址
    //更新
    public static final String APP_VERSION_UPDE="app_version_update";
    /**
     * UserService writes these preference keys when an update is available: the flag, the full
     * download URL and the update type.
     */
    public static final String APP_VERSION_UPDE_URL="app_version_update_url";
    public static final String APP_VERSION_UPDE_TYPE="app_version_update_type";
    //添加应用文件存放路径
    public static final String BasePath = Constants.ExternalStorageRootPath + "/longdeng/";
    //添加应用缓存文件
    public static final String CachePath = BasePath + "cache/";
    /**
     * Every directory constant ends with /, so a file name can be appended directly. All of them
     * nest under BasePath, and the cache ones under CachePath.
     */
    public static final String SaveImagePath = BasePath + "image/";  //保存图片路径
    public static final String SDFilePath = CachePath + "FilePath/";  //下载文件保存的目录
    //添加图片缓存文件
    public static final String ImageCachePath = CachePath + "ImageCache/";
    public static final String ImageTemp = CachePath + "temp/";

    /**
     * Codes 100 to 104 are distinct, so results for capture, pick, crop, big image and address
     * selection can be told apart.
     */
    public static  final int RESULT_CAPTURE =	100;		//拍照
    public static final int  RESULT_PICK = 101;			//图库选择
    public static final int  CROP_PHOTO =	102;		//剪切图片
    public static final int VERSION_FLAG=3;
    public static final int REQUEST_CODE_BIG_IMG=103;
    public static final int REQUEST_SELECT_ORDER_ADDRESS=104;





    /*************************** URL ************************************/

    public static final String GET_ALL_PRODUCT_SEARCH= "http://192.168.1.100:8080/client/product/allclauseSearch.jhtml";//全部商品
    /**
     * Holds only a relative path, unlike the BASE_ADDR-prefixed constants below.
     */
    public static final String GET_ORDER_SUMBIT= "wap/payment/pay.jhtml";  //商品页面去购买

    /**
     * Ends with the open query parameter t=, so text appended to it becomes that parameter's
     * value.
     */
    public static final String GET_BANK_LOGO="https://apimg.alipay.com/combo.png?d=cashier&t=";//银行logo
    // 关于我们
    public static final String GET_ABOUT_US=BASE_ADDR+"UserCenterIndex/introduction.jhtml";
    //获取个人信息中心
    public static final String GET_INFORMATION_CENTER=BASE_ADDR+"client/article/article.jhtml";
    //资讯列表
    public static final String GET_ZI_XUN=BASE_ADDR+"client/article/list.jhtml";
    //我的足迹(按日分组)
    public static final String GET_MY_TRACKS_BY_DAY=BASE_ADDR+"UserFootprint/ThreeDays.jhtml";
    //我的足迹(默认)
    public static final String GET_MY_TRACKS=BASE_ADDR+"UserFootprint/DefaultFootpritns.jhtml";
    //推荐码
    public static final String GET_RECOMMAND_CODE=BASE_ADDR+"client/binaryDimension/recommendCode.jhtml";
    //我的清单
    public static final String GET_ORDER=BASE_ADDR+"UserOrder/Returns.jhtml";
    //付款码
    public static final String GET_CODE_FUKUAN=BASE_ADDR+"client/binaryDimension/payCode.jhtml";
    //充值领金额
    public static final String GET_CHONGZHI_LIANGPIAO=BASE_ADDR+"client/coupon/recharge.jhtml";
    //充值卡验证
    public static final String GET_CARDS_YANZHENG=BASE_ADDR+"wap/payment/buyCard.jhtml";
    //最佳定制初始化
    public static final String GET_BEST_DING_ZHI=BASE_ADDR+"client/product/chosenCustInit.jhtml";
    //最佳现货控制器
    public static final String GET_BEST_XIAN_HUO=BASE_ADDR+"client/product/chosenStockInit.jhtml";
    //现货初始化
    public static final String GET_XIAN_HUO=BASE_ADDR+"client/product/stockInit.jhtml";

    /**
     * These URLs are fixed when the class initializes, from the value BASE_ADDR had at that time.
     */
    public static final String GET_ALL_PRODUCT=BASE_ADDR+"client/product/allclauseSearch.jhtml";
    public static final String GET_SEARCH_RESULT=BASE_ADDR+"client/searchProduct.jhtml";//搜索结果
    public static final String GET_HOT_SEARCH=BASE_ADDR+"client/search.jhtml";//热门搜索
    public static final String GET_ADD_SHOPPING_CART=BASE_ADDR+"client/product/joinCart.jhtml";//加入购物车
    public static final String GET_UP_LOAD_HEAD=BASE_ADDR+"client/user/upPortrait.jhtml";//修改上传图像
    public static final String GET_MODIFY_PERSONAL_INFORMATION=BASE_ADDR+"client/user/setInfo.jhtml";//修改个人信息
    public static final String GET_PERFEC_INFORMATION=BASE_ADDR+"client/user/info.jhtml";//完善个人信息
    public static final String GET_QUERY_SHOPPING_CART	=BASE_ADDR+"client/product/cart.jhtml";//查询购物车
    public static final String GET_WONDERFUL_ACTIVITY=BASE_ADDR+"client/events.jhtml";//精彩活动
    public static final String GET_VISIABLE_BUY_ONE=BASE_ADDR+"client/DP/dpList.jhtml";//可预见卖一
    public static final String GET_PERSONAL_TAILOR=BASE_ADDR+"client/product/custInit.jhtml";//个性定制
    public static final String GET_GOODS_SEARCH=BASE_ADDR+"client/product/clauseSearch.jhtml";//商品搜索
    /**
     * The forgot-password and register SMS constants resolve to the same endpoint.
     */
    public static final String GET_FORGET_PWD_SEND_SMS_CODE=BASE_ADDR+"client/user/sendMsg.jhtml";//忘记密_发送短信验证码
    public static final String GET_REGISTER_SEND_SMS_CODE=BASE_ADDR+"client/user/sendMsg.jhtml";//注册_发送短信验证码
    public static final String GET_REGISTER=BASE_ADDR+"client/user/register.jhtml";//注册
    public static final String GET_FORGET_PWD_MODIFY=BASE_ADDR+"client/user/updatePwd.jhtml";//忘记密_修改密码
    public static final String GET_GOOD_DETAIL=BASE_ADDR+"client/product/detail.jhtml";//商品详情
    public static final String GET_ADDRESS=BASE_ADDR+"client/user/address.jhtml";//用户地址
    /**
     * Relative path pieces with no host; for example, GET_FOOD_TIKETS is
     * client/coupon/coupon.jhtml.
     */
    public static class CLIENT{
        public static final String CLIENT_URL="client/";
        public static final String GET_FOOD_TIKETS=CLIENT_URL+"coupon/coupon.jhtml";//食品劵
        public static final class USR {
            /**
             * Fragments meant to be joined; CLIENT_URL + USR_URL + LOGIN_LAST_URL spells
             * client/user/login.jhtml.
             */
            public static final String USR_URL="user/";
            public static final String LOGIN_LAST_URL="login.jhtml";
            public static final String REGISTER_LAST_URL="register.jhtml";
            public static final String UPDATE_PWD_LAST_URL="up.jhtml";
            public static final String SEND_MSG_LAST_URL="sendMsg.jhtml";
        }
    }

    /**
     * One Toast is shared by every Tips instance, so each message replaces the text of the same
     * toast instead of creating another.
     */
    public static class Tips {
        /**
         * Created on first use of Tips, so LocationApplication.getContext() must return a context
         * by then.
         */
        private static Toast toast = Toast.makeText(LocationApplication.getContext(), "", Toast.LENGTH_SHORT);
        static {
            // Toasts show at the top edge with no offset.
            toast.setGravity(Gravity.TOP, 0, 0);
        }

        public void showMsg(String msg) {
            toast.setText(msg);
            toast.show();
        }
    }
}
