/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Every method returns an
 * RxJava 2 Observable that sends its request when subscribed and emits the response body,
 * converted into the named bean by the converter registered on the Retrofit instance. That
 * instance must also register an RxJava 2 call adapter, because Retrofit cannot otherwise build
 * calls that return Observable. Three request styles appear: posts to a caller-supplied address
 * through @Url, fixed ".ajax" paths whose arguments travel as @Query URL parameters even on POST,
 * and a shared "mapi/" path that many methods post to with different query values. Relative paths
 * resolve against the base URL set on the builder. Some paths are declared more than once with
 * different reply beans, so the method a caller picks decides how the same reply is parsed.
 */
package com.elveren.ogxworker.common.api;

import com.elveren.ogxworker.common.bean.AppUpdateBean;
import com.elveren.ogxworker.common.bean.AuditBean;
import com.elveren.ogxworker.common.bean.BankCardInfoBean;
import com.elveren.ogxworker.common.bean.BindBankInfoBean;
import com.elveren.ogxworker.common.bean.BindBankListBean;
import com.elveren.ogxworker.common.bean.BorrowBean;
import com.elveren.ogxworker.common.bean.BorrowDealBean;
import com.elveren.ogxworker.common.bean.BorrowMessageBean;
import com.elveren.ogxworker.common.bean.CertificationBean;
import com.elveren.ogxworker.common.bean.ChangeTradersPhoneBean;
import com.elveren.ogxworker.common.bean.ChangeTradersPwdBean;
import com.elveren.ogxworker.common.bean.ChongzhiCodeBean;
import com.elveren.ogxworker.common.bean.CreditShowBean;
import com.elveren.ogxworker.common.bean.DebtapplyDealBean;
import com.elveren.ogxworker.common.bean.DebtapprovalDealBean;
import com.elveren.ogxworker.common.bean.DoQiuckRefundBean;
import com.elveren.ogxworker.common.bean.ExperienceMoneyBean;
import com.elveren.ogxworker.common.bean.FastPaymentLogBean;
import com.elveren.ogxworker.common.bean.ForgetPsdBean;
import com.elveren.ogxworker.common.bean.GuestBookListBean;
import com.elveren.ogxworker.common.bean.HomeHeaderBean;
import com.elveren.ogxworker.common.bean.InchargeBean;
import com.elveren.ogxworker.common.bean.InitBean;
import com.elveren.ogxworker.common.bean.InvestBean;
import com.elveren.ogxworker.common.bean.InvestmentlistBean;
import com.elveren.ogxworker.common.bean.InviteBean;
import com.elveren.ogxworker.common.bean.LoginBean;
import com.elveren.ogxworker.common.bean.MerchantNameBean;
import com.elveren.ogxworker.common.bean.MobilePayBean;
import com.elveren.ogxworker.common.bean.MyDebtBean;
import com.elveren.ogxworker.common.bean.MyDebtDetailsBean;
import com.elveren.ogxworker.common.bean.MyDebtRecordBean;
import com.elveren.ogxworker.common.bean.MyFinancialBean;
import com.elveren.ogxworker.common.bean.OpenBean;
import com.elveren.ogxworker.common.bean.PagesBean;
import com.elveren.ogxworker.common.bean.PosBackBean;
import com.elveren.ogxworker.common.bean.PrepaymentBean;
import com.elveren.ogxworker.common.bean.PwReplaceBean;
import com.elveren.ogxworker.common.bean.RedPackageBean;
import com.elveren.ogxworker.common.bean.RedPackageExchangeBean;
import com.elveren.ogxworker.common.bean.RefundBean;
import com.elveren.ogxworker.common.bean.RefundDetailsBean;
import com.elveren.ogxworker.common.bean.RegionsBean;
import com.elveren.ogxworker.common.bean.RegisterBean;
import com.elveren.ogxworker.common.bean.RepaymentBean;
import com.elveren.ogxworker.common.bean.ReturnedMoneyBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.TradingRecordBean;
import com.elveren.ogxworker.common.bean.TransferBean;
import com.elveren.ogxworker.common.bean.TransferDealBean;
import com.elveren.ogxworker.common.bean.TransferGuestBookListBean;
import com.elveren.ogxworker.common.bean.TransferInvestmentlistBean;
import com.elveren.ogxworker.common.bean.TransferMessageBean;
import com.elveren.ogxworker.common.bean.UcCenterBean;
import com.elveren.ogxworker.common.bean.WithdrawMoneyLogBean;
import com.elveren.ogxworker.common.bean.WithdrawmoneyBean;
import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;
import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;
import com.elveren.ogxworker.common.bean.ogx.AddBankCardListBean;
import com.elveren.ogxworker.common.bean.ogx.AddressListManagerBean;
import com.elveren.ogxworker.common.bean.ogx.AliRePayBean;
import com.elveren.ogxworker.common.bean.ogx.BalanceTixianBean;
import com.elveren.ogxworker.common.bean.ogx.BankListBean;
import com.elveren.ogxworker.common.bean.ogx.CustomerIsAffimBean;
import com.elveren.ogxworker.common.bean.ogx.EvaluateBean;
import com.elveren.ogxworker.common.bean.ogx.GeeTestBean;
import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;
import com.elveren.ogxworker.common.bean.ogx.MaintainTypeBean;
import com.elveren.ogxworker.common.bean.ogx.MyServiceListBean;
import com.elveren.ogxworker.common.bean.ogx.MyWalletBean;
import com.elveren.ogxworker.common.bean.ogx.OfferBean;
import com.elveren.ogxworker.common.bean.ogx.OrderDataListBean;
import com.elveren.ogxworker.common.bean.ogx.OrderListBean;
import com.elveren.ogxworker.common.bean.ogx.RepalceWorkerListBean;
import com.elveren.ogxworker.common.bean.ogx.ShopAddressListBean;
import com.elveren.ogxworker.common.bean.ogx.ShopOrderDataListBean;
import com.elveren.ogxworker.common.bean.ogx.TaskILightBoxListBean;
import com.elveren.ogxworker.common.bean.ogx.TaskImgListBean;
import com.elveren.ogxworker.common.bean.ogx.TeamInfoBean;
import com.elveren.ogxworker.common.bean.ogx.TeamListBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WechatPay;
import com.elveren.ogxworker.common.bean.ogx.WeiXinToken;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerLoginBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderDetaBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderListBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerShareOrderBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerTagListBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/*
* 接口方法放置
* */
public interface PosApi {

    //======================================================ogx 接口
    @POST
    Observable<WeiXinToken> wechatPost(@Url String url);

