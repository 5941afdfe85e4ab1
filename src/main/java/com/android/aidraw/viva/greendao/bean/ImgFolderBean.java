package com.android.aidraw.viva.greendao.bean;

/**
 * One picture folder of the gallery: its path, name, first picture and number of pictures.
 */
public class ImgFolderBean {

    private final String dir;
    private final String name;
    private final String firstImgPath;
    private int count;

    public ImgFolderBean(String dir, String name, String firstImgPath) {
        this.dir = dir;
        this.name = name;
        this.firstImgPath = firstImgPath;
    }

    public String getDir() {
        return dir;
    }

    public String getName() {
        return name;
    }

    public String getFirstImgPath() {
        return firstImgPath;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
