/*
 * Retrofit endpoints for multipart uploads: each method sends the file name as a query parameter
 * and the file as one part, and emits the parsed ResponseBodyBean through an RxJava Observable.
 */
package com.example.cyymall.nets.retrofit;

import com.example.networklibrary.response.ResponseBodyBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface RetrofitUploadService {
    @Multipart
    @POST("mall-biz/oss/uploadOss")
    Observable<ResponseBodyBean> uploadImage(@Query("fileName") String fileName, @Part MultipartBody.Part filePart);

    /**
     * Same shape as uploadImage, but posted to a different service path.
     */
    @Multipart
    @POST("mall-oss/oss/common/uploadOss")
    Observable<ResponseBodyBean> uploadVideo(@Query("fileName") String fileName, @Part MultipartBody.Part filePart);
}