    /**
     * Posts to whatever address the caller passes. An absolute URL replaces the base URL, and a
     * relative one resolves against it. No query parameters are added, so any query must already
     * be inside the string. With no body parameter, Retrofit sends an empty POST body. The reply
     * is parsed into HomeHeaderBean.
     */
    @POST
    Observable<HomeHeaderBean> homeHeader(@Url String url);

    /**
     * Same request shape and same HomeHeaderBean reply as homeHeader. The two differ only in
     * method name, so the URL argument alone decides which server resource is hit.
     */
    @POST
    Observable<HomeHeaderBean> testPost(@Url String url);

    //检查是否需要更新
    @POST("login/isUpdate.ajax")
    Observable<IsUpdateBean> isUpdate(
            @Query("id") String id
    );

    //========================================================ogx   微信支付
    //微信支付订单查询
    @POST("my/wechantOrderquery.ajax")
    Observable<WechatPay> wechantOrderquery(
            @Query("orderId") String orderId
    );

    /**
     * All five values go into the URL query string even though this is a POST, and the body is
     * empty. Retrofit omits any argument passed as null, so a missing card number or id number is
     * absent from the request rather than sent as a blank value. The reply uses the generic
     * WechatBean.
     */
    @POST("bankInfo/addBankCard.ajax")
    Observable<WechatBean> addBankCard(
            @Query("bankId") String bankId,//银行卡所属银行
            @Query("bankcardNo") String  bankcardNo,//银行卡号
            @Query("realname") String  realname,//用户名称
            @Query("bankphone") String bankphone,//银行预留手机号
            @Query("idcardNo") String idcardNo//身份证号
    );

    /**
     * Sends a POST with no query parameters and an empty body, and parses the reply into
     * BankListBean. Because its reply type differs from bandCardList's below, even though both
     * calls take no arguments, the compiler keeps the two lists from being mixed up.
     */
    @POST("bankInfo/bankInfoList.ajax")
    Observable<BankListBean> getbankInfoList(
    );
    /**
     * Also argument-free, but under the my/ path rather than bankInfo/, and parsed into
     * AddBankCardListBean rather than getbankInfoList's BankListBean.
     */
    @POST("my/bandCardList.ajax")
    Observable<AddBankCardListBean> bandCardList(
    );

    /**
     * The path names an SMS verify code sent to the given phone. Several methods further down also
     * take a code argument on login, binding or password paths: loginVerifyCode,
     * loginVerifyCodeWorker, bindingPhone, bindingPhoneWorker, changePhone and updatePwd. A null
     * phone is dropped from the query rather than sent empty.
     */
    @POST("login/redis/send_SMS_verifyCode.ajax")
    Observable<WechatBean> getMessageCode(
            @Query("phone") String phone
    );

    //POS改版接口 获取二维码
    @GET("login/posDetails")
    Observable<PosBackBean> posDetails(
            @Query("money") String money,
            @Query("cashierMode") String cashierMode,
            @Query("posId") String posId,
            @Query("time") String time,
            @Query("userId") String userId
    );

    //POS改版接口 支付宝扫码 查询结果
    @GET("alipay/alipay")
    Observable<MobilePayBean> posMobilePay(
            @Query("payWay") String payWay,//支付方式  支付宝alipay     微信weChat
            @Query("subject") String subject,//订单标题 抽成grabConfing      押金pledge     服务费serverfee
            @Query("totalAmount") String totalAmount,//订单总金额,实收金额
            @Query("authCode") String authCode,//二维码
            @Query("undiscountableAmount") String undiscountableAmount,// 不可折扣金额
            @Query("body") String body,// 订单描述
            @Query("posId") String posId
    );
    //账户设置验证密码是否存在
    @POST("my/isHasPassword.ajax")
    Observable<WechatBean> isHasPassword(

    );
    //更新商家/骑士的信息
    @POST("my/updateMerchantInfo.ajax")
    Observable<WechatBean> updateMerchantInfo(
            @Query("name") String name,
            @Query("principalName") String  principalName,
            @Query("principalPhone") String  principalPhone,
            @Query("address") String address,
            @Query("business") String business
    );

    //设置账户密码
    @POST("my/setPassword.ajax")
    Observable<WechatBean> setPassword(
            @Query("password") String password
    );

    //统一修改密码接口
    @POST("my/updatePassword.ajax")
    Observable<WechatBean> updatePassword(
            @Query("password") String password,
            @Query("old_password") String old_password
    );

//获取商家信息
    @POST("my/get_merchant_info.ajax")
    Observable<WechatBean> getMerchantinfo(
            @Query("regPhone") String key
    );

    //首页绑定手机
    @POST("login/redis/binding_phone.ajax")
    Observable<WechatBean> bindingPhone(
            @Query("phone") String phone,
            @Query("code") String code,
            @Query("wechatId") String wechatId
    );

    //查询未完成订单
    @POST("my/get_order_weiwancheng.ajax")
    Observable<MyServiceListBean> getOrderweiwancheng(
            @Query("page") String page
    );

//查询订单种类的订单列表 商家用
@POST("my/task_order_byPage_byStatus.ajax")
    Observable<OrderListBean> getPageOrderStatus(
            @Query("page") String page,
            @Query("status") String status
            );

    //查询订单种类的订单列表 骑士用
    @POST("my/task_order_byPage_byStatus.ajax")
    Observable<WorkerOrderListBean> getPageOrderStatusWorker(
            @Query("page") String page,
            @Query("status") String status
    );
    //通过订单ID 查询订单中的详细信息
    @POST("my/getTaskDetailByTaskId.ajax")
    Observable<OrderDataListBean> getTaskDetailByTaskId(
            @Query("taskId") String task_id
    );
    //通过订单ID 查询订单中的详细信息
    @POST("my/getTaskDetail.ajax")
    Observable<WorkerOrderDetaBean> getTaskDetail(
            @Query("taskId") String task_id
    );

    //查询未完成任务
    @POST("my/getTaskWeiWancheng.ajax")
    Observable<WorkTaskListBean> getTaskWeiWancheng(
            @Query("page") String page
    );


    //查询 是否认证 需要token
    @POST("my/isHasWholeInfo.ajax")
    Observable<WechatBean> isHasWholeInfo(

    );
    //维修页面配置
    @POST("task/maintain_page_conf.ajax")
    Observable<MaintainTypeBean> getPageConfig(
    );
    //查询 余额
    @POST("my/myBalanceInfo.ajax")
    Observable<MyWalletBean> myBalanceInfo(

    );
    //余额提现
    @POST("my/balanceTixian.ajax")
    Observable<BalanceTixianBean> balanceTixian(
    );
    //获取账户的详细信息
    @POST("my/transactionDetail.ajax")
    Observable<AccountDataInfoBean> transactionDetail(
            @Query("itemId") String  itemId
    );
    //获取账户历史 交易列表
    @POST("my/transactionDetailList.ajax")
    Observable<AccountDataListBean> transactionDetailList(
            @Query("page") String  page
    );


