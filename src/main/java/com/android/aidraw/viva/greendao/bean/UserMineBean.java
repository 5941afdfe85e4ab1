/*
 * Plain holder of nine values with a getter and setter for each: a Long _id, several strings and
 * three generic string slots. Objects are built either empty through the no-argument constructor
 * or fully through the nine-argument one. Values are stored as given, with no validation.
 */
package com.android.aidraw.viva.greendao.bean;

public class UserMineBean {
    /**
     * Boxed Long, so it is null until assigned, unlike a primitive long that would default to 0.
     */
    private Long _id;
    private String status;
    private String promptWords;
    private String opereName;
    private String autoreName;
    private String urlPath;

    private String str1;
    private String str2;
    private String str3;

    /**
     * Arguments are positional and all but the first are String, so swapping two of them still
     * compiles and silently stores values in the wrong fields.
     */
    public UserMineBean(Long _id, String status, String promptWords,
                        String opereName, String autoreName, String urlPath, String str1,
                        String str2, String str3) {
        this._id = _id;
        this.status = status;
        this.promptWords = promptWords;
        this.opereName = opereName;
        this.autoreName = autoreName;
        this.urlPath = urlPath;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
    }

    /**
     * Leaves every field null.
     */
    public UserMineBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPromptWords() {
        return this.promptWords;
    }

    public void setPromptWords(String promptWords) {
        this.promptWords = promptWords;
    }

    public String getOpereName() {
        return this.opereName;
    }

    public void setOpereName(String opereName) {
        this.opereName = opereName;
    }

    public String getAutoreName() {
        return this.autoreName;
    }

    public void setAutoreName(String autoreName) {
        this.autoreName = autoreName;
    }

    public String getUrlPath() {
        return this.urlPath;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getStr1() {
        return this.str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return this.str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public String getStr3() {
        return this.str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }


}
