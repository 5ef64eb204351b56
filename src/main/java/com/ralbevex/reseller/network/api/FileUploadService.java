/*
 * Declares a Retrofit call that POSTs a multipart form to a caller-given URL, sending the S3
 * presigned-POST fields (key, policy, credential, algorithm, date, token, signature) as text parts
 * before the file part.
 */
package com.ralbevex.reseller.network.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface FileUploadService {
    @Multipart
    @POST
    Call<ResponseBody> uploadFileToS33(
            @Url String url,
            @Part("key") RequestBody key,
            @Part("x-amz-meta-original-filename") RequestBody metaInfo,
            @Part("Content-Type") RequestBody contentType,
            @Part("policy") RequestBody policy,
            @Part("x-amz-credential") RequestBody credential,
            @Part("x-amz-algorithm") RequestBody algorithm,
            @Part("x-amz-date") RequestBody date,
            @Part("x-amz-security-token") RequestBody securityToken,
            @Part("x-amz-signature") RequestBody signature,
            @Part MultipartBody.Part file);

}