    //签到  需要token
    @POST("sign/sign.ajax")
    Observable<WechatBean> getSign(

    );

    //是否提醒签到
    @POST("sign/isRemindSign.ajax")
    Observable<IsRemindSignBean> isRemindSign(
    );

    //开启或关闭签到提醒
    @POST("sign/openOrCloseRemindSign.ajax")
    Observable<IsRemindSignBean> openOrCloseRemindSign(
    );

    /**
     * Argument-free POST under my/. Its WechatBean reply is the generic type shared by many
     * single-action endpoints in this interface, so callers read the result from that bean's
     * fields rather than from a dedicated type.
     */
    @POST("my/isTeam.ajax")
    Observable<WechatBean> isTeam(

    );
    //查询 团队列表
    @POST("config/getTeamList.ajax")
    Observable<TeamListBean> getTeamList(
    );
    //查询 团队信息
    @POST("config/getTeamInfo.ajax")
    Observable<TeamInfoBean> getTeamInfo(
            @Query("phone") String  phone
    );
//查询 团队列表信息
    @POST("config/getFinishInstalltaskList.ajax")
    Observable<TeamListBean> getFinishInstalltaskList(
            @Query("phone") String  phone
    );
    //任务图片
    @POST("my/getTaskImgs.ajax")
    Observable<TaskImgListBean> getTaskImgs(
            @Query("taskId") String task_id
    );
    //投诉类目
    @POST("my/get_all_taskComplainType.ajax")
    Observable<WechatBean> getAllComplainType(

    );
    //查询任务的灯箱详情
    @POST("my/getlightBoxDetail.ajax")
    Observable<TaskILightBoxListBean> getlightBoxDetail(
            @Query("taskId") String  task_id
    );

    //报修维修服务单子第一步 商家
    @Multipart
    @POST("my/release_maintain_task.ajax")
    Observable<WechatBean> postMaintaintask(
            @Query("problemType") String problemType, // 报修原因（单选）
            @Query("maintainType") String maintainType, // 维修类型（单选）
            @Query("maintainMethod") String maintainMethod, // 维修方式（单选）
            @Query("address") String address, // 设备地址
            @Query("maintainTime") String maintainTime, // 预约时间（过多久或日期）
            @Query("maintainEvn") String maintainEvn, // 作业环境
            @Query("maintainCount") String maintainCount, // 维修个数
            @Query("heigher") String heigher, // 作业高度
            @Query("city") String city, // 该地所在城市
            @Query("customerName") String customerName, // 客户名称
            @Query("customerPhone") String customerPhone, // 客户电话
            @Query("expressId") String expressId, // 物流编号
            @Query("note") String note, // 备注（文本框）
            @Query("thanksCost") String thanksCost, // 预计消费成本
            @PartMap
            Map<String, RequestBody> params
    );

    //维修服务 消费成本查询
    @POST("my/offer_maintain_detail.ajax")
    Observable<OfferBean> postMaintaindetail(
            @Query("maintainTime") String maintainTime,
            @Query("maintainEvn") String maintainEvn,
            @Query("maintainCount") String maintainCount,
            @Query("heigher") String heigher,
            @Query("city") String city,
            @Query("thanksCost") String thanksCost
    );

    //安装服务 消费成本查询
    @POST("my/offer_install_detail.ajax")
    Observable<OfferBean> postInstalldetail(
            @Query("address") String address,
            @Query("installType") String installType,
            @Query("installEvn") String installEvn,
            @Query("lightboxCount") String lightboxCount,
            @Query("area") String area,
            @Query("heigher") String heigher,
            @Query("manhour") String manhour,
            @Query("city") String city,
            @Query("dayornight") String dayornight,
            @Query("thanksCost") String thanksCost
    );

    //发布安装单子
    @Multipart
    @POST("my/release_install_task.ajax")
    Observable<WechatBean> postInstalltask(
            @Query("address") String address, // 订单详细地址
            @Query("installType") String installType, // 安装类型
            @Query("addressWrite") String addressWrite, // 用户填写的补充地址
            @Query("predictTime") String predictTime, // 预约时间
            @Query("customerName") String customerName, // 客户名称
            @Query("customerPhone") String customerPhone, // 客户电话
            @Query("installEvn") String installEvn, // 作业环境
            @Query("lightboxCount") String lightboxCount, // 安装灯箱数量
            @Query("area") String area, // 设备面积
            @Query("heigher") String heigher, // 作业高度
            @Query("manhour") String manhour, // 工时
            @Query("city") String city, //所在城市
            @Query("dayornight") String dayornight, //白天或者晚上
            @Query("expressId") String expressId, //物流单号
            @Query("note") String note, //备注（文本框）
            @Query("thanksCost") String thanksCost, //预计成本
            @PartMap
            Map<String, RequestBody> imgList,
           @Query("phone") String phone
    );

