/*
 * Static helpers that each turn their arguments into a string map and send one request to an
 * address taken from Settings through the OkHttpUtils builder chain, handing the caller's
 * StringCallback to execute. Most use post with form parameters; four use get and send no
 * parameters. Optional fields are checked with TextUtils.isEmpty and left out when null or empty,
 * while required fields are put as given. No state is kept between calls, and every method
 * declares throws Exception, so callers must catch or propagate it.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.text.TextUtils;

import com.telbelia.socialtv.tvhomeapp.okhttp.OkHttpUtils;
import com.telbelia.socialtv.tvhomeapp.okhttp.callback.StringCallback;
import com.telbelia.socialtv.tvhomeapp.tools.MD5Utils;
import com.telbelia.socialtv.tvhomeapp.tools.Settings;

import java.util.HashMap;
import java.util.Map;

public class RequestData {
  /**
   * The second argument, named dete, goes out under the key "date"; id and date are both put
   * without checks.
   */
  public static void getMyTracksByDays(String id,String dete,StringCallback callBack)throws Exception{
      Map<String,String> params= new HashMap<>();
      params.put("id",id);
      params.put("date",dete);
      // Nothing is returned; any response reaches callBack through execute.
      OkHttpUtils.post().url(Settings.GET_MY_TRACKS_BY_DAY).params(params).build().execute(callBack);

  }
  public static void getMyTracks(String id,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("id",id);
        OkHttpUtils.post().url(Settings.GET_MY_TRACKS).params(params).build().execute(callBack);
  }
    public static void getOrder(String id,String orderid,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("id",id);
        params.put("orderid",orderid);
        OkHttpUtils.post().url(Settings.GET_ORDER).params(params).build().execute(callBack);
    }


    /**
     * Builds a filtered product query: condition, dz_type_id, product_category_id and Pricegap are
     * sent only when non-empty, while is_dz and Page are always sent as decimal text, e.g. is_dz 1
     * and Page 2 become "1" and "2". It posts to the same URL as getAllProduct but with a
     * different parameter set.
     */
    public static void getAllProductSearch(String condition, int is_dz, String dz_type_id,
                                           String product_category_id, String Pricegap,
                                           int Page,
                                           StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(condition))params.put("condition",condition);
        params.put("is_dz",String.valueOf(is_dz));
        if(!TextUtils.isEmpty(dz_type_id))params.put("dz_type_id",dz_type_id);
        if(!TextUtils.isEmpty(product_category_id))params.put("product_category_id",product_category_id);
        if(!TextUtils.isEmpty(Pricegap))params.put("Pricegap",Pricegap);
        params.put("Page",String.valueOf(Page));
        OkHttpUtils.post().url(Settings.GET_ALL_PRODUCT).params(params).build().execute(callBack);
    }

    /**
     * All seven fields are sent unconditionally, and two wire keys differ in case from their Java
     * names: logincode goes out as "loginCode" and cardid as "cardId".
     */
    public static void getCardSYanZheng(String logincode, String monthCardId,
                                        String cardid,String money, String timeType,
                                        String paymentPluginId,String cardAmount,
                                        StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("loginCode",logincode);
        params.put("monthCardId",monthCardId);
        params.put("cardId",cardid);
        params.put("money",money);
        params.put("timeType",timeType);
        params.put("paymentPluginId",paymentPluginId);
        params.put("cardAmount",cardAmount);
        OkHttpUtils.post().url(Settings.GET_CARDS_YANZHENG).params(params).build().execute(callBack);
    }


    /**
     * This method, getBestChoiceXianHuo, getAllXianhuo and getAllProduct share one shape: a single
     * optional searchcondition, so a null or empty value posts an empty form to their respective
     * URLs.
     */
    public static void getBestChoiceDingZhi(String searchcondition,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(searchcondition))params.put("searchcondition",searchcondition);

        OkHttpUtils.post().url(Settings.GET_BEST_DING_ZHI).params(params)
                .build().execute(callBack);
    }

    public static void getBestChoiceXianHuo(String searchcondition,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(searchcondition))params.put("searchcondition",searchcondition);

        OkHttpUtils.post().url(Settings.GET_BEST_XIAN_HUO).params(params)
                .build().execute(callBack);
    }


    public static void getAllXianhuo(String searchcondition,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(searchcondition))params.put("searchcondition",searchcondition);

        OkHttpUtils.post().url(Settings.GET_XIAN_HUO).params(params)
                .build().execute(callBack);
    }

    /**
     * Shares Settings.GET_ALL_PRODUCT with getAllProductSearch but sends only searchcondition.
     */
    public static void getAllProduct(String searchcondition,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(searchcondition))params.put("searchcondition",searchcondition);

        OkHttpUtils.post().url(Settings.GET_ALL_PRODUCT).params(params)
                .build().execute(callBack);
    }

    /**
     * clause is sent only when non-empty; without it the request carries no parameters.
     */
    public static void getSearchResult(String clause ,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(clause))params.put("clause",clause);
        OkHttpUtils.post().url(Settings.GET_SEARCH_RESULT).params(params).build().execute(callBack);
    }


    /**
     * Posts the same optional clause to the same Settings.GET_HOT_SEARCH as getHotSearch, so the
     * two methods send identical requests.
     */
    public static void getHotMatchSearch(String clause,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(clause))params.put("clause",clause);
        OkHttpUtils.post().url(Settings.GET_HOT_SEARCH).params(params).build().execute(callBack);
    }

    public static void getHotSearch(String clause,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(clause))params.put("clause",clause);
        OkHttpUtils.post().url(Settings.GET_HOT_SEARCH).params(params).build().execute(callBack);
    }

    /**
     * All three values are required and already text, so the caller formats quantity, e.g. as "2".
     */
    public static void getAddShoppingCart(String mid,String gid,String quantity,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("mid",mid);
        params.put("gid",gid);
        params.put("quantity",quantity);
        OkHttpUtils.post().url(Settings.GET_ADD_SHOPPING_CART).params(params).build().execute(callBack);
    }

    /**
     * None of the four profile fields are filtered here; each is put exactly as passed.
     */
    public static void getModifyPersonalInformation(String id, String nickname, String gender,
                                                    String email, StringCallback callback)throws
            Exception{

        Map<String,String>params = new HashMap<>();
        params.put("id",id);
        params.put("nickname",nickname);
        params.put("gender",gender);
        params.put("email",email);
        OkHttpUtils.post().url(Settings.GET_MODIFY_PERSONAL_INFORMATION).params(params).build()
                .execute(callback);

    }

    public static void getQueryPerfectInformation(String id,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("id",id);
        OkHttpUtils.post().url(Settings.GET_PERFEC_INFORMATION).params(params).build().execute(callBack);
    }


    public static void getQueryShoppingCart(String mid, StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("mid", mid);
        OkHttpUtils.post().url(Settings.GET_QUERY_SHOPPING_CART).params(params).build()
                .execute(callBack);
    }

    /**
     * pwd is replaced by MD5Utils.getHexString(pwd) before the map is sent, so the raw value does
     * not go into the form; introduceCode and area_id are optional, while uname and msgCode are
     * always put.
     */
    public static void getRegister(String uname,String pwd,String msgCode,
                                   String introduceCode,String area_id,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("uname",uname);
        params.put("pwd", MD5Utils.getHexString(pwd));
        params.put("msgCode",msgCode);
        if(!TextUtils.isEmpty(introduceCode))params.put("introduceCode",introduceCode);
        if(!TextUtils.isEmpty(area_id))params.put("area_id",area_id);
        OkHttpUtils.post().url(Settings.GET_REGISTER).params(params)
                .build().execute(callBack);
    }

    public static void getRegisterGetCode(String mobile,StringCallback callback)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("mobile",mobile);
        OkHttpUtils.post().url(Settings.GET_REGISTER_SEND_SMS_CODE).params(params).build()
                .execute(callback);
    }

    /**
     * grade 0 is treated as absent and the key is left out, so getAddress(0, cb) posts an empty
     * form while getAddress(2, cb) sends grade "2".
     */
    public static void getAddress(int grade,StringCallback callback) throws Exception{

        Map<String,String>params=new HashMap<>();
        if(grade!=0)params.put("grade",String.valueOf(grade));
        OkHttpUtils.post().url(Settings.GET_ADDRESS).params(params).build().execute(callback);

    }


    public static void getGoodsDetail(String id,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("id",id);
        OkHttpUtils.post().url(Settings.GET_GOOD_DETAIL).params(params).build().execute(callBack);

    }

    /**
     * Hashes pwd with MD5Utils.getHexString as getRegister does, but the account key here is
     * "username" rather than "uname".
     */
    public static void getForgetPwdModify(String username, String pwd,
                                          String msgCode, StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("username",username);
        params.put("pwd",MD5Utils.getHexString(pwd));
        params.put("msgCode",msgCode);
        OkHttpUtils.post().url(Settings.GET_FORGET_PWD_MODIFY).params(params).build().execute(callBack);
    }

    public static void getForgetPwdSendSmsCode(String mobile,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("mobile",mobile);
        OkHttpUtils.post().url(Settings.GET_FORGET_PWD_SEND_SMS_CODE).params(params).build()
                .execute(callBack);

    }

    /**
     * All three filters are optional; with all of them empty the request carries no parameters.
     */
    public static void getGoodsSearchForPriceOrCategroy(String condition,String type,String Pricegap,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(condition))params.put("condition",condition);
        if(!TextUtils.isEmpty(type))params.put("type",type);
        if(!TextUtils.isEmpty(Pricegap))params.put("Pricegap",Pricegap);
        OkHttpUtils.post().url(Settings.GET_GOODS_SEARCH).params(params).build().execute(callBack);
    }

    /**
     * name is optional, but type_id is always put, even when null or empty.
     */
    public static void getPersonalTailor(String name,String type_id,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        if(!TextUtils.isEmpty(name))params.put("name",name);
        params.put("type_id",type_id);
        OkHttpUtils.post().url(Settings.GET_PERSONAL_TAILOR).params(params).build().execute(callBack);
    }




    /**
     * The four GET helpers take only a callback; this one and getWonderfulActivity use Settings
     * constants, while getFoodTikets and getMainFragment append a relative path to
     * Settings.BASE_ADDR.
     */
    public static void getChongZhi(StringCallback callBack)throws Exception{
        OkHttpUtils.get().url(Settings.GET_CHONGZHI_LIANGPIAO).build().execute(callBack);
    }


    /**
     * The address is built on each call from Settings.BASE_ADDR plus "client/coupon/coupon.jhtml",
     * so it follows the configured base address.
     */
    public static void getFoodTikets(StringCallback callBack)throws Exception{
        OkHttpUtils.get().url(Settings.BASE_ADDR+"client/coupon/coupon.jhtml").build().execute(callBack);
    }




    public static void getWonderfulActivity(StringCallback callBack)throws Exception{
        OkHttpUtils.get().url(Settings.GET_WONDERFUL_ACTIVITY).build().execute(callBack);
    }


    /**
     * cp, stype and loginCode are all sent unchecked to Settings.GET_VISIABLE_BUY_ONE.
     */
    public static void getVisiableBuy(String cp,String stype,String loginCode,StringCallback callBack)throws Exception{
        Map<String,String>params=new HashMap<>();
        params.put("cp",cp);
        params.put("stype",stype);
        params.put("loginCode",loginCode);
        OkHttpUtils.post().url(Settings.GET_VISIABLE_BUY_ONE).params(params).build().execute(callBack);

    }


    /**
     * The address is Settings.BASE_ADDR + "client/Main.jhtml", fetched with GET and no parameters.
     */
    public static void getMainFragment(StringCallback callBack)throws Exception{
        OkHttpUtils.get().url(Settings.BASE_ADDR+"client/Main.jhtml").build().execute(callBack);
    }
}
