/*
 * Retrofit GET calls that fetch a full URL supplied by the caller, each emitting the response body
 * as an RxJava String stream.
 */
package com.torsanix.mainLib.utils.ipanalyze.net;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AnalyzeService {

    @GET
    Observable<String> getIPAnalyzeConfig(@Url String url);

    @GET
    Observable<String> getIPAnalyzeResult(@Url String url);
}
