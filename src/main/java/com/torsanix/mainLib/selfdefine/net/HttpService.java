/*
 * Retrofit interface whose only GET call emits the response body as a String through an RxJava
 * Observable.
 */
package com.torsanix.mainLib.selfdefine.net;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface HttpService {
    @GET("")
    Observable<String>getData();
}
