/*
 * Declares the HTTP calls the client makes, grouped by path prefix: user and version, collections,
 * addresses, product search, cart and orders, wallet and cards, and stores. Form methods send each
 * @Field as a form-encoded entry using its toString() value. Retrofit omits a field whose String
 * or boxed value is null, while primitive parameters are always sent. Replies are parsed by the
 * converters set in ApiFactory into the wrapper or bean named in each return type. Retrofit checks
 * a method when it is first called: a @FormUrlEncoded method needs at least one @Field, and a
 * @Multipart method needs at least one @Part.
 */
package com.telbelia.socialtv.tvhomeapp.net.api;

import com.telbelia.socialtv.tvhomeapp.bean.Answer;
import com.telbelia.socialtv.tvhomeapp.bean.CardPackage;
import com.telbelia.socialtv.tvhomeapp.bean.CollectionGoodsBean;
import com.telbelia.socialtv.tvhomeapp.bean.Goods;
import com.telbelia.socialtv.tvhomeapp.bean.MyAddressManagerBean;
import com.telbelia.socialtv.tvhomeapp.bean.Orders;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalCenterBean;
import com.telbelia.socialtv.tvhomeapp.bean.PersonalTailorBean;
import com.telbelia.socialtv.tvhomeapp.bean.Points;
import com.telbelia.socialtv.tvhomeapp.bean.Result;
import com.telbelia.socialtv.tvhomeapp.bean.Score;
import com.telbelia.socialtv.tvhomeapp.bean.Sest;
import com.telbelia.socialtv.tvhomeapp.bean.StoeDetail;
import com.telbelia.socialtv.tvhomeapp.bean.StoreDetailBean;
import com.telbelia.socialtv.tvhomeapp.mvp.model.respond.Shop;
import com.telbelia.socialtv.tvhomeapp.net.model.Data;
import com.telbelia.socialtv.tvhomeapp.net.model.Point;
import com.telbelia.socialtv.tvhomeapp.net.model.RecommandBean;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultAddress;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultAnswer;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultBalane;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultCardPackage;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultCustoms;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultData;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultIndex;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultLg;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultList;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultListData;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultLogistics;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultNotification;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOfflineStoreDetail;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultOrder;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultPoint;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultPoints;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultRefund;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultReturnsItem;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultShop;
import com.telbelia.socialtv.tvhomeapp.net.model.RestResultWaitShip;
import com.telbelia.socialtv.tvhomeapp.net.model.Wallet;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * The shop's client calls made through Retrofit (base address Settings.BASE_ADDR).
 * Each method returns an Observable that performs the request when subscribed.
 */
public interface IUserInfoApi {

    // ---- 用户 / 版本 ----
    @FormUrlEncoded
    @POST("client/user/version.jhtml")
    Observable<RestResult> updateVersion(@Field("versionNum") int versionNum);

    /**
     * The reply is parsed straight into PersonalCenterBean rather than into a RestResult wrapper.
     */
    @FormUrlEncoded
    @POST("client/user/personalCenter.jhtml")
    Observable<PersonalCenterBean> getPersonalCenter(@Field("userId") String userId);

    /**
     * Keyed by loginCode instead of userId; the reply's result object becomes a Data with the user
     * fields filled.
     */
    @FormUrlEncoded
    @POST("client/user/recommendCode.jhtml")
    Observable<RestResultData<Data>> getRecommandCode(@Field("loginCode") String loginCode);

    /**
     * Parsed into RecommandBean, whose oneUser and twouser lists hold OneUser entries.
     */
    @FormUrlEncoded
    @POST("client/user/myRecommend.jhtml")
    Observable<RecommandBean> getMyRecommand(@Field("userId") String userId);

    /**
     * Takes no parameters. MyOnlineServiceFragment reads the commonProblem list of the reply and
     * accepts it only when status is "1".
     */
    @GET("client/user/onlineService.jhtml")
    Observable<RestResultAnswer<Answer>> getOnlineService();

