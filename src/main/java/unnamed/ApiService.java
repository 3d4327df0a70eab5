/*
 * Declares the Retrofit service that describes the app's backend HTTP API: login and account
 * binding, articles and reading rewards, red-packet cards, group-buy orders and addresses, points,
 * exchanges, withdrawals and team relations. Every abstract method maps one relative path to an
 * RxJava Observable of the HttpResult envelope, typed with the bean the caller reads. GET methods
 * put their arguments in the URL through @Query or @Path. @FormUrlEncoded POST and PUT methods
 * send @Field values as a form body. The only executable code is buildBaseUrl, which fills the
 * static baseUrl once from string resources when the interface is first initialized.
 */
package unnamed;

import android.text.TextUtils;

import com.lanvatra.beikezhuan.MyApplication;
import com.lanvatra.beikezhuan.presenter.bean.AddressesBean;
import com.lanvatra.beikezhuan.presenter.bean.AgentLossBean;
import com.lanvatra.beikezhuan.presenter.bean.AlipayBean;
import com.lanvatra.beikezhuan.presenter.bean.ApplyStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.ArticleListBean;
import com.lanvatra.beikezhuan.presenter.bean.ArtivleUpdataBean;
import com.lanvatra.beikezhuan.presenter.bean.BillTypeBean;
import com.lanvatra.beikezhuan.presenter.bean.BlockInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinListBean;
import com.lanvatra.beikezhuan.presenter.bean.CoinStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.ConflgBean;
import com.lanvatra.beikezhuan.presenter.bean.CumulativeContributionBean;
import com.lanvatra.beikezhuan.presenter.bean.CumulativeIncomeBean;
import com.lanvatra.beikezhuan.presenter.bean.DailyRecordBean;
import com.lanvatra.beikezhuan.presenter.bean.DefaultAddress;
import com.lanvatra.beikezhuan.presenter.bean.DialogBean;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeGroupBean;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeHistory;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeReceiveBean;
import com.lanvatra.beikezhuan.presenter.bean.EnvelopeStatus;
import com.lanvatra.beikezhuan.presenter.bean.ExchangeRecordListBean;
import com.lanvatra.beikezhuan.presenter.bean.FillInviteCodeBean;
import com.lanvatra.beikezhuan.presenter.bean.FissionTipInfo;
import com.lanvatra.beikezhuan.presenter.bean.FloatBean;
import com.lanvatra.beikezhuan.presenter.bean.FriendInfo;
import com.lanvatra.beikezhuan.presenter.bean.FriendInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.FriendListBean;
import com.lanvatra.beikezhuan.presenter.bean.GlobalAdBean;
import com.lanvatra.beikezhuan.presenter.bean.GroupBean;
import com.lanvatra.beikezhuan.presenter.bean.GroupDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.HomeAlertBean;
import com.lanvatra.beikezhuan.presenter.bean.HotListBean;
import com.lanvatra.beikezhuan.presenter.bean.HotWordBean;
import com.lanvatra.beikezhuan.presenter.bean.HttpResult;
import com.lanvatra.beikezhuan.presenter.bean.IncomAndExpenditureBean;
import com.lanvatra.beikezhuan.presenter.bean.IncomeDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.InviteAwardBean;
import com.lanvatra.beikezhuan.presenter.bean.InviteUserBean;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupRecordFragmentBean;
import com.lanvatra.beikezhuan.presenter.bean.JoinGroupStatusBean;
import com.lanvatra.beikezhuan.presenter.bean.LoginBean;
import com.lanvatra.beikezhuan.presenter.bean.MasterRelationInfo;
import com.lanvatra.beikezhuan.presenter.bean.MenuShowBean;
import com.lanvatra.beikezhuan.presenter.bean.MoneyListBean;
import com.lanvatra.beikezhuan.presenter.bean.MyJoinGroupListBean;
import com.lanvatra.beikezhuan.presenter.bean.MyMemberBean;
import com.lanvatra.beikezhuan.presenter.bean.MzLoginWithPasswordUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.MzUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.NewUserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.NewsDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.OrderDetailBean;
import com.lanvatra.beikezhuan.presenter.bean.OrderEnvelopeBean;
import com.lanvatra.beikezhuan.presenter.bean.PickUpOrBean;
import com.lanvatra.beikezhuan.presenter.bean.PictureBean;
import com.lanvatra.beikezhuan.presenter.bean.PosterBean;
import com.lanvatra.beikezhuan.presenter.bean.PriceListBean;
import com.lanvatra.beikezhuan.presenter.bean.PriceTypeBean;
import com.lanvatra.beikezhuan.presenter.bean.QrcodeBean;
import com.lanvatra.beikezhuan.presenter.bean.ReadingIncomeStatBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchArticleBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchBean;
import com.lanvatra.beikezhuan.presenter.bean.SearchDiscipleBean;
import com.lanvatra.beikezhuan.presenter.bean.ShareAppInfo;
import com.lanvatra.beikezhuan.presenter.bean.ShareBrowser;
import com.lanvatra.beikezhuan.presenter.bean.ShareIncomeBean;
import com.lanvatra.beikezhuan.presenter.bean.ShareUrlBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldDownloadBean;
import com.lanvatra.beikezhuan.presenter.bean.ShieldInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.SignBean;
import com.lanvatra.beikezhuan.presenter.bean.SoybeansExchangesBean;
import com.lanvatra.beikezhuan.presenter.bean.SubmitSuccessBean;
import com.lanvatra.beikezhuan.presenter.bean.SwitchBean;
import com.lanvatra.beikezhuan.presenter.bean.TagBean;
import com.lanvatra.beikezhuan.presenter.bean.TaskInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.TbBushBean;
import com.lanvatra.beikezhuan.presenter.bean.TeamListBean;
import com.lanvatra.beikezhuan.presenter.bean.TeamMemberInfo;
import com.lanvatra.beikezhuan.presenter.bean.TeamMenu;
import com.lanvatra.beikezhuan.presenter.bean.TeamShareUrlBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentLossBean;
import com.lanvatra.beikezhuan.presenter.bean.ToAgentRightsBean;
import com.lanvatra.beikezhuan.presenter.bean.Upgrade;
import com.lanvatra.beikezhuan.presenter.bean.UserDetails2Bean;
import com.lanvatra.beikezhuan.presenter.bean.UserInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.UserWXInfoBean;
import com.lanvatra.beikezhuan.presenter.bean.VerifyIdentitySwitchBean;
import com.lanvatra.beikezhuan.presenter.bean.WechatCodeBean;
import com.lanvatra.beikezhuan.presenter.bean.WechatInfo;
import com.lanvatra.beikezhuan.presenter.bean.WithdrawRecordListBean;
import com.lanvatra.beikezhuan.presenter.bean.WithdrawalBean;
import com.lanvatra.beikezhuan.presenter.bean.submitOrderBean;
import com.lanvatra.dingxiangzhuan.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Reads at the same path that setActiveRecord writes to, but sends type in the query string.
     * For type "a" the request is GET api/set_active_record?type=a. It returns a raw HttpResult,
     * so callers get only the envelope and no typed data.
     */
    @GET("api/set_active_record")
    Observable<HttpResult> getActiveRecord(
            @Query("type") String type);

    /**
     * Posts the same type key as getActiveRecord, but in a form body (type=a) instead of the URL.
     * Keep both methods on the same path if either one moves.
     */
    @FormUrlEncoded
    @POST("api/set_active_record")
    Observable<HttpResult> setActiveRecord(@Field("type") String type);

    //API基础路径
    String baseUrl = buildBaseUrl();

    /**
     * Runs while the interface's static baseUrl field is initialized, which happens once, on first
     * access. It needs MyApplication.getContext() to return a usable Context by then. Any
     * exception thrown here surfaces as ExceptionInInitializerError, and later uses of the
     * interface then fail with NoClassDefFoundError.
     */
    static String buildBaseUrl() {
        // 测试地址会被拼出但不使用，始终返回正式地址
        TextUtils.concat(MyApplication.getContext().getResources().getString(R.string.test_main_host), MyApplication.getContext().getResources().getString(R.string.host), "/").toString();
        // The result is main_host followed by host and then a trailing slash. Resource values "X"
        // and "Y" give "XY/". The slash matters because Retrofit refuses a base URL that does not
        // end in "/". The relative paths below, such as "api/auth/login", resolve against it, so
        // any path segment carried in host is kept.
        return TextUtils.concat(MyApplication.getContext().getResources().getString(R.string.main_host), MyApplication.getContext().getResources().getString(R.string.host), "/").toString();
    }

    //=============================================Main模块Api===============================================

    ///以下为正式api
    /*登录模块*/
    @GET("api/auth/user_switch")
    Observable<HttpResult<ShieldInfoBean>> getUserSwitch();

    //登录开关
    @GET("login_switch")
    Observable<HttpResult<SwitchBean>> getLoginSwitch();

    //手机号登录发送验证码
    @FormUrlEncoded
    @POST("api/login/send_sms")
    Observable<HttpResult> sendLoginSms(@Field("mobile") String mobile);

    //发送短信验证码
    @FormUrlEncoded
    @POST("api/sms_code/send")
    Observable<HttpResult> sendSmsCode(
            @Field("type") int type,
            @Field("mobile") String mobile
    );

    //手机号发送密码重置验证码
    @FormUrlEncoded
    @POST("api/modify_password/send_sms")
    Observable<HttpResult> sendPasswordSms(@Field("mobile") String mobile);

    //绑定微信验证手机号发送验证码
    @FormUrlEncoded
    @POST("api/wx/send_sms")
    Observable<HttpResult<SwitchBean>> sendWechatSms(@Field("mobile") String mobile);

    //微信登录
    @FormUrlEncoded
    @POST("api/login/wx")
    Observable<HttpResult<UserWXInfoBean>> loginWithWechat(
            @Field("code") String code,
            @Field("e") String aes,
            @Field("province") String province,
            @Field("city") String city,
            @Field("device_id") String deviceId
    );

    //绑定现有微信
    @FormUrlEncoded
    @POST("api/login/bind_we_chat")
    Observable<HttpResult<UserWXInfoBean>> bindWeChat(
            @Field("code") String code,
            @Field("uid") String uid,
            @Field("e") String e
    );

    //绑定现有手机号账号
    @FormUrlEncoded
    @POST("api/login/bind_mobile")
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> bindMobileWithLogin(
            @Field("mobile") String mobile,
            @Field("sms_code") String code,
            @Field("uid") String uid
    );

    //重置密码
    @FormUrlEncoded
    @PUT("api/modify_password")
    Observable<HttpResult> resetPassword(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation
    );

    //验证码重置密码
    @FormUrlEncoded
    @POST("app/reset_passwd")
    Observable<HttpResult> resetPasswordWithCode(
            @Field("code") String code,
            @Field("password") String password
    );

    //手机号登录
    @FormUrlEncoded
    @POST("api/login/mobile")
    Observable<HttpResult<LoginBean>> loginWithMobile(
            @Field("mobile") String mobile,
            @Field("sms_code") String code
    );

    //密码登录
    @FormUrlEncoded
    @POST("api/auth/login")
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithPassword(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("device_id") String deviceId
    );

    //微信验证码登录
    @FormUrlEncoded
    @POST("api/wx/sms_login")
    Observable<HttpResult<MzLoginWithPasswordUserInfoBean>> loginWithWechatSms(
            @Field("mobile") String mobile,
            @Field("sms_code") String code,
            @Field("e") String aes,
            @Field("province") String province,
            @Field("city") String city
    );

    //绑定微信
    @GET("api/wx/send_bind_sms")
    Observable<HttpResult> sendBindSms(
            @Query("mobile") String mobile
    );

    /**
     * Form-posts mobile, code and user_we_chat_id together to api/wx/bind and returns
     * MzUserInfoBean. The verification code is sent under the key "code" here, while the mobile
     * login methods above use "sms_code". Callers must pass the matching value, because a wrong
     * key is simply sent as given.
     */
    @FormUrlEncoded
    @POST("api/wx/bind")
    Observable<HttpResult<MzUserInfoBean>> bindWechatAccount(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("user_we_chat_id") String userWeChatId
    );


    //创建新用户
    @FormUrlEncoded
    @POST("api/wx/create_user")
    Observable<HttpResult<NewUserInfoBean>> createWechatUser(
            @FieldMap Map<String, String> map
    );

    //弹窗模块上报
    @FormUrlEncoded
    @POST("api/universal_popup/callback")
    Observable<HttpResult> reportPopupCallback(
            @Field("popup_id") String id,
            @Field("btn_id") String btnId,
            @Field("callback_type") String callbackType
    );

    /*广告拦截开关*/
    //更新状态
    @FormUrlEncoded
    @POST("api/auth/user_update_switch")
    Observable<HttpResult> updateUserSwitch(
            @Field("user_switch") int userSwitch
    );

    //封禁信息
    @GET("api/self_unbanned/info")
    Observable<HttpResult<BlockInfoBean>> getBlockInfo();

    //自助解封
    @GET("api/self_unbanned/unbanned")
    Observable<HttpResult> unbanSelf();

    /**
     * Sends key as an int query parameter, so key 3 becomes api/picturelist?key=3. The response is
     * typed as PictureBean regardless of key.
     */
    @GET("api/picturelist")
    Observable<HttpResult<PictureBean>> getPictureList(@Query("key") int key);

    //上报用户平台信息
    @GET("api/user_platform")
    Observable<HttpResult> reportUserPlatform(
            @Query("platform") String platform,
            @Query("system") String system,
            @Query("unique") String unique,
            @Query("mobile_type") String mobile_type
    );

    //获取文章推荐列表
    @GET("api/article/recommend")
    Observable<HttpResult<ArticleListBean>> getRecommendArticles(
            @Query("id") String articleId
    );

    //获取全部倒计时奖励配置
    @GET("api/count_down/config")
    Observable<HttpResult<ConflgBean>> getCountDownConfig(
            @Query("article_id") String articleId
    );

    //领取文章完成状态后的奖励
    @GET("api/count_down/receive")
    Observable<HttpResult<SignBean>> receiveCountDown(
            @Query("article_id") String articleId
    );

    //获取倒计时满奖励记录列表
    @GET("api/count_down/daily_record")
    Observable<HttpResult<DailyRecordBean>> getDailyRecords(
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    //倒计时累计奖励收益统计
    @GET("api/count_down/stat")
    Observable<HttpResult<ReadingIncomeStatBean>> getReadingIncomeStat();

    //阅读单篇文章
    @GET("api/article/{id}")
    Observable<HttpResult<NewsDetailBean>> getNewsDetail(
            @Path("id") String articleId
    );

    //搜索文章
    @GET("api/search")
    Observable<HttpResult<ArrayList<SearchArticleBean>>> searchArticles(
            @Query("s") String keyword,
            @Query("page") int page
    );


    //红包相关=============================================================
    //    领取兑换卡奖励
    @FormUrlEncoded
    @POST("api/redbag/cards/receive")
    Observable<HttpResult<EnvelopeReceiveBean>> receiveEnvelopeCard(@Field("id") int id);

    //    获取红包状态
    @GET("api/redbag/cards/status")
    Observable<HttpResult<EnvelopeStatus>> getEnvelopeStatus(@Query("id") int userId);

    //    获取红包卡组
    @GET("api/redbag/groups")
    Observable<HttpResult<EnvelopeGroupBean>> getEnvelopeGroups();


    //获取红包卡列表
    @GET("api/redbag/cards")
    Observable<HttpResult<GroupBean>> getEnvelopeCards(
            @Query("first_id") int firstId,
            @Query("group_id") int groupId
    );

    //    获取红包使用记录
    @GET("api/redbag/records")
    Observable<HttpResult<EnvelopeHistory>> getEnvelopeRecords(@Query("card_id") int cardId);

    // 获取拼团相关=============================================================
    //    获取拼团列表接口
    @GET("api/pintuan/m_order_list")
    Observable<HttpResult<MyJoinGroupListBean>> getMyOrders(
            @Query("page") int page,
            @Query("status") String status);

    //    获取自己的订单列表接口
    @GET("api/pintuan/order_list")
    Observable<HttpResult<MyJoinGroupListBean>> getJoinGroupOrders(
            @Query("page") int page,
            @Query("status") String status);

    //  获取订单状态
    @GET("api/pintuan/m_order_status_list")
    Observable<HttpResult<JoinGroupStatusBean>> getOrderStatusList();

    //  获取拼团订单状态
    @GET("api/pintuan/status_list")
    Observable<HttpResult<JoinGroupStatusBean>> getJoinGroupStatusList();

    //    获取可购买的商品信息
    @GET("api/pintuan/price_list")
    Observable<HttpResult<PriceListBean>> getPriceList();

    //    获取订单详情
    @GET("api/pintuan/m_order_detail")
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(
            @Query("id") String orderId
    );

    //    获取自己成功的订单列表接口
    @GET("api/pintuan/success_order_list")
    Observable<HttpResult<PickUpOrBean>> getSuccessOrders(
            @Query("price_type") String price_type,
            @Query("page") int page
    );

    //    领取订单接口
    @GET("api/pintuan/receive_allowance")
    Observable<HttpResult<OrderEnvelopeBean>> receiveAllowance(
            @Query("id") String id
    );

    //    提交订单接口
    @GET("api/pintuan/m_create_order")
    Observable<HttpResult<SubmitSuccessBean>> createOrder(
            @Query("good_id") String good_id,
            @Query("num") String num,
            @Query("address_id") String address_id,
            @Query("remark") String remark
    );

// 获取地址收藏相关=============================================================

    //    获取自己的全部地址
    @GET("api/pintuan/address_list")
    Observable<HttpResult<AddressesBean>> getAddressList();

    //    获取自己的日常地址
    @GET("api/pintuan/default_address")
    Observable<HttpResult<DefaultAddress>> getDefaultAddress();

    //    新增一个地址
    @GET("api/pintuan/add_address")
    Observable<HttpResult> addAddress(
            @Query("name") String name,
            @Query("mobile") String mobile,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("detail") String detail,
            @Query("is_default") int is_default

    );

    //更新一个地址
    @GET("api/pintuan/update_address")
    Observable<HttpResult> updateAddress(
            @Query("address_id") String address_id,
            @Query("name") String name,
            @Query("mobile") String mobile,
            @Query("province") String province,
            @Query("city") String city,
            @Query("area") String area,
            @Query("detail") String detail,
            @Query("is_default") int is_default
    );

    // 获取插件消息=============================================================
    //   悬浮图标信息
    @GET("api/picturelist/user_icon")
    Observable<HttpResult<FloatBean>> getUserIconFloat();

    //   手动弹窗信息
    @GET("api/universal_popup/popup_list")
    Observable<HttpResult<DialogBean>> getPopupList();

    // 上报外部数据=============================================================
    //    外部数据
    @GET("api/externalStat")
    Observable<HttpResult> reportExternalStat(
            @Query("bag_name") String bag_name
    );

    //    粘贴上报接口
    @FormUrlEncoded
    @POST("api/article_upload")
    Observable<HttpResult> uploadArticle(@Field("url") String url);

    //    外部数据
    @GET("api/external/external_other")
    Observable<HttpResult<ShareBrowser>> getOtherShareBrowser();

    //    外部数据
    @GET("api/external/external_owner")
    Observable<HttpResult<ShareAppInfo>> getOwnerShareInfo();

    //   获取文章列表
    @GET("api/article")
    Observable<HttpResult<ArticleListBean>> getArticleList(
            @Query("tag_id") String tagId,
            @Query("page") int page,
            @Query("type") String type,
            @Query("slide") String slide,
            @Query("adcode") String adcode
    );

    // 获取网页菜单列表
    @GET("api/tag")
    Observable<HttpResult<TagBean>> getTags(
            @Query("type") String type,
            @Query("postion") String postion
    );

    // 获取关键字
    @GET("api/search_hot_word/list")
    Observable<HttpResult<HotWordBean>> getHotSearchWords();

    //文章收藏/取消收藏[阅读赢豆专用]
    @GET("api/article/favorite")
    Observable<HttpResult> favoriteArticle(
            @Query("id") String id,
            @Query("type") String type
    );

    // 获取分享链接
    @GET("api/article/share_url")
    Observable<HttpResult<ShareUrlBean>> getShareUrl(
            @Query("article_id") String id,
            @Query("share_method") int share_method,
            @Query("type") int type,
            @Query("price_type") int price_type,
            @Query("device_id") String device_id);

    // 获取文章价格类型
    @GET("api/article/price_type")
    Observable<HttpResult<PriceTypeBean>> getPriceTypes();

    //获取海报接口
    @GET("api/poster")
    Observable<HttpResult<PosterBean>> getPoster();

    //获取折扣邀请海报接口
    @GET("api/poster/discountInvite")
    Observable<HttpResult> getDiscountInvitePoster();

    /**
     * Takes no arguments and returns MenuShowBean for the personal-center screen. The request
     * carries only the path.
     */
    @GET("api/personal_center/menu")
    Observable<HttpResult<MenuShowBean>> getPersonalMenu();

    //用户信息相关===================================================
    @FormUrlEncoded
    @POST("api/personal_information?action=userName")
    Observable<HttpResult> updateUserName(@Field("name") String name);

    /**
     * Reads the bound WeChat data with GET and no parameters. bindWechat returns the same
     * WechatInfo type, so callers can handle both responses the same way.
     */
    @GET("api/wechat_info")
    Observable<HttpResult<WechatInfo>> getWechatInfo();

    /**
     * Shares the path api/alipay_info with updateAlipayInfo. This GET reads the record, while the
     * PUT sends true_name and alipay_account as form fields. Renaming the path means changing both
     * methods.
     */
    @GET("api/alipay_info")
    Observable<HttpResult<AlipayBean>> getAlipayInfo();

    /**
     * Fetches the current user's profile as UserInfoBean. No user identifier is passed in the
     * parameters.
     */
    @GET("api/auth/user_infos")
    Observable<HttpResult<UserInfoBean>> getUserInfo();

    //用户上传的文章
    @GET("api/auth/user_upload")
    Observable<HttpResult<ArtivleUpdataBean>> getUserUploads(
            @Query("page") int page
    );

    //客服信息
    @GET("api/customer/info")
    Observable<HttpResult<WechatCodeBean>> getCustomerInfo();

    /**
     * Posts only the code form field and gets back a WechatInfo, the same type that getWechatInfo
     * returns.
     */
    @FormUrlEncoded
    @POST("api/bind_wechat")
    Observable<HttpResult<WechatInfo>> bindWechat(@Field("code") String code);

    /**
     * Form-posts just the mobile number. Unlike updateMobile, it sends no code, identity card or
     * name.
     */
    @FormUrlEncoded
    @POST("api/personal_information/bind_mobile")
    Observable<HttpResult> bindMobile(@Field("mobile") String mobile);

    /**
     * Sends five form fields: mobile, code, id_card, true_name and mode. updateMobileV1 sends the
     * identical fields to the _v1 path, so the two can only differ on the server side.
     */
    @FormUrlEncoded
    @POST("api/personal_information/user_mobile")
    Observable<HttpResult> updateMobile(@Field("mobile") String mobile,
                                        @Field("code") String code,
                                        @Field("id_card") String id_card,
                                        @Field("true_name") String true_name,
                                        @Field("mode") String mode
    );

    /**
     * The parameter list matches updateMobile exactly, and only the path suffix "_v1" selects the
     * other endpoint. Both return a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("api/personal_information/user_mobile_v1")
    Observable<HttpResult> updateMobileV1(@Field("mobile") String mobile,
                                          @Field("code") String code,
                                          @Field("id_card") String id_card,
                                          @Field("true_name") String true_name,
                                          @Field("mode") String mode
    );

    /**
     * Lives under the "app/" prefix like resetPasswordWithCode rather than "api/". It sends no
     * parameters of its own, and the code it triggers is later passed to resetPasswordWithCode
     * together with the new password.
     */
    @GET("app/sms/reset_passwd")
    Observable<HttpResult> sendResetPasswordSms();


    //    支付宝修改提现接口
    @PUT("api/alipay_info")
    @FormUrlEncoded
    Observable<HttpResult> updateAlipayInfo(
            @Field("true_name") String trueName,
            @Field("alipay_account") String alipayAccount
    );


    //========================Invite模块API===========================

    //邀请记录
    @GET("api/invite_record")
    Observable<HttpResult<InviteUserBean>> getInviteRecords(
            @Query("state") int state,
            @Query("page") int page
    );

    //获取拼团账单记录详情单子
    @GET("api/pintuan/bill_list")
    Observable<HttpResult<JoinGroupRecordFragmentBean>> getGroupBillList(
            @Query("page") int page,
            @Query("type") String type
    );

    //获取提现账单支出类型
    @GET("api/pintuan/bill_type")
    Observable<HttpResult<BillTypeBean>> getBillTypes();

    //提交兑换豆子
    @FormUrlEncoded
    @POST("api/finance_exchange")
    Observable<HttpResult> createFinanceExchange(
            @Field("money_id") String moneyId
    );

    //获取积分余额（统计记录）
    @GET("api/app_money/stat")
    Observable<HttpResult<CoinStatusBean>> getCoinStat();

    //获取积分余额兑换记录
    @GET("api/app_money/record")
    Observable<HttpResult<CoinListBean>> getCoinRecords(
            @Query("page") int page
    );

    /**
     * Form-posts a single invite_code and returns FillInviteCodeBean. The key is the literal
     * invite_code, so the argument must be the raw code string.
     */
    @FormUrlEncoded
    @POST("api/invite/perfect")
    Observable<HttpResult<FillInviteCodeBean>> perfectInviteCode(
            @Field("invite_code") String invite_code
    );

    //邀请记录大礼包信息
    @GET("api/invite_record/common_stat")
    Observable<HttpResult<InviteAwardBean>> getInviteStat();

    //签到双倍送
    @GET("api/app_money_sign/double")
    Observable<HttpResult<SignBean>> doubleSign();

    //签到
    @GET("api/app_money_sign/receive")
    Observable<HttpResult<SignBean>> receiveSign();

    //获取可提现或转点的所有金额列表
    @GET("api/money_list")
    Observable<HttpResult<MoneyListBean>> getMoneyList();

    //获取已经提交的提现或者转点记录列表
    @GET("api/withdrawal")
    Observable<HttpResult<WithdrawRecordListBean>> getWithdrawalRecords(
            @Query("state") String state,
            @Query("page") int page,
            @Query("account_type") String accountType
    );

    //获取已经提交的转点记录列表
    @GET("api/finance_exchange/record")
    Observable<HttpResult<ExchangeRecordListBean>> getExchangeRecords(
            @Query("state") String state,
            @Query("page") int page
    );

    //获取提现验证是否实名的开关值
    @GET("api/withdrawal/verify_identity")
    Observable<HttpResult<VerifyIdentitySwitchBean>> getVerifyIdentitySwitch();

    //验证实名和验证码
    @FormUrlEncoded
    @POST("api/withdrawal/verify_id_card_and_code")
    Observable<HttpResult> verifyIdCardAndCode(
            @Field("type") int accountType,
            @Field("sms_code") String sms_code,
            @Field("id_card") String idCard,
            @Field("true_name") String trueName
    );

    //发送提现验证码
    @FormUrlEncoded
    @POST("api/withdrawal/send_sms")
    Observable<HttpResult> sendWithdrawalSms(
            @Field("mobile") String mobile
    );

    //提交提现申请
    @FormUrlEncoded
    @POST("api/withdrawal")
    Observable<HttpResult<WithdrawalBean>> submitWithdrawal(
            @Field("money_id") int moneyId,
            @Field("mode") String mode,
            @Field("account_type") String accountType,
            @Field("device_id") String deviceId,
            @Field("sms_code") String smsCode
    );

    //提交托收单子到后台处理
    @GET("api/pintuan/take_order")
    Observable<HttpResult<submitOrderBean>> submitTakeOrder(
            @Query("take_list") String take_list,
            @Query("refund_list") String refund_list
    );

    //积分支出账单
    @GET("api/gain_record/other_details")
    Observable<HttpResult<IncomAndExpenditureBean>> getOtherIncomeDetails(
            @Query("type") String type,
            @Query("page") int page
    );

    //积分收益金额
    @GET("api/gain_record/all_detail")
    Observable<HttpResult<CumulativeIncomeBean>> getCumulativeIncome();

    //收益明细
    @GET("api/gain_record")
    Observable<HttpResult<IncomeDetailBean>> getIncomeDetails(
            @Query("page") int page
    );


    //================Team模块API==================================================================
    //获取邀请链接
    @GET("api/get_invite_url")
    Observable<HttpResult<TeamShareUrlBean>> getInviteUrl();

    //邀请链接
    @GET("api/pond/invite_url")
    Observable<HttpResult<TeamShareUrlBean>> getPondInviteUrl();

    //邀请二维码
    @GET("api/auth/pond_qrcode")
    Observable<HttpResult<QrcodeBean>> getPondQrcode();

    //获取团队成员信息
    @GET("api/team/member")
    Observable<HttpResult<TeamMemberInfo>> getTeamMemberInfo(
            @Query("user_id") String user_id,
            @Query("page") int page
    );

    //我的客户列表
    @GET("api/pond/mine_customer")
    Observable<HttpResult<MyMemberBean>> getMyCustomers(
            @Query("type") String id,
            @Query("page") int page
    );

    //我的等级
    @GET("api/master_relation")
    Observable<HttpResult<MasterRelationInfo>> getMasterRelation();

    //获取升级头衔
    @GET("api/master_relation/upgrade_skill")
    Observable<HttpResult<ToAgentRightsBean>> getUpgradeSkill();

    //升级到高一级头衔
    @FormUrlEncoded
    @POST("api/master_relation/upgrade")
    Observable<HttpResult<Upgrade>> upgradeMasterLevel(
            @Field("level") int id
    );

    //获取团队菜单
    @GET("api/pond/pond_menu")
    Observable<HttpResult<TeamMenu>> getTeamMenu(@Query("is_wifi_proxy") int isWifiProxy);

    //获取团队友链等级
    @GET("api/pond/fission_list")
    Observable<HttpResult<FriendListBean>> getFissionList(
            @Query("step") int step,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    //获取团队无限等级
    @GET("api/pond/unlimited_list")
    Observable<HttpResult<FriendListBean>> getUnlimitedFriendList(
            @Query("step") int step,
            @Query("page") int page,
            @Query("pagesize") int pagesize
    );

    //获取友链排行
    @GET("api/ranking")
    Observable<HttpResult<HotListBean>> getHotRanking(
            @Query("type") String type,
            @Query("page") int page
    );

    //搜索徒弟
    @GET("api/master_relation/disciple_search")
    Observable<HttpResult<SearchBean>> searchDisciple(
            @Query("user_id") String id
    );


    //好友列表接口
    @GET("api/disciple_list")
    Observable<HttpResult<FriendInfo>> getDiscipleList(@Query("page") int page);

    /**
     * Takes no parameters and returns ToAgentLossBean. getFriendLoss returns the same type, and
     * only the path separates the two.
     */
    @GET("api/master_relation/unlimited_loss")
    Observable<HttpResult<ToAgentLossBean>> getUnlimitedLoss();

    /**
     * Shares ToAgentLossBean with getUnlimitedLoss. Code that renders the result can handle either
     * response, but must pick the right method.
     */
    @GET("api/master_relation/friend_loss")
    Observable<HttpResult<ToAgentLossBean>> getFriendLoss();


//友链列表接口
    @FormUrlEncoded
    @POST("api/master_relation_user/friend_list")
    Observable<HttpResult<FriendListBean>> getFriendList(@Field("level") int level, @Field("page") int page,
                                                         @Field("pagesize") int pagesize);

    /**
     * Looks up one user detail by fish_id and returns UserDetails2Bean. getFissionDetail returns
     * the same bean but is keyed by pond_id.
     */
    @GET("api/pond/fish_detail")
    Observable<HttpResult<UserDetails2Bean>> getFishDetail(@Query("fish_id") String fish_id);

    /**
     * Uses the pond_id query key, while getFishDetail uses fish_id. Both decode into
     * UserDetails2Bean, so swapping the two sends the identifier under the wrong key.
     */
    @GET("api/pond/fission_detail")
    Observable<HttpResult<UserDetails2Bean>> getFissionDetail(@Query("pond_id") String pond_id);

    /**
     * Passes the child user's id as sub_user_id and returns FriendInfoBean, not the FriendInfo
     * type that getDiscipleList returns.
     */
    @GET("api/master_relation/disciple_info")
    Observable<HttpResult<FriendInfoBean>> getDiscipleInfo(@Query("sub_user_id") String sub_user_id);


    //获取红包群详情
    @GET("api/redbag/groups/users")
    Observable<HttpResult<GroupDetailBean>> getGroupUsers(@Query("group_id") int id);

    /**
     * Returns CumulativeContributionBean without parameters. getTributeSum shares that type under
     * the pond path.
     */
    @GET("api/master_relation/lately_tribute")
    Observable<HttpResult<CumulativeContributionBean>> getLatelyTribute();

    /**
     * Uses the same response type as getLatelyTribute. Only the path, api/pond/tribute_sum,
     * decides which total is fetched.
     */
    @GET("api/pond/tribute_sum")
    Observable<HttpResult<CumulativeContributionBean>> getTributeSum();

    /**
     * Sends level as an int query value, so level 2 becomes api/pond/tribute_loss?level=2. The
     * response is AgentLossBean, not the ToAgentLossBean used by the master_relation loss calls.
     */
    @GET("api/pond/tribute_loss")
    Observable<HttpResult<AgentLossBean>> getTributeLoss(
            @Query("level") int level
    );

    /**
     * Sends the search term under the key user_id, as searchDisciple does, but targets the pond
     * path and decodes SearchDiscipleBean instead of SearchBean.
     */
    @GET("api/pond/user_search")
    Observable<HttpResult<SearchDiscipleBean>> searchPondUser(
            @Query("user_id") String id
    );

    /**
     * Pages the member list with type and page as query values. With type "1" and page 2 the
     * request is api/pond/member?type=1&page=2.
     */
    @GET("api/pond/member")
    Observable<HttpResult<TeamListBean>> getTeamMembers(
            @Query("type") String type,
            @Query("page") int page
    );

    /**
     * Reads the pond application state as ApplyStatusBean. applyPond submits the application, and
     * both take no arguments.
     */
    @GET("api/pond/apply_status")
    Observable<HttpResult<ApplyStatusBean>> getPondApplyStatus();

    /**
     * Submits the pond application with a plain GET and no parameters. Each subscription issues a
     * new request, so repeated subscriptions repeat the application call.
     */
    @GET("api/pond/apply")
    Observable<HttpResult> applyPond();

    /**
     * Fetches the home-page global advert as GlobalAdBean with no parameters.
     */
    @GET("api/home/global_ad")
    Observable<HttpResult<GlobalAdBean>> getGlobalAd();

    /**
     * Fetches the home-page alert as HomeAlertBean with no parameters.
     */
    @GET("api/home/alert")
    Observable<HttpResult<HomeAlertBean>> getHomeAlert();

    /**
     * Returns TbBushBean from api/tb_bush and takes no arguments.
     */
    @GET("api/tb_bush")
    Observable<HttpResult<TbBushBean>> getTbBush();


    /**
     * Lists the exchange options under api/app_money_exchange as SoybeansExchangesBean.
     * getFinanceExchangeList decodes the same type from the finance path.
     */
    @GET("api/app_money_exchange/money_list")
    Observable<HttpResult<SoybeansExchangesBean>> getSoybeanExchangeList();

    /**
     * Takes state and page query values and reuses ExchangeRecordListBean, the type also returned
     * by getExchangeRecords. Both record lists can therefore share one adapter, but they come from
     * different paths.
     */
    @GET("api/app_money_exchange/record")
    Observable<HttpResult<ExchangeRecordListBean>> getSoybeanExchangeRecords(
            @Query("state") String state,
            @Query("page") int page
    );

    /**
     * Same response type as getSoybeanExchangeList, but read from api/finance_exchange.
     * createFinanceExchange posts a String money_id to the matching base path.
     */
    @GET("api/finance_exchange/money_list")
    Observable<HttpResult<SoybeansExchangesBean>> getFinanceExchangeList();

    /**
     * Returns the forwarding or sharing income breakdown as ShareIncomeBean, with no parameters.
     */
    @GET("api/gain_record/forward_detail")
    Observable<HttpResult<ShareIncomeBean>> getShareIncomeDetail();

    /**
     * Reads ShieldDownloadBean from the auth path with no parameters.
     */
    @GET("api/auth/user_shield_download")
    Observable<HttpResult<ShieldDownloadBean>> getShieldDownload();


    /**
     * The path already carries type=1, and Retrofit appends the annotated query after it. For
     * share_methord 2 the request is api/external?type=1&share_methord=2. The key is spelled
     * share_methord and must stay that way to match what the server reads.
     */
    @GET("api/external?type=1")
    Observable<HttpResult<ShareAppInfo>> getShareAppInfo(
            @Query("share_methord")int share_methord
    );

    /**
     * Returns FissionTipInfo from the master_relation earn_skill path and takes no parameters.
     */
    @GET("api/master_relation/earn_skill")
    Observable<HttpResult<FissionTipInfo>> getEarnSkill();

    /*积分活跃接口*/
    @GET("api/task_info")
    Observable<HttpResult<TaskInfoBean>> getTaskInfo();

    /**
     * Form-posts money_id as a String to api/app_money_exchange, the base of the list and record
     * paths above. submitWithdrawal, by contrast, sends its money_id as an int.
     */
    @FormUrlEncoded
    @POST("api/app_money_exchange")
    Observable<HttpResult> exchangeMoney(
            @Field("money_id") String moneyId
    );

}
