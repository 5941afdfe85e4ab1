/*
 * Response envelope whose result is one record holding an id, code, name, three text slots, two
 * number slots, and creation and update times as text. code and success are primitives, so a
 * missing key reads as 0 or false.
 */
package com.android.aidraw.viva.network.bean;

import java.io.Serializable;

public class CurrencyBean implements Serializable {

    public int code;
    public String message;
    public String timestamp;
    public ResultBean result;
    public boolean success;

    public static class ResultBean implements Serializable {

        public int id;
        public String code;
        public String name;
        public String str1;
        public String str2;
        public String str3;
        public int num1;
        public int num2;
        public String createTime;
        public String updateTime;
    }
}
