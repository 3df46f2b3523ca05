/*
 * Serializable holder for a file's type, remote server address and storage key on that server,
 * with plain getters and setters and no logic.
 */
package cn.aldarix.app.lybeans;

import java.io.Serializable;

public class FileResult implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1908147306747463651L;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 远程服务器地址
     */
    private String fileUrl;

    /**
     * 文件在远程服务器上的key
     */
    private String key;

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getKey() {
        return key;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
