/*
 * Declares the driver app's HTTP endpoints as a Retrofit interface. Each method maps a verb and a
 * relative path to a call whose response is parsed into a bean and delivered as an RxJava
 * Observable. Path segments come from @Path arguments, query strings from @Query or @QueryMap, and
 * request bodies from @Body objects, and several body methods set the JSON Content-Type header
 * themselves. Retrofit builds the implementation at runtime, and the base URL and converters come
 * from wherever that Retrofit instance is configured. No request is sent until an Observable is
 * subscribed.
 */
package telnezo.yycarofdriver.DriveOkhttp.api.service;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import telnezo.yycarofdriver.DriveOkhttp.api.bean.AddAccountBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualCompleteBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.AnnualOrderNewInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ApplyNowBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawDetailsBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrawInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DrivePicBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriveUserInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.DriverBaseData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.EditLocationBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.GetCarReviewInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.IncomeBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.LoginData;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.NewVersionBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.OrderAndAnnualBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.PaymentBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryDriveOrdersBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.QueryOrderInfo;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.ReceivedOrders;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.RefreshTokenBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.SearchCollectionBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.SendOrderBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.UpdateDriverLocaBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.UserCommentBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WalletInfoBean;
import telnezo.yycarofdriver.DriveOkhttp.api.bean.WithDrawaAccountBean;
import telnezo.yycarofdriver.Event.UpdateCarPicBean;

public interface DriverApiService {

    //C司机登录
    @POST("account/login")
    Observable<LoginData> login(@QueryMap HashMap<String, String> param);


    //C司机注销登录
    @GET("account/loginOut")
    Observable<DriverBaseData> loginOut();

    //C获取短信验证码
    @GET("sms/authCode/{phone}/2000")
    Observable<DriverBaseData> authCode(@Path("phone") String phoneNumber);

    //C司机车辆信息
    @GET("car/info/{id}")
    Observable<GetCarInfoBean> carInfo(@Path("id") int carId);


    //C签约订单列表
    @GET("order/driver/pact/list")
    Observable<OrderAndAnnualBean> pactList(@QueryMap HashMap<String, String> param);

    //C司机更新最新版本
    @GET("account/version/newest")
    Observable<NewVersionBean> newestVersion();

    //C获取用户信息
    @GET("account/info/{uid}")
    Observable<DriveUserInfoBean> driveUserInfo(@Path("uid") String uid);

    //C司机订单列表
    @GET("order/driver/list/{type}")
    Observable<QueryDriveOrdersBean> driverOrderList(@Path("type")int type);


    //C司机接收订单
    @POST("order/driver/receive")
    Observable<ReceivedOrders> receiveOrders(@QueryMap HashMap<String, String> param);

    //C司机营收详情
    @GET("order/driver/complete")
    Observable<IncomeBean> incomeList(@Query("type") String type);

    //C司机到达签约点
    @POST("order/driver/arrive/pact")
    Observable<DriverBaseData> arrivePact(@Query("orderNo") String orderNo);

    //C司机对该订单进行签约(URL 需要传当前订单号)
    @GET("order/driver/pact/{orderNo}/{lineFlag}")
    Observable<SendOrderBean> driverPact(@Path("orderNo") String orderNo, @Path("lineFlag") String lineFlag);

    //C司机到达上车点
    @POST("order/driver/arrive/place")
    Observable<DriverBaseData> arrivePlace(@Query("orderNo") String orderNo);

    //C司机开始往目的地走
    @POST("order/driver/join/client")
    Observable<DriverBaseData> joinClient(@Query("orderNo") String orderNo);

    //C司机到达目的地
    @POST("order/driver/arrive/client")
    Observable<DriverBaseData> arriveClient(@Query("orderNo") String orderNo);

    //C司机完成订单
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("order/driver/complete")
    Observable<DriverBaseData> completeOrder(@Body DrivePicBean drivePicBean);

    //C司机确认订单
    @POST("order/inspect/completeSure")
    Observable<DriverBaseData> completeSure(@Query("orderNo") String orderNo);

    //C司机完成年检服务
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("order/examined/c/operate")
    Observable<DriverBaseData> completeAnnual(@Body AnnualCompleteBean annualCompleteBean);

    //C司机申请提现
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("user/driver/extract/apply")
    Observable<ApplyNowBean> extractApply(@Body String[] ordernos);

    //C司机钱包信息获取
    @GET("user/driver/count/uid")
    Observable<WalletInfoBean> walletInfo();

    //C获取提现信息
    @GET("user/finance/query")
    Observable<WithDrawaAccountBean> financeQuery();

    //C司機添加账户
    @POST("user/finance/add")
    Observable<DriverBaseData> addFinance(@Body AddAccountBean addAccountBean);

    //C司機修改账户信息
    @PUT("user/finance/update")
    Observable<DriverBaseData> updateFinance( @Body AddAccountBean addAccountBean);

    //C司机刷新TOKEN
    @POST("account/refresh")
    Observable<RefreshTokenBean> refreshToken(@Query("refreshToken") String refreshToken);


    //C司机获取交易明细
    @GET("user/driver/extract/record/status/{status}")
    Observable<DrawDetailsBean> drawDetails(@Path("status") String status);

    //C司机获取提现详情
    @GET("user/driver/extract/uid/{orderNo}")
    Observable<DrawInfoBean> drawInfo(@Path("orderNo") String orderNo);


    //C提交评论
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("order/comment/record/add")
    Observable<DriverBaseData> addComment(@Body UserCommentBean userCommentBean);

    //司机或车主查看订单详情(URL 需要传递订单号)
    @GET("order/{orderNo}")
    Observable<QueryOrderInfo> orderInfo(@Path("orderNo") String orderNo);


    //查询年检详情(URL 需要传递订单号)
    @GET("order/examined/detail/{orderNo}")
    Observable<AnnualOrderNewInfo> annualOrderDetail(@Path("orderNo") String orderNo);

    //车主通过订单ID获取车牌
    @GET("order/car/{orderNo}")
    Observable<GetCarInfoBean> orderCarInfo(@Path("orderNo") String orderNo);


    //C查询图片信息
    @GET("picture/query")
    Observable<GetCarReviewInfoBean> getCarReview(@QueryMap HashMap<String, String> param);

    //    车主进行支付前的信息获取
    @GET("order/pay/payReq")
    Observable<PaymentBean> payRequest(@QueryMap HashMap<String, String> param);

    //车主搜索常用地址
    @GET("account/address/receive/list")
    Observable<SearchCollectionBean> receiveAddressList();


    //C设置默认地址
    @PATCH("account/address/receive/default/{id}")
    Observable<DriverBaseData> setDefaultAddress(@Path("id") String id);

//    C编辑编辑地点名称
    @Headers("Content-Type:application/json;charset=UTF-8")
    @PUT("account/address/receive/edit")
    Observable<DriverBaseData> editReceiveAddress(@Body EditLocationBean editLocationBean);

    //C删除地点
    @DELETE("account/address/receive/delete/{id}")
    Observable<DriverBaseData> deleteAddress(@Path("id") String id);

    //    向服务器提交车辆照片
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("order/driver/join/driver")
    Observable<DriverBaseData> joinDriver(@Body UpdateCarPicBean picbean);

//    司机上传上车点和拍车点的车辆监控
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("car/steer/uploadRecord")
    Observable<DriverBaseData> uploadDriverRecord(@Body UpdateDriverLocaBean updateDriverLocaBean);
}
