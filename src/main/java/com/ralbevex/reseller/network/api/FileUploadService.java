package com.ralbevex.reseller.network.api;

import fb.b0_2;
import fb.d0_2;
import fb.u_2;

import qc.b_2;

import tc.l;
import tc.o_2;
import tc.q_2;
import tc.y_2;

/**
 * Posts one file to a storage URL given per call, along with the signed policy fields it is
 * checked against.
 */
public interface FileUploadService {
    /**
     * The file stays the last parameter because S3 form uploads ignore fields placed after the
     * file.
     */
    @l
    @o_2
    b_2<d0_2> uploadFileToS33(
            @y_2 String url,
            @q_2("key") b0_2 key,
            @q_2("x-amz-meta-original-filename") b0_2 metaInfo,
            @q_2("Content-Type") b0_2 contentType,
            @q_2("policy") b0_2 policy,
            @q_2("x-amz-credential") b0_2 credential,
            @q_2("x-amz-algorithm") b0_2 algorithm,
            @q_2("x-amz-date") b0_2 date,
            @q_2("x-amz-security-token") b0_2 securityToken,
            @q_2("x-amz-signature") b0_2 signature,
            @q_2 u_2.c_2 file);

}