    /**
     * Both the message and ads lists of the reply are parsed as Goods, because
     * RestResultNotification uses one type argument for both.
     */
    @FormUrlEncoded
    @POST("client/user/notification.jhtml")
    Observable<RestResultNotification<Goods>> getNotification(@Field("userId") String userId);

    /**
     * The reply list is read from the logistics key into Goods items.
     */
    @FormUrlEncoded
    @POST("client/user/logisticsMsg.jhtml")
    Observable<RestResultLogistics<Goods>> getMsgWuliu(@Field("userId") String userId);

    @POST("client/user/fileUpload.jhtml")
    Observable<RestResult> fileUpload(@Body MultipartBody body);

    // ---- 收藏 / 足迹 / 分享 ----
    @FormUrlEncoded
    @POST("client/collect/add.jhtml")
    Observable<RestResult> shouCang(@Field("stype") String stype, @Field("fid") String fid, @Field("id") String id);

    /**
     * Same three fields as the add call above it, posted to the cancel path.
     */
    @FormUrlEncoded
    @POST("client/collect/cancel.jhtml")
    Observable<RestResult> shouCangCancel(@Field("stype") String stype, @Field("fid") String fid, @Field("id") String id);

    /**
     * Sends the same stype, fid and id fields as the two calls before it; the reply is a plain
     * RestResult.
     */
    @FormUrlEncoded
    @POST("client/collect/share.jhtml")
    Observable<RestResult> shareZhibo(@Field("stype") String stype, @Field("fid") String fid, @Field("id") String id);

    /**
     * Declared as Observable<String>, so the scalars converter returns the raw response body and
     * the caller must parse it.
     */
    @FormUrlEncoded
    @POST("client/collect/addProduct.jhtml")
    Observable<String> getAddShouCangProduct(@Field("userId") String userId, @Field("productId") String productId);

    /**
     * cp is a primitive int, so it is always sent; for example, 2 goes out as cp=2.
     */
    @FormUrlEncoded
    @POST("client/collect/productList.jhtml")
    Observable<RestResultList<CollectionGoodsBean>> getQuetryShouCangProduct(@Field("userId") String userId, @Field("cp") int cp);

    /**
     * Identifies the entry only by id; no userId is sent.
     */
    @FormUrlEncoded
    @POST("client/collect/delProduct.jhtml")
    Observable<RestResult> getDelShouCangProduct(@Field("id") String id);

    /**
     * Store counterpart of the product add call, but its reply is parsed as RestResult instead of
     * a raw String.
     */
    @FormUrlEncoded
    @POST("client/collect/addStore.jhtml")
    Observable<RestResult> getAddShouCangStore(@Field("userId") String userId, @Field("storeId") String storeId);

    /**
     * Paged by an int cp like the product list; stores come back under the shop key as Shop items.
     */
    @FormUrlEncoded
    @POST("client/collect/storeList.jhtml")
    Observable<RestResultShop<Shop>> getQueryShouCangStore(@Field("userId") String userId, @Field("cp") int cp);

    /**
     * Removes by id alone, as delProduct does.
     */
    @FormUrlEncoded
    @POST("client/collect/delStore.jhtml")
    Observable<RestResult> getDelShouCangStore(@Field("id") String id);

    /**
     * Same id-only shape as the two delete calls above.
     */
    @FormUrlEncoded
    @POST("client/collect/delTrack.jhtml")
    Observable<RestResult> getDelMyTrack(@Field("id") String id);

    // ---- 地址 ----
    @FormUrlEncoded
    @POST("client/address/list.jhtml")
    Observable<RestResultAddress<MyAddressManagerBean>> getAllAddress(@Field("userId") String userId);

    /**
     * Sends five String fields; any passed as null is left out of the form, so the server sees it
     * as absent rather than empty.
     */
    @FormUrlEncoded
    @POST("client/address/add.jhtml")
    Observable<RestResult> getAddAddress(@Field("man") String man, @Field("phone") String phone,
                                         @Field("detailAddress") String detailAddress, @Field("area_id") String area_id,
                                         @Field("userId") String userId);

