/*
 * Builds the Retrofit clients through which the app reaches its server. Hosts are read from stored
 * preferences under bus_host, im_host and img_host, with HOST passed as the default.
 * getApiService, getIMApiService and getResService each build their Retrofit instance on first use
 * and keep it in a static field. After that they create a new service proxy on every call. Every
 * builder registers Gson conversion and the RxJava call adapter.
 */
package com.weltenor.xxapp.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    protected static final String TAG = ApiManager.class.getSimpleName();
    public static final String BaseUrl = "http://www.training.example/appapi/app/api/portal/";

    public static final String HOST = "http://www.training.example/appapi/app/api/portal/";

    /**
     * Used only by the main API client, with 30-second connect, read and write timeouts.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    public static Retrofit retrofit;
    public static Retrofit retrofit_res; //图片url
    private static Retrofit retrofit_im;

    public static String getBaseUrl(){
        return ""+(String)SPUtils.get(MainApplication.getInstance(),"bus_host",HOST);
    }
    public static String getIMBaseUrl(){
        String url = (String)SPUtils.get(MainApplication.getInstance(),"im_host",HOST);
        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended when
        // the stored value has none.
        return url.endsWith("/") ? url : url + "/";
    }
    public static String getBaseResUrl(){
        return ""+(String)SPUtils.get(MainApplication.getInstance(),"img_host",HOST);
    }
    /**
     * Reads the SHARE_IMG entry of the Config preferences, with a fixed image address as the
     * default.
     */
    public static String getSharePicUrl(Activity context){
        SharedPreferences sp = context.getSharedPreferences("Config",
                Context.MODE_PRIVATE);
        return sp.getString("SHARE_IMG", "http://203.0.113.10/fileserver/share/ic_launcher.png");
    }
    /**
     * Builds a new instance on every call against the fixed HOST, not the stored host, and uses
     * Retrofit's default HTTP client.
     */
    public static ApiService getSysConfigApiService(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }
    public static ApiService getApiService() {
        // The base URL is read only when this instance is first built. A later change to bus_host
        // takes effect only after retrofit is set back to null.
        if (retrofit== null) {
            Log.v(TAG,getBaseUrl());
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            Log.v(TAG,retrofit.baseUrl().host());
        }
        return retrofit.create(ApiService.class);
    }

    public static IMApiService getIMApiService(){
        if (retrofit_im== null) {
            retrofit_im = new Retrofit.Builder()
                    .baseUrl(getIMBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit_im.create(IMApiService.class);
    }

    public static UploadService getResService(){
        if (retrofit_res== null) {
            retrofit_res = new Retrofit.Builder()
                    .baseUrl(getBaseResUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit_res.create(UploadService.class);

    }

}