    //维修单上传订单
    @POST("my/getMaintaintaskDian.ajax")
    Observable<AddressListManagerBean> getMaintaintaskDian(
            @Query("taskId") String  taskId
    );
    //修改维修单上传订单
    @Multipart
    @POST("my/finishMaintaintaskDian.ajax")
    Observable<WechatBean> finishMaintaintaskDian(
            @Query("id") String  id,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * Multipart POST. The taskId still travels as a URL query parameter, while each map entry
     * becomes its own form-data part, named by its key. Retrofit throws IllegalArgumentException
     * when building the call if the map is null or holds a null value. OkHttp cannot build a
     * multipart body with no parts, so the map also needs at least one entry.
     */
    @Multipart
    @POST("my/finishTask.ajax")
    Observable<WechatBean> finishTask(
            @Query("taskId") String  taskId,
            @PartMap Map<String, RequestBody> params
    );
    //查询骑士详细信息
    @POST("my/get_myself_info.ajax")
    Observable<WorkerPersonalInfoBean> getMyselfInfo(

    );

    //  获取任务周边或者全城范围的 任务列表
    @POST("my/getMultask.ajax")
    Observable<WorkerShareOrderBean> getMultask(
            @Query("page") String  page,
            @Query("address") String  address
    );
    //查询安装类型
    @POST("install/all_install_type.ajax")
    Observable<WechatBean> getInstalltype(
    );
    //查询安装任务 所在环境
    @POST("install/all_install_evn.ajax")
    Observable<WechatBean> getInstallevn(
    );
    //查询报修单 作业环境
    @POST("task/all_maintain_evn.ajax")
    Observable<WechatBean> getMaintainevn();
    //查询报修单 单子第一步 维修类型
    @POST("task/all_maintain_type.ajax")
    Observable<WechatBean> getMaintaintype();
    //查询报修单 单子第一步 维修方式
    @POST("task/all_maintain_method.ajax")
    Observable<WechatBean> getMaintainmethod();
    //查询报修单 单子第一步 报修原因
    @POST("task/all_maintain_problem.ajax")
    Observable<WechatBean> getMaintainproblem();
    //查询标签列表
    @POST("conf/workerTag/list_workerTag.ajax")
    Observable<WorkerTagListBean> getListWorker();
    //提交用户个人信息 更新
    @POST("my/rg_myself_info.ajax")
    Observable<WechatBean> setMyselfInfo(
            @Query("phone") String phone,
            @Query("typeOfWork") String typeOfWork,
            @Query("tag") String tag
    );
    //提交用户个人信息 更新
    @POST("my/updateWorkerInfo.ajax")
    Observable<WorkerPersonalInfoBean> updateWorkerInfo(
            @Query("name") String name,
            @Query("identity") String identity,
            @Query("areastr") String areastr,
            @Query("tag") String tag
    );

    //上传用户头像
    @Multipart
    @POST("my/updateLogo.ajax")
    Observable<WorkerPersonalInfoBean> updateLogo(
            @PartMap Map<String, RequestBody> params
    );

    //上传用户头像
    @Multipart
    @POST("my/updateLogo.ajax")
    Observable<WechatBean> updateLogo1(
            @PartMap Map<String, RequestBody> params
    );
    //已经实名认证过城市查询
    @POST("city/getAllCity.ajax")
    Observable<WechatBean> isRealNameAuthentication(
    );
    //实名认证
    @POST("realName/realNameAuthentication.ajax")
    Observable<WechatBean> realNameAuthentication(
            @Query("realName") String realName,
            @Query("cardNo") String cardNo
    );
    //更新任务状态
    @POST("my/task_order.ajax")
    Observable<WechatBean> getTaskOrder(
    );

    //开始任务
    @POST("my/startDo.ajax")
    Observable<WechatBean> startDo(
            @Query("taskId") String  taskId
    );
    //确认到达  首页
    @POST("my/prepareStart.ajax")
    Observable<WechatBean> prepareStart(
            @Query("taskId") String  taskId
    );

    //确认任务完成
    @POST("my/affirmFinish.ajax")
    Observable<WechatBean> postAffirmFinish(
            @Query("taskId") String  taskId
    );

    //提交任务评价
    @POST("my/submit_taskEvaluate.ajax")
    Observable<WechatBean> postTaskEvaluate(
            @Query("taskId") String  taskId,
            @Query("level") String level,
            @Query("optionId") String optionId,
            @Query("describe") String describe
    );
    //按等级获取评价选项
    @POST("my/getAllEvaluateOptionByLevel.ajax")
    Observable<EvaluateBean> getAllEvaluateOptionByLevel(
            @Query("level") String level
    );
    //服务心跳
    @POST("my/heartbeat.ajax")
    Observable<WechatBean> postHearBest(
    );
    //查询物流信息
    @POST("my/trace_info_seacher.ajax")
    Observable<WechatBean> getExpressInfo(
            @Query("no") String no
    );
    //提交投诉
    @POST("my/submit_taskComplain.ajax")
    Observable<WechatBean> postComplain(
            @Query("complainType") String complainType,
            @Query("taskId") String taskId,
            @Query("complainDesc") String complainDesc
    );

    //提交投诉
    @POST("my/submit_taskComplain.ajax")
    Observable<WechatBean> submitTaskComplain(
            @Query("taskId") String taskId,
            @Query("complainType") String complainType,
            @Query("complainDesc") String complainDesc
    );

    //获取该订单的投诉信息
    @POST("my/get_taskComplain.ajax")
    Observable<WechatBean> getTaskComplain(
            @Query("taskId") String taskId
    );

    //密码登录
    @POST("login/redis/login_by_password.ajax")
    Observable<WechatBean> loginPwd(
            @Query("phone") String phone,
            @Query("password") String password
    );

    //获取用户基本信息
    @GET("login/merchantName")
    Observable<MerchantNameBean> merchantName();

    //验证码登录
    @POST("login/redis/login_by_verifyCode.ajax")
    Observable<WechatBean> loginVerifyCode(
            @Query("phone") String phone,
            @Query("code") String code
    );

    //骑士验证码登录
    @POST("login/redis/login_by_verifyCode.ajax")
    Observable<WorkerLoginBean> loginVerifyCodeWorker(
            @Query("phone") String phone,
            @Query("code") String code
    );

    //首页微信登陆
    @POST("login/redis/login_by_wechat.ajax")
    Observable<WechatBean> loginWechat(
            @Query("wechatId") String wechatId
    );

    //首页绑定手机
    @POST("login/redis/binding_phone.ajax")
    Observable<WorkerLoginBean> bindingPhoneWorker(
            @Query("phone") String phone,
            @Query("code") String code,
            @Query("wechatId") String wechatId
    );
    //更换手机号
    @POST("my/changePhone.ajax")
    Observable<WechatBean> changePhone(
            @Query("phone") String phone,
            @Query("code") String code
    );
    //首页 修改密码
    @POST("login/updatePass_SMS.ajax")
    Observable<WechatBean> updatePwd(
            @Query("password") String password,
            @Query("phone") String phone,
            @Query("code") String code
    );
    //获取下级地域数据
    @POST("mapi/")
    Observable<RegionsBean> getRegionList(
            @Query("r_type") String rtype,
            @Query("act") String act,
            @Query("region_pid") String  regionPid
    );
    //支付宝预支付
    @POST("my/aliprepay.ajax")
    Observable<AliRePayBean> aliPay(
            @Query("taskId") String taskId
    );
    //支付宝支付结果通知
    @POST("my/alipay_notify.ajax")
    Observable<WechatBean> aliPayOrderquery(
            @Query("taskId") String taskId,
            @Query("trade_info") String trade_info
    );

    //============================================获取页面信息
    @GET("login/posPage")
    Observable<PagesBean> getPageInfo(
            @Query("pages") String pages
    );

    //=================================================退款
    @GET("alipay/tradeRefund")
    Observable<RefundBean> tradeRefund(
            @Query("outTradeNo") String taskId,
            @Query("refundAmount") String trade_info,
            @Query("refundReason") String trade_reason
    );

    //=======================================================XIANGCOIN功能
    //查询余额
    @POST("my/xiangCoinDetail.ajax")
    Observable<XiangCoinDetailBean> getXiangCoinDetail(   );

    //取消订单
    @POST("my/cancel_task.ajax")
    Observable<WechatBean> cancelTask(
            @Query("task_id") String task_id
    );
    //更换接单人
    @POST("my/change_worker.ajax")
    Observable<WechatBean> changeWorker(
            @Query("task_id") String task_id,
            @Query("worker_phone") String worker_phone
    );
    //可更换的骑士列表
    @POST("my/change_worker_list.ajax")
    Observable<RepalceWorkerListBean> getWorkerList(
            @Query("taskId") String taskId
    );
    /**
     * Posts the address to the start_accept_task path as a query value. Its siblings below differ
     * in what they send: stop_accept_task takes no arguments at all, and accept_task identifies a
     * single task by task_id instead of an address.
     */
    @POST("my/start_accept_task.ajax")
    Observable<WechatBean> startAcceptTask(
            @Query("address") String address
    );
    //接单
    @POST("my/accept_task.ajax")
    Observable<WechatBean> startAcceptTaskId(
            @Query("task_id") String task_id
    );
    //停止
    @POST("my/stop_accept_task.ajax")
    Observable<WechatBean> stopAcceptTask(
    );

    //取消订单
    @POST("my/cancel_task.ajax")
    Observable<WechatBean> cancelTaskId(
            @Query("task_id") String task_id
    );
    //拒绝任务
    @POST("my/reject_task.ajax")
    Observable<WechatBean> rejectTaskId(
            @Query("task_id") String task_id
    );
    //查询客户是否确认
    @POST("my/getCustomerIsAffirm.ajax")
    Observable<CustomerIsAffimBean> getCustomerIsAffirm(
            @Query("taskId") String task_id
    );
    //修改任务的客户信息
    @POST("my/editCustomerInfoOfTask.ajax")
    Observable<WechatBean> editCustomerInfoOfTask(
            @Query("taskId") String task_id,
            @Query("address") String address,
            @Query("customerPhone") String customerPhone,
            @Query("customerName") String customerName
    );
    /*=============================================================================
                               收货地址与订单
=============================================================================*/

    //收货地址列表
    @POST("consignee/entry.ajax")
    Observable<ShopAddressListBean> getShopAddressList(
    );

    //保存收货地址
    @POST("consignee/save.ajax")
    Observable<WechatBean> saveShopAddress(
            @Query("name") String name,
            @Query("telephone") String telephone,
            @Query("address") String address
    );

    //删除收货地址
    @POST("consignee/delete.ajax")
    Observable<WechatBean> deleteShopAddressList(
            @Query("id") String id
    );

    //拼团订单详情
    @POST("groupbooking/entryorder.ajax")
    Observable<ShopOrderDataListBean> getShopOrderDetail(
            @Query("orderId") String orderId
    );
    /*=============================================================================
                               Http 接口
=============================================================================*/

    //首页 获取app 版本接口判断
    @GET("version/version")
    Observable<AppUpdateBean> getAppVersion(
    );

    //微信支付调起
    @POST("my/wechatpay.ajax")
    Observable<WechatPay> wechatPay(
            @Query("taskId") String taskId,
            @Query("ip") String ip
    );

    //微信支付调起
    @POST("my/wechatpay.ajax")
    Observable<WechatPay> wechatpay(
            @Query("taskId") String taskId,
            @Query("ip") String ip
    );

  /*=============================================================================
                                   融宝支付接口
  =============================================================================*/
    //融宝绑卡
    @POST("pay/rongbaoBindCard.ajax")
    Observable<WechatBean> getRongBaoBindCard(
            @Query("orderId") String orderId,
            @Query("teamId") String teamId,
            @Query("cardId") String cardId
    );

    //融宝支付
    @POST("pay/rongbaoPay.ajax")
    Observable<WechatBean> getRongBaoPay(
            @Query("orderId") String orderId,
            @Query("teamId") String teamId,
            @Query("sms_code") String sms_code
    );

    //融宝提现发送短信
    @POST("pay/rongbao_tixian_sendSMS.ajax")
    Observable<GeeTestBean> getRongBaoPaySendMsg(
            @Query("geetest_challenge") String geetest_challenge,
            @Query("geetest_validate") String geetest_validate,
            @Query("geetest_seccode") String geetest_seccode,
            @Query("userid") String userid
    );

    //融宝退款
    @POST("pay/rongbao_refund.ajax")
    Observable<WechatBean> getRongBaoReFund(
            @Query("orderId") String orderId,
            @Query("amount") String amount,
            @Query("note") String note
    );

    //融宝重发短信
    @POST("pay/reSendMms.ajax")
    Observable<WechatBean> getRongBaoReSendMsg(
            @Query("orderId") String orderId
    );

    //融宝提现
    @POST("pay/rongbao_tixian.ajax")
    Observable<TixianDataInfoBean> getRongBaoTiXian(
            @Query("batch_amount") String batch_amount,
            @Query("cardId") String cardId,
            @Query("code") String code
    );

    /*===========================================================================
                                 个人账户接口
    =============================================================================*/
    //充值
    @POST("mapi/")
    Observable<InchargeBean> getRecharge(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    //充值保存
    @POST("mapi/")
    Observable<BorrowBean> saveRecharge(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("payment_id") String payment_id,
            @Query("money") String money,
            @Query("real_name") String real_name,
            @Query("idno") String idno,
            @Query("yhk") String yhk
    );

    /**
     *绑定银行卡
     */

    @POST("mapi/")
    Observable<OpenBean> getBindBank(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("real_name") String real_name,
            @Query("phone_number") String phone_number,
            @Query("bank_id") String bank_id,
            @Query("bankzone") String bankzone,
            @Query("region_lv1") String region_lv1,
            @Query("region_lv2") String region_lv2,
            @Query("region_lv3") String region_lv3,
            @Query("region_lv4") String region_lv4,
            @Query("branch") String branch,
            @Query("subbranch") String subbranch,
            @Query("bankcard") String bankcard,
            @Query("rebankcard") String rebankcard
    );
    /**
     * 提现
     */
    @POST("mapi/")
    Observable<WithdrawmoneyBean> getWithdrawmoney(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("bank_card") String bank_card,
            @Query("pTrdAmt") String pTrdAmt
    );
    /**
     * 提现记录
     */
    @POST("mapi/")
    Observable<WithdrawMoneyLogBean> getWithdrawmoneyLog(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page
    );

    /**
     * 快捷支付记录
     */
    @POST("mapi/")
    Observable<FastPaymentLogBean> getBankpayMessageLog(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page
    );

    /**
     * Every mapi/ method posts to the same path, so only the query values, beginning with r_type
     * and act, tell these requests apart. The bean type therefore fits only the action those
     * values select. This call adds bankCard and amount and parses a ChongzhiCodeBean.
     */
    @POST("mapi/")
    Observable<ChongzhiCodeBean> getBankpayMessage(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("bankCard") String bankCard,
            @Query("amount") String amount
    );

    /**
     * Sends verify_code, user_id, orderNo and yhk2 alongside r_type and act. Its OpenBean reply is
     * shared with getBindBank, openAccount, openAccountEnterprise, bidPay, transferPay,
     * getDebtapply, postDebtapplyDealEdit, postExperienceMoney and doExperienceMoney. Any field
     * change in OpenBean affects how all of those replies parse.
     */
    @POST("mapi/")
    Observable<OpenBean> getBankpayMoney(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("verify_code") String verify_code,
            @Query("user_id") String user_id,
            @Query("orderNo") String orderNo,
            @Query("yhk2") String yhk2
    );

    /**
     * Sends nothing but r_type and act, so the request carries no user or card identifier of its
     * own. The reply is parsed into BindBankInfoBean.
     */
    @POST("mapi/")
    Observable<BindBankInfoBean> getBindBankInfo(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Same two-argument shape as getBindBankInfo; only the act value and the BindBankListBean
     * reply differ. An act meant for the other call would return a body shaped for a different
     * bean.
     */
    @POST("mapi/")
    Observable<BindBankListBean> getBankList(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Adds a single cardNo query value. If cardNo is null, Retrofit leaves the key out of the URL
     * entirely instead of sending an empty value.
     */
    @POST("mapi/")
    Observable<BankCardInfoBean> getBankInfo(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("cardNo") String cardNo

    );

    /**
     * Two-argument mapi/ call parsed into InitBean. No account data is passed in the query.
     */
    @POST("mapi/")
    Observable<InitBean> getInit(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Passes email and pwd along with r_type and act. LoginBean is also the reply type of
     * getMyDebtRenBack, so changes to that bean affect both calls.
     */
    @POST("mapi/")
    Observable<LoginBean> getLogin(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("email") String email,
            @Query("pwd") String pwd
    );


    /**
     * The seven filter arguments after act are independent of each other. Any left null are
     * omitted from the query, so a caller can send only the filters it uses and page through
     * results with the page value.
     */
    @POST("mapi/")
    Observable<BorrowBean> getBorrowList(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page,
            @Query("cid") String cid,
            @Query("level") String level,
            @Query("interest") String interest,
            @Query("deal_status") String deal_status,
            @Query("months_type") String months_type,
            @Query("lefttime") String lefttime
    );


    /**
     * The id, appid and type trio is also sent by getMyInvestDetails, getAuditList,
     * getGuestBookList and getBorrowMessage. Those five methods differ only in the act value the
     * caller supplies and in their reply beans.
     */
    @POST("mapi/")
    Observable<BorrowDealBean> getBorrowDeal(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("appid") String appid,
            @Query("type") String type
    );

    /**
     * The identifier key is Id with a capital I, unlike the lowercase id used elsewhere. Retrofit
     * sends query names exactly as written, so Id and id are distinct keys. The reply is a
     * BorrowBean, shared with saveRecharge, getBorrowList and getRefreshUser.
     */
    @POST("mapi/")
    Observable<BorrowBean> getDealDobid(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("Id") String Id,
            @Query("bid_money") String bid_money,
            @Query("bid_paypassword") String bid_paypassword
    );

    /**
     * Also uses the capital-I Id key, sending only that value with r_type and act. Like
     * getDealDobid, it returns BorrowBean.
     */
    @POST("mapi/")
    Observable<BorrowBean> getRefreshUser(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("Id") String Id
    );


    /**
     * Combines a status filter with a page number. getMyBorrowed returns the same InvestBean but
     * sends status without page.
     */
    @POST("mapi/")
    Observable<InvestBean> getMyInvest(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("status") String status,
            @Query("page") String page
    );

    /**
     * Same id, appid and type trio as getBorrowDeal, parsed into InvestmentlistBean.
     * getTransferMyInvestDetails is the variant that also sends transfer_id and returns its own
     * bean.
     */
    @POST("mapi/")
    Observable<InvestmentlistBean> getMyInvestDetails(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("appid") String appid,
            @Query("type") String type
    );


    /**
     * Sends the number under the key user_mobile, while getNewPhoneCode and getCode use the key
     * mobile. All three return SmsBean. The six-argument changePhone overload below carries an old
     * and a new mobile, each with its own code.
     */
    @POST("mapi/")
    Observable<SmsBean> getOldPhoneCode(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("user_mobile") String user_mobile
    );

    /**
     * Overloads the two-argument changePhone declared earlier, which posts to my/changePhone.ajax.
     * Java chooses between them by argument count, so passing six strings reaches mapi/ instead.
     * The camel-case Java parameter names differ from the snake_case query keys that are actually
     * sent.
     */
    @POST("mapi/")
    Observable<SmsBean> changePhone(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("old_mobile") String oldMobile,
            @Query("old_code") String oldCode,
            @Query("new_mobile") String newMobile,
            @Query("new_code") String newCode
    );

    /**
     * Identical in keys and in its SmsBean reply to getCode further down, which also sends r_type,
     * act and mobile. Only the act value the caller passes separates the two requests.
     */
    @POST("mapi/")
    Observable<SmsBean> getNewPhoneCode(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("mobile") String mobile
    );

    /**
     * Sends the email and the current pwd, plus the new password twice as user_pwd and
     * user_pwd_confirm. Nothing in this method compares the two copies; both go out exactly as the
     * caller supplies them.
     */
    @POST("mapi/")
    Observable<PwReplaceBean> changePsd(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("email") String email,
            @Query("pwd") String pwd,
            @Query("user_pwd") String user_pwd,
            @Query("user_pwd_confirm") String user_pwd_confirm
    );


    /**
     * Carries a mobile_code together with the new pay password and its confirmation, and parses
     * the reply into ChangeTradersPwdBean. As with changePsd, both password copies are sent
     * unchanged.
     */
    @POST("mapi/")
    Observable<ChangeTradersPwdBean> getChangerPayPwd(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("mobile_code") String mobile_code,
            @Query("pay_pwd") String pay_pwd,
            @Query("pay_pwd_confirm") String pay_pwd_confirm
    );


    /**
     * Two-argument call parsed into ChangeTradersPhoneBean. No other method in this interface
     * returns that bean.
     */
    @POST("mapi/")
    Observable<ChangeTradersPhoneBean> getChangerPayPhone(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Two-argument call parsed into UcCenterBean. getucMyFinancial and getucMyInvite have the same
     * r_type and act shape and differ only in act value and reply bean.
     */
    @POST("mapi/")
    Observable<UcCenterBean> getucCenter(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Three identity values join r_type and act. Retrofit omits any that are null, so the server
     * sees a missing key rather than a blank one.
     */
    @POST("mapi/")
    Observable<OpenBean> openAccount(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("real_name") String real_name,
            @Query("identity") String identity,
            @Query("user_email") String user_email
    );


    /**
     * Same keys, same path and same OpenBean reply as openAccount. On the wire, only the act value
     * the caller passes makes this request differ from that one.
     */
    @POST("mapi/")
    Observable<OpenBean> openAccountEnterprise(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("real_name") String real_name,
            @Query("identity") String identity,
            @Query("user_email") String user_email

    );

    /**
     * Parsed into MyFinancialBean and takes no page argument. This differs from getucAccount and
     * getucDongjie, which both page their results and return TradingRecordBean.
     */
    @POST("mapi/")
    Observable<MyFinancialBean> getucMyFinancial(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Paged by the page value and parsed into TradingRecordBean. getucDongjie returns the same
     * bean and adds a status filter.
     */
    @POST("mapi/")
    Observable<TradingRecordBean> getucAccount(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page
    );

    /**
     * Needs both id and load_id. It is the only method here that sends a load_id key. The reply is
     * parsed into ReturnedMoneyBean.
     */
    @POST("mapi/")
    Observable<ReturnedMoneyBean> getReturnedMoneydetail(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("load_id") String load_id
    );

    /**
     * Two-argument call parsed into InviteBean; it sends no paging or filter values.
     */
    @POST("mapi/")
    Observable<InviteBean> getucMyInvite(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Returns InvestBean like getMyInvest but omits the page key, so this request has no way to
     * ask for a particular page.
     */
    @POST("mapi/")
    Observable<InvestBean> getMyBorrowed(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("status") String status
    );

    /**
     * Adds a status filter to getucAccount's page argument. If status is null, Retrofit drops it,
     * and the query then matches getucAccount's apart from act.
     */
    @POST("mapi/")
    Observable<TradingRecordBean> getucDongjie(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page,
            @Query("status") String status
    );

    /**
     * The five values after act include the password twice and a mobile_code. All are sent as
     * query parameters exactly as given, with no local check that the two password copies match.
     */
    @POST("mapi/")
    Observable<RegisterBean> getRegister(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("user_name") String user_name,
            @Query("user_pwd") String user_pwd,
            @Query("user_pwd_confirm") String user_pwd_confirm,
            @Query("mobile") String mobile,
            @Query("mobile_code") String mobile_code

    );
    /**
     * Three other methods send a mobile_code key: getRegister, forgetPsd and getChangerPayPwd.
     * This call sends only the mobile and returns SmsBean.
     */
    @POST("mapi/")
    Observable<SmsBean> getCode(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("mobile") String mobile
    );
    /**
     * Returns SmsBean like getCode and the phone-code calls, but sends no number at all, only
     * r_type and act.
     */
    @POST("mapi/")
    Observable<SmsBean> getPayCode(
            @Query("r_type") String r_type,
            @Query("act") String act
    );


    /**
     * Sends deal_id, bid_money, ecv_id and bid_paypassword. getDealDobid sends bid_money and
     * bid_paypassword too, but identifies the deal under the key Id, has no ecv_id, and returns
     * BorrowBean rather than OpenBean.
     */
    @POST("mapi/")
    Observable<OpenBean> bidPay(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("deal_id") String deal_id,
            @Query("bid_money") String bid_money,
            @Query("ecv_id") String ecv_id,
            @Query("bid_paypassword") String bid_paypassword
    );

    /**
     * Sends real_name and idno to mapi/. realNameAuthentication in the ogx section posts realName
     * and cardNo to its own realName/ path instead, and returns WechatBean.
     */
    @POST("mapi/")
    Observable<CertificationBean> certification(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("real_name") String real_name,
            @Query("idno") String idno
    );

    /**
     * Two-argument call parsed into CreditShowBean, with no identifiers in the query.
     */
    @POST("mapi/")
    Observable<CreditShowBean> creditShow(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Uses the id, appid and type trio. getTransferAuditList returns the same AuditBean for the
     * variant that also carries transfer_id.
     */
    @POST("mapi/")
    Observable<AuditBean> getAuditList(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("appid") String appid,
            @Query("type") String type
    );

    /**
     * Uses the id, appid and type trio, parsed into GuestBookListBean. getTransferGuestBookList is
     * the variant that adds transfer_id and has its own bean.
     */
    @POST("mapi/")
    Observable<GuestBookListBean> getGuestBookList(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("appid") String appid,
            @Query("type") String type
    );
    /**
     * Uses the id, appid and type trio, parsed into BorrowMessageBean. getTransferMessage below is
     * the variant that adds transfer_id.
     */
    @POST("mapi/")
    Observable<BorrowMessageBean> getBorrowMessage(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("appid") String appid,
            @Query("type") String type
    );
    /**
     * Four methods send id, transfer_id, appid and type together: this one,
     * getTransferGuestBookList, getTransferMyInvestDetails and getTransferAuditList. Each is the
     * transfer_id counterpart of a trio method above.
     */
    @POST("mapi/")
    Observable<TransferMessageBean> getTransferMessage(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("transfer_id") String transfer_id,
            @Query("appid") String appid,
            @Query("type") String type
    );

    /**
     * Transfer variant of getGuestBookList. It sends the same keys plus transfer_id and parses
     * into TransferGuestBookListBean.
     */
    @POST("mapi/")
    Observable<TransferGuestBookListBean> getTransferGuestBookList(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("transfer_id") String transfer_id,
            @Query("appid") String appid,
            @Query("type") String type
    );
    /**
     * Transfer variant of getMyInvestDetails. It sends transfer_id in addition to id, appid and
     * type, and parses into TransferInvestmentlistBean.
     */
    @POST("mapi/")
    Observable<TransferInvestmentlistBean> getTransferMyInvestDetails(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("transfer_id") String transfer_id,
            @Query("appid") String appid,
            @Query("type") String type
    );

    /**
     * Paged by the page value alone and parsed into TransferBean. No filter keys are sent.
     */
    @POST("mapi/")
    Observable<TransferBean> getTransferList(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page
    );

    /**
     * Sends appid, id and deal_id. Unlike the trio methods it has no type key, and it adds
     * deal_id. The reply is parsed into TransferDealBean.
     */
    @POST("mapi/")
    Observable<TransferDealBean> getTransferDeal(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("appid") String appid,
            @Query("id") String id,
            @Query("deal_id") String deal_id
    );

    /**
     * Sends id with the key paypassword, without the bid_ prefix that bidPay and getDealDobid use.
     * The reply is parsed into OpenBean.
     */
    @POST("mapi/")
    Observable<OpenBean> transferPay(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("paypassword") String paypassword

    );
    /**
     * Returns DoQiuckRefundBean, which doInrepayRefund and doQuickRefund also return. All three
     * send a paypassword key, so that one bean must parse each of their replies.
     */
    @POST("mapi/")
    Observable<DoQiuckRefundBean> doTransfer(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("dlid") String dlid,
            @Query("dltid") String dltid,
            @Query("transfer_money") String transfer_money,
            @Query("paypassword") String paypassword
    );
    /**
     * Sends type and page. getMyRecordDebt has exactly the same key set and differs only in act
     * and in returning MyDebtRecordBean.
     */
    @POST("mapi/")
    Observable<MyDebtBean> getMyDebt(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("type") String type,
            @Query("page") String page
    );

    /**
     * Same keys as getMyDebt, parsed into MyDebtRecordBean. The type value is passed through
     * unchanged, and a null type is omitted from the query.
     */
    @POST("mapi/")
    Observable<MyDebtRecordBean> getMyRecordDebt(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("type") String type,
            @Query("page") String page
    );

    /**
     * Sends a single id with r_type and act and parses the reply into MyDebtDetailsBean.
     */
    @POST("mapi/")
    Observable<MyDebtDetailsBean> getMyDebtDetails(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id
    );

    /**
     * Sends dltid, the same key doTransfer uses. The reply is parsed into LoginBean, the bean
     * getLogin also returns.
     */
    @POST("mapi/")
    Observable<LoginBean> getMyDebtRenBack(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("dltid") String dltid
    );

    /**
     * Transfer variant of getAuditList. It sends transfer_id alongside id, appid and type and
     * reuses AuditBean for the reply.
     */
    @POST("mapi/")
    Observable<AuditBean> getTransferAuditList(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("transfer_id") String transfer_id,
            @Query("appid") String appid,
            @Query("type") String type
    );

    /**
     * Sends only id with r_type and act. getRepaymentDetails and getRefundDetails have identical
     * keys, so act and the reply bean alone separate the three.
     */
    @POST("mapi/")
    Observable<PrepaymentBean> getPrepayment(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id
    );

    /**
     * Same id-only shape as getPrepayment, parsed into RepaymentBean.
     */
    @POST("mapi/")
    Observable<RepaymentBean> getRepaymentDetails(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id
    );

    /**
     * Same id-only shape as getPrepayment, parsed into RefundDetailsBean.
     */
    @POST("mapi/")
    Observable<RefundDetailsBean> getRefundDetails(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id
    );

    /**
     * Sends mobile, mobile_code and the new password twice. Unlike changePsd, it sends no current
     * password, relying on the mobile code instead.
     */
    @POST("mapi/")
    Observable<ForgetPsdBean> forgetPsd(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("mobile") String mobile,
            @Query("mobile_code") String mobile_code,
            @Query("user_pwd") String user_pwd,
            @Query("user_pwd_confirm") String user_pwd_confirm
    );


    /**
     * Sends one id with paypassword and returns DoQiuckRefundBean, like doQuickRefund and
     * doTransfer.
     */
    @POST("mapi/")
    Observable<DoQiuckRefundBean> doInrepayRefund(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("id") String id,
            @Query("paypassword") String paypassword
    );
    /**
     * Sends both an ids key and an id key as separate parameters. ids is a plain String, so
     * Retrofit sends exactly one ids value; it would repeat the key only for an Iterable
     * parameter.
     */
    @POST("mapi/")
    Observable<DoQiuckRefundBean> doQuickRefund(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("ids") String ids,
            @Query("id") String id,
            @Query("paypassword") String paypassword
    );

    /**
     * Two-argument call returning OpenBean. No deal or type identifier is sent.
     */
    @POST("mapi/")
    Observable<OpenBean> getDebtapply(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Adds a typeid key and parses the reply into DebtapplyDealBean.
     */
    @POST("mapi/")
    Observable<DebtapplyDealBean> getDebtapplyDeal(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("typeid") String typeid
    );

    /**
     * Two-argument call parsed into DebtapprovalDealBean, with no identifiers in the query.
     */
    @POST("mapi/")
    Observable<DebtapprovalDealBean> getDebtapprovalDeal(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    @POST("mapi/")
    @Multipart
    Observable<OpenBean> postDebtapplyDealEdit(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("borrowtitle") String borrowtitle,//标题
            @Query("borrowtype") String borrowtype,//项目类型
            @Query("is_mortgage") String is_mortgage,
            @Query("borrowamount") String borrowamount, //金额
            @Query("repaytime_type") String repaytime_type,// 是借款期限=月 ，是借款期限=天
            @Query("repaytime") String repaytime, //周期
            @Query("apr") String apr,  //年化收益率
            @Query("loanType") String loanType, //借款方式：loanType
            @Query("warrant") String warrant,  //借款方式：担保机构
            @Query("agency_id") String agency_id, //借款方式：担保机构：agency_id
            @Query("enddate") String enddate, //最迟满标时间：
            @Query("Dmortgage_desc") String Dmortgage_desc,//抵押物：
            @Query("borrowdesc") String borrowdesc, //借款描述：
            @Query("file_count") String file_count,
            @QueryMap Map<String, String> paramsMap,
            @PartMap Map<String, RequestBody> params
    );

    /**
     * Sends a key named t alongside r_type and act. ExperienceMoneyBean is also the reply type of
     * getExperienceMoney, which sends no t.
     */
    @POST("mapi/")
    Observable<ExperienceMoneyBean> getExperienceMoneRecord(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("t") String t
    );


    //体验金
    @POST("mapi/")
    Observable<OpenBean> postExperienceMoney(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("learn_id") String learn_id,
            @Query("money") String money

    );

    /**
     * Same reply bean as getExperienceMoneRecord but without the t key. A null t passed there
     * produces the same query keys as this call.
     */
    @POST("mapi/")
    Observable<ExperienceMoneyBean> getExperienceMoney(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    /**
     * Two-argument call returning OpenBean. postExperienceMoney above returns the same bean but
     * adds learn_id and money.
     */
    @POST("mapi/")
    Observable<OpenBean> doExperienceMoney(
            @Query("r_type") String r_type,
            @Query("act") String act
    );

    //优惠券兑换
    @POST("mapi/")
    Observable<RedPackageExchangeBean> exchangeRedPackage(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("sn") String sn
    );

    //优惠券
    @POST("mapi/")
    Observable<RedPackageBean> getRedPackage(
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("page") String page
    );

}