    /**
     * Sends id in place of userId; otherwise it uses the same fields as the add call.
     */
    @FormUrlEncoded
    @POST("client/address/modify.jhtml")
    Observable<RestResult> getModifyAddress(@Field("id") String id, @Field("man") String man, @Field("phone") String phone,
                                            @Field("detailAddress") String detailAddress, @Field("area_id") String area_id);

    /**
     * Unlike the delete call, this sends the userId together with the address id.
     */
    @FormUrlEncoded
    @POST("client/address/setDefault.jhtml")
    Observable<RestResult> getSetDefaultAddress(@Field("id") String id, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("client/address/del.jhtml")
    Observable<RestResult> getDelAddress(@Field("id") String id);

    // ---- 商品 / 搜索 ----
    @FormUrlEncoded
    @POST("client/product/searchAll.jhtml")
    Observable<PersonalTailorBean> searchAllData(@Field("condition") String condition, @Field("product_category_id") String product_category_id,
                                                 @Field("pricegap") String pricegap, @Field("page") String page);

    /**
     * page travels as a String here, unlike the int page of the offline-store search; a null page
     * or filter is dropped from the form.
     */
    @FormUrlEncoded
    @POST("client/product/searchCust.jhtml")
    Observable<PersonalTailorBean> searchDingZhiAllData(@Field("condition") String condition, @Field("dz_type_id") String dz_type_id,
                                                        @Field("pricegap") String pricegap, @Field("page") String page);

    /**
     * Combines the filters of both searches above: is_dz, dz_type_id and product_category_id are
     * each sent when non-null.
     */
    @FormUrlEncoded
    @POST("client/product/searchChosen.jhtml")
    Observable<PersonalTailorBean> searchBestChoiceAllData(@Field("condition") String condition, @Field("is_dz") String is_dz,
                                                           @Field("dz_type_id") String dz_type_id, @Field("product_category_id") String product_category_id,
                                                           @Field("pricegap") String pricegap, @Field("page") String page);

    /**
     * A GET with no parameters, parsed into the same PersonalTailorBean as the searches.
     */
    @GET("client/product/bestRecommend.jhtml")
    Observable<PersonalTailorBean> getBestRecommand();

    // ---- 购物车 / 订单 ----
    @FormUrlEncoded
    @POST("client/product/delCart.jhtml")
    Observable<RestResult> getDelShoppingCart(@Field("token") String token, @Field("goodsId") String goodsId);

    /**
     * card is sent alongside userId and orderId; leaving it null removes the field entirely.
     */
    @FormUrlEncoded
    @POST("client/order/submit.jhtml")
    Observable<RestResult> getSumbitOrder(@Field("userId") String userId, @Field("orderId") String orderId, @Field("card") String card);

    /**
     * cp is a String here, so a null cp is omitted rather than sent.
     */
    @FormUrlEncoded
    @POST("client/order/all.jhtml")
    Observable<RestResultOrder<Orders>> getAllOrder(@Field("userId") String userId, @Field("cp") String cp);

    /**
     * This call and the next share RestResultWaitShip and differ only in path.
     */
    @FormUrlEncoded
    @POST("client/order/waitShip.jhtml")
    Observable<RestResultWaitShip<Orders>> getOrderDaifahuo(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("client/order/waitReceive.jhtml")
    Observable<RestResultWaitShip<Orders>> getOrderDaiShouHuo(@Field("userId") String userId);

    /**
     * The reply list is read from the customs key.
     */
    @FormUrlEncoded
    @POST("client/order/custom.jhtml")
    Observable<RestResultCustoms<Orders>> getMyTailor(@Field("userId") String userId);

    /**
     * Orders come back in the same RestResultOrder list wrapper as the all-orders call.
     */
    @FormUrlEncoded
    @POST("client/order/detail.jhtml")
    Observable<RestResultOrder<Orders>> getQueryOrderDetail(@Field("ormorderId") String ormorderId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("client/order/expedite.jhtml")
    Observable<RestResult> getExpediteDelivery(@Field("id") String id);

    /**
     * Sends code and order; each entry of the reply's data list becomes a Data with context and
     * time set.
     */
    @FormUrlEncoded
    @POST("client/order/express.jhtml")
    Observable<RestResultListData<Data>> getExpress(@Field("code") String code, @Field("order") String order);

    /**
     * Mixes parameter types: type is an int and money a primitive double, both always sent; for
     * example, money 12.5 becomes "12.5" and 10 becomes "10.0". The String fields are dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("client/order/refund.jhtml")
    Observable<RestResult> getReturnMoney(@Field("ormorderId") String ormorderId, @Field("userId") String userId,
                                          @Field("ptid") String ptid, @Field("oerid") String oerid, @Field("desc") String desc,
                                          @Field("type") int type, @Field("money") double money, @Field("quantity") String quantity);

    @Multipart
    @POST("client/order/refundPic.jhtml")
    Observable<RestResult> getUploadRefundPic(@Part List<MultipartBody.Part> parts);

    /**
     * The reply list is parsed from the refund key into Orders.
     */
    @FormUrlEncoded
    @POST("client/order/refundList.jhtml")
    Observable<RestResultRefund<Orders>> getAfterSaleRefund(@Field("userId") String userId);

    /**
     * Sends both userId and ormid; items come back under returnsItem as Goods.
     */
    @FormUrlEncoded
    @POST("client/order/refundDetail.jhtml")
    Observable<RestResultReturnsItem<Goods>> getRefundDetail(@Field("userId") String userId, @Field("ormid") String ormid);

    /**
     * The reply is parsed as RestResultRefund<Orders>, the same wrapper as the refund list call.
     */
    @FormUrlEncoded
    @POST("client/order/delRefund.jhtml")
    Observable<RestResultRefund<Orders>> getDelOrder(@Field("ormid") String ormid);

    // ---- 钱包 / 积分 / 卡券 ----
    @FormUrlEncoded
    @POST("client/wallet/wallet.jhtml")
    Observable<RestResultIndex<Wallet>> getMyWallet(@Field("userId") String userId);

    /**
     * Entries under incomeStreams are parsed as Point, whose amounts are BigDecimal.
     */
    @FormUrlEncoded
    @POST("client/wallet/balance.jhtml")
    Observable<RestResultBalane<Point>> getMoneyBalance(@Field("userId") String userId);

    /**
     * money is a primitive int, so fractional amounts cannot be passed; for example, 50 is sent as
     * money=50.
     */
    @FormUrlEncoded
    @POST("client/wallet/exchange.jhtml")
    Observable<RestResult> getExchangeMoney(@Field("userId") String userId, @Field("money") int money, @Field("type") String type);

    /**
     * All five bank fields are Strings, and each is omitted when null.
     */
    @FormUrlEncoded
    @POST("client/wallet/bindBankCard.jhtml")
    Observable<RestResult> getBindBankCard(@Field("userId") String userId, @Field("userName") String userName, @Field("bankName") String bankName,
                                           @Field("bankCardNum") String bankCardNum, @Field("bankCardPhone") String bankCardPhone);

    /**
     * The reply list is read from the integrals key into Point.
     */
    @FormUrlEncoded
    @POST("client/wallet/points.jhtml")
    Observable<RestResultPoint<Point>> getJiFen(@Field("userId") String userId);

    /**
     * Uses loginCode like the sign call; date is passed through as a String in whatever format the
     * caller builds.
     */
    @FormUrlEncoded
    @POST("client/wallet/income.jhtml")
    Observable<RestResultPoints<Points>> getDataShouYi(@Field("loginCode") String loginCode, @Field("date") String date);

    @FormUrlEncoded
    @POST("client/wallet/sign.jhtml")
    Observable<RestResult> getDataSign(@Field("loginCode") String loginCode);

    /**
     * Cards come back under cardPackage as CardPackage items.
     */
    @FormUrlEncoded
    @POST("client/wallet/sesCard.jhtml")
    Observable<RestResultCardPackage<CardPackage>> getMySES(@Field("userId") String userId);

    /**
     * This call and the unsubscribe call take the same userId and cardId pair.
     */
    @FormUrlEncoded
    @POST("client/wallet/sesRenewal.jhtml")
    Observable<RestResult> getSesCardRenewal(@Field("userId") String userId, @Field("cardId") String cardId);

    @FormUrlEncoded
    @POST("client/wallet/sesUnsubscribe.jhtml")
    Observable<RestResult> getSesCardUnsubscribe(@Field("userId") String userId, @Field("cardId") String cardId);

    /**
     * Both prices are primitive doubles and are always sent. The key is spelled logincode here, in
     * lower case, unlike the loginCode key of the wallet calls.
     */
    @FormUrlEncoded
    @POST("client/coupon/ticketPay.jhtml")
    Observable<RestResult> getTikectPay(@Field("allPrice") double allPrice, @Field("allPriceDicount") double allPriceDicount,
                                        @Field("logincode") String logincode, @Field("payId") String payId, @Field("priceId") String priceId);

    // ---- 商家 / 门店 ----
    @GET("client/store/businessEntry.jhtml")
    Observable<String> getBusinessEntry();

    /**
     * type is a primitive int and is always sent; the nine String fields are each dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("client/store/entryMsg.jhtml")
    Observable<RestResult> upLoadOnbusinessEntryMsg(@Field("type") int type, @Field("userId") String userId,
                                                    @Field("enterpriseName") String enterpriseName, @Field("address") String address,
                                                    @Field("productType") String productType, @Field("pramaryProduct") String pramaryProduct,
                                                    @Field("username") String username, @Field("phone") String phone,
                                                    @Field("mark") String mark, @Field("storeIntroduce") String storeIntroduce);

    /**
     * Every map entry becomes a part named by its key, sent next to the listed file parts; a null
     * key or value in the map makes Retrofit throw when the request is built.
     */
    @Multipart
    @POST("client/store/entryImg.jhtml")
    Observable<RestResult<Result>> upLoadOnbusinessEntryImg(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * A GET without parameters, parsed like the product searches.
     */
    @GET("client/store/best.jhtml")
    Observable<PersonalTailorBean> getBestOnbusiness();

    @FormUrlEncoded
    @POST("client/store/bestSearch.jhtml")
    Observable<PersonalTailorBean> getBestOnbusinessSearch(@Field("store_type_id") String store_type_id, @Field("page") String page);

    /**
     * The only call here that sends id as an int; the reply is parsed into StoeDetail.
     */
    @FormUrlEncoded
    @POST("client/store/detail.jhtml")
    Observable<StoeDetail> getBestOnbusinessDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("client/store/labelSearch.jhtml")
    Observable<StoreDetailBean> getStoreLabelSearch(@Field("page") String page, @Field("storeId") String storeId,
                                                    @Field("product_category_id") String product_category_id);

    /**
     * lat and lng are boxed Doubles, so a null coordinate drops that field instead of failing.
     */
    @FormUrlEncoded
    @POST("client/store/offline.jhtml")
    Observable<PersonalTailorBean> getOfflineStore(@Field("lat") Double lat, @Field("lng") Double lng);

    /**
     * The coordinates are boxed and may be omitted, but page is a primitive int that is always
     * sent, for example page=1.
     */
    @FormUrlEncoded
    @POST("client/store/offlineSearch.jhtml")
    Observable<RestResultLg<Sest>> getOfflineStoreSearch(@Field("lat") Double lat, @Field("lng") Double lng, @Field("condition") String condition,
                                                         @Field("screen_type_id") String screen_type_id, @Field("type_id") String type_id,
                                                         @Field("distance") String distance, @Field("page") int page);

    /**
     * Uses primitive double coordinates, so both are always sent, while id stays a String; the
     * reply wrapper is typed with Sest, Goods and Score.
     */
    @FormUrlEncoded
    @POST("client/store/offlineDetail.jhtml")
    Observable<RestResultOfflineStoreDetail<Sest, Goods, Score>> getOfflineStoreDetail(@Field("id") String id, @Field("lat") double lat, @Field("lng") double lng);
}
