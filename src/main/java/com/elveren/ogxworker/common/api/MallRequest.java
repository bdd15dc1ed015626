package com.elveren.ogxworker.common.api;

import com.elveren.ogxworker.common.bean.OpenBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @describe api
 */
public interface MallRequest {
   /**
    * These calls share one signed layout: version, service, partner, signType, sign and reqData go
    * as URL query parameters on a POST with no body. The result is typed as String.
    */
   @POST("user/restApi.htm")
   Call<String> getPhoneMessage(
           @Query("version") String version,
           @Query("service") String service,
           @Query("partner") String partner,
           @Query("signType") String signType,
           @Query("sign") String sign,
           @Query("reqData") String reqData
   );

    /**
     * Same path and parameters as getPhoneMessage, so the two differ only in the values callers
     * pass.
     */
    @POST("user/restApi.htm")
    Call<String> getPhoneNumber(
            @Query("version") String version,
            @Query("service") String service,
            @Query("partner") String partner,
            @Query("signType") String signType,
            @Query("sign") String sign,
            @Query("reqData") String reqData
    );

    /**
     * getQianyue, getYue and payTest1 all hit agreement/agreeApi.htm with identical parameter
     * lists.
     */
    @POST("agreement/agreeApi.htm")
    Call<String> getQianyue(
            @Query("version") String version,
            @Query("service") String service,
            @Query("partner") String partner,
            @Query("signType") String signType,
            @Query("sign") String sign,
            @Query("reqData") String reqData
    );

    @POST("agreement/agreeApi.htm")
    Call<String> getYue(
            @Query("version") String version,
            @Query("service") String service,
            @Query("partner") String partner,
            @Query("signType") String signType,
            @Query("sign") String sign,
            @Query("reqData") String reqData
    );

    /**
     * Like the others, any difference from getQianyue comes only from the argument values.
     */
    @POST("agreement/agreeApi.htm")
    Call<String> payTest1(
            @Query("version") String version,
            @Query("service") String service,
            @Query("partner") String partner,
            @Query("signType") String signType,
            @Query("sign") String sign,
            @Query("reqData") String reqData
    );

    /**
     * URL动态传入
     * borrowtitle:标题
     * borrowtype:类型
     * is_mortgage:是否有抵押
     * borrowamount:期望贷款金额
     * repaytime:期限
     * apr:利率
     * agency_id: 选择的机构ID
     * enddate:结束日期
     * Dmortgage_desc:抵押描述
     * borrowdesc:简介
     */
    @Multipart
    @POST
    Observable<OpenBean> postDebtapplyDealEdit(
            @Url String url,
            @Query("r_type") String r_type,
            @Query("act") String act,
            @Query("borrowtitle") String borrowtitle,
            @Query("borrowtype") String borrowtype,
            @Query("is_mortgage") String is_mortgage,
            @Query("borrowamount") String borrowamount,
            @Query("repaytime_type") String repaytime_type,
            @Query("repaytime") String repaytime,
            @Query("apr") String apr,
            @Query("loanType") String mortgage_loan_type,
            @Query("warrant") String warrant,
            @Query("agency_id") String agency_id,
            @Query("enddate") String enddate,
            @Query("Dmortgage_desc") String Dmortgage_desc,

            @Query("borrowdesc") String borrowdesc,
            @Query("file_count") String file_count,
            @Query("file_name_1") String file_name_1,
            @PartMap Map<String, RequestBody> params);
}
