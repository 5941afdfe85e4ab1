/*
 * Realm model for one image task, keyed by taskId. Each public getter and setter goes through a
 * realmGet$ or realmSet$ method instead of the field. A managed proxy subclass that overrides
 * those methods therefore reads and writes the database, while an unmanaged instance uses its
 * plain fields. Both constructors inject the proxy's object context first and then set status to
 * 0. The taskId constructor also stamps createTime with the current time.
 */
package com.android.aidraw.viva.greendao.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_android_aidraw_viva_greendao_bean_APImageTaskRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class APImageTask extends RealmObject
        implements com_android_aidraw_viva_greendao_bean_APImageTaskRealmProxyInterface {

    //Task ID
    @PrimaryKey
    private String taskId;

    //Current task status, 0 when created
    int status;

    //Prompt words the user entered
    String prompt;

    //Author
    String author;
    String magePath;
    String customTitle;
    String pictureId;

    String errorMessage;

    String FreeOrNot;

    //Creation time
    long createTime;

    public APImageTask() {
        // Injection runs before any realmSet$ call so that, on a proxy, the setters already have
        // the object context they write through.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$status(0);
    }

    public APImageTask(String taskId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$status(0);
        realmSet$taskId(taskId);
        // Only this constructor sets createTime; the class has no public setter for it.
        realmSet$createTime(new Date().getTime());
    }

    public String getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(String taskId) {
        realmSet$taskId(taskId);
    }

    public int getStatus() {
        return realmGet$status();
    }

    /**
     * Stores any int unchecked; callers decide which status values are meaningful.
     */
    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getMagePath() {
        return realmGet$magePath();
    }

    public void setMagePath(String magePath) {
        realmSet$magePath(magePath);
    }

    public String getCustomTitle() {
        return realmGet$customTitle();
    }

    public void setCustomTitle(String customTitle) {
        realmSet$customTitle(customTitle);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public String getPrompt() {
        return realmGet$prompt();
    }

    public void setPrompt(String prompt) {
        realmSet$prompt(prompt);
    }

    public String getPictureId() {
        return realmGet$pictureId();
    }

    public void setPictureId(String pictureId) {
        realmSet$pictureId(pictureId);
    }

    public String getErrorMessage() {
        return realmGet$errorMessage();
    }

    public void setErrorMessage(String errorMessage) {
        realmSet$errorMessage(errorMessage);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    /**
     * Returns null until a value is set, since neither constructor assigns FreeOrNot.
     */
    public String getFreeOrNot() {
        return realmGet$FreeOrNot();
    }

    public void setFreeOrNot(String freeOrNot) {
        realmSet$FreeOrNot(freeOrNot);
    }

    /**
     * Realm pairs each persisted field with realmGet$ and realmSet$ methods named after the field.
     * Renaming a field such as FreeOrNot therefore means renaming its accessor pair to match the
     * methods of the implemented proxy interface.
     */
    @Override
    public String realmGet$FreeOrNot() {
        return FreeOrNot;
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public String realmGet$customTitle() {
        return customTitle;
    }

    @Override
    public String realmGet$errorMessage() {
        return errorMessage;
    }

    @Override
    public String realmGet$magePath() {
        return magePath;
    }

    @Override
    public String realmGet$pictureId() {
        return pictureId;
    }

    @Override
    public String realmGet$prompt() {
        return prompt;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$taskId() {
        return taskId;
    }

    @Override
    public void realmSet$FreeOrNot(String freeOrNot) {
        FreeOrNot = freeOrNot;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$customTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    @Override
    public void realmSet$errorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void realmSet$magePath(String magePath) {
        this.magePath = magePath;
    }

    @Override
    public void realmSet$pictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    @Override
    public void realmSet$prompt(String prompt) {
        this.prompt = prompt;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$taskId(String taskId) {
        this.taskId = taskId;
    }
}
