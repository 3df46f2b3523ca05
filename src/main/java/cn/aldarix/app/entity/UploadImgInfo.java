package cn.aldarix.app.entity;

/**
 * URL of an uploaded file.
 */
public class UploadImgInfo {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
