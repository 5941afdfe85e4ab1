/*
 * Polling response for one picture: the worker reads result.generateStatus and, on status 3,
 * decodes the Base64 image in result.picture.
 */
package com.android.aidraw.viva.network.bean;

public class APDownloadImageBean {

    public String code;
    public String message;
    public Result result;

    public static class Result {

        public int generateStatus; //2.生成中  3.生成成功  4.生成失败
        public String pictureUrl;
        public String picture;
        public String pictureId;
    }
}
