/*
 * Retrofit interface whose calls return RxJava Observables wrapping RestResult: one POSTs to user
 * for the list of users, the other GETs user/{userId}, with the id placed in the path.
 */
package com.telbelia.socialtv.tvhomeapp.net.api;

import com.telbelia.socialtv.tvhomeapp.net.model.RestResult;
import com.telbelia.socialtv.tvhomeapp.net.model.User;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface IUserService {

    @POST("user")
    Observable<RestResult<List<User>>> userGetList();

    @GET("user/{userId}")
    Observable<RestResult<User>> userGetById(@Path("userId") Long userId);
}
