// Stand-in for xUtils3 (org.xutils:xutils) RequestParams, written from the app's calls.
package org.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParams {

    final String uri;
    final Map<String, String> headers = new LinkedHashMap<>();
    /** Name/value pairs in the order added; a name may repeat (several "files"). */
    final List<Object[]> bodyParams = new ArrayList<>();
    String bodyContent;
    boolean asJsonContent;
    boolean multipart;
    int connectTimeout = 15000;
    int readTimeout = 15000;
    String saveFilePath;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[]{name, value});
    }

    /**
     * A File value is sent as a file part of a multipart body.
     */
    public void addBodyParameter(String name, Object value) {
        bodyParams.add(new Object[]{name, value});
        if (value instanceof File) {
            multipart = true;
        }
    }

    public void setBodyContent(String content) {
        bodyContent = content;
    }

    public void setAsJsonContent(boolean asJsonContent) {
        this.asJsonContent = asJsonContent;
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Makes the request a download: the body is written to this file (or, for a directory, to a
     * file in it named after the URL's last segment) and the callback gets the File.
     */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }
}
