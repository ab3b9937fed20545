/*
 * Declares Retrofit calls that POST form-encoded amount and biz_content fields to three relative
 * paths and return the raw response body. The paths resolve against the base URL of whatever
 * Retrofit instance creates the interface.
 */
package com.torsanix.mainLib.selfdefine.other;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitRequest {
    @POST("p/sp")
    @FormUrlEncoded
    Call<ResponseBody> goToCreditCardPay(
            @Field("amount") float amount,
            @Field("biz_content") String biz_content);
    @POST("p/u")
    @FormUrlEncoded
    Call<ResponseBody> goToCashuPay(
            @Field("amount") float amount,
            @Field("biz_content") String biz_content);
    @POST("p/c")
    @FormUrlEncoded
    Call<ResponseBody> goToPaypalPay(
            @Field("amount") float amount,
            @Field("biz_content") String biz_content);
}
