/*
 * Declares a multipart upload endpoint that sends the identity values in the query string and the
 * file content as body parts.
 */
package com.weltenor.xxapp.api;

import com.weltenor.xxapp.bean.UploadBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadService {
    //上传文件，token 和 userid 作为查询参数
    @Multipart
    @POST("fileupload")
    Observable<UploadBean> uploadFile(@Query("token") String token, @Query("userid") String useid,
                                      @PartMap Map<String, RequestBody> map);
}
