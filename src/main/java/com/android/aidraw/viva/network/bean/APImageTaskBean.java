package com.android.aidraw.viva.network.bean;

/**
 * Plain copy of a stored image task (APImageTask), for showing it in a list outside the database
 * transaction that read it.
 */
public class APImageTaskBean {

    private String taskId;
    /**
     * 0-2 processing, 3 done, 4 failed, 5 refused.
     */
    private int status;
    private String prompt;
    private String magePath;
    private String customTitle;
    private long createTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getMagePath() {
        return magePath;
    }

    public void setMagePath(String magePath) {
        this.magePath = magePath;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
