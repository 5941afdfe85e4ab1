/*
 * Mutable holder for one album item; type takes one of the four TYPE_ codes, 0 through 3.
 */
package com.android.aidraw.viva.greendao.bean;

public class AlbumBean {

    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_SHOW = 1;
    public static final int TYPE_REPAIR = 2;
    public static final int TYPE_COMMON = 3;

    public String path;
    public int type;
    public long updateTime;
    public boolean isChecked;
    public int resSrcId;
    public int resDstId;
}
