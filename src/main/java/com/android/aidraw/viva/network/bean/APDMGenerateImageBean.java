/*
 * Generation response with a text status code, a message and a list of result strings.
 */
package com.android.aidraw.viva.network.bean;

import java.util.List;

public class APDMGenerateImageBean {
    public String code;
    public String message;
    public List<String> result;
}
