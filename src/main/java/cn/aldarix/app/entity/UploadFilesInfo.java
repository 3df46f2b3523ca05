package cn.aldarix.app.entity;

import java.util.List;

/**
 * URLs of uploaded files, in upload order.
 */
public class UploadFilesInfo {

    private List<String> fileUrlList;

    public List<String> getFileUrlList() {
        return fileUrlList;
    }
}
