/*
 * Wraps a server reply shaped as status, message and rows. The constructor stores the raw JSON and
 * a fastjson TypeReference and parses at once, so the getters only read fields filled in during
 * construction. If parsing throws a JSONException, a toast is shown and the fields keep their
 * defaults.
 */
package cn.aldarix.app.lybeans;

import cn.aldarix.app.app.MyApplication;
import cn.aldarix.app.utils.CommonUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

public class ApiResponse<T> {

    private String status = "";
    private String message = "";

    private T data = null;

    private String json = null;
    private TypeReference<T> typeReference = null;

    public ApiResponse(String json, TypeReference<T> typeReference) {
        this.json = json;
        this.typeReference = typeReference;
        parseResponse();
    }

    private void parseResponse() {
        try {
            JSONObject jObject = JSON.parseObject(json);
            status = jObject.getString("status");
            message = jObject.getString("message");
            // rows is taken out as text and parsed a second time through the TypeReference, so a
            // generic T such as a list of beans keeps its element type.
            data = JSON.parseObject(jObject.getString("rows"), typeReference);
        } catch (JSONException e) {
            com.vondear.rxtool.view.RxToast.normal("JSON解析异常");
        }
    }

    public String getFlag() {
        // Reading the flag has a side effect: status "00112" logs the user out before the status
        // is returned.
        if (status.equals("00112")) {
            CommonUtils.exitLogin(MyApplication.getInstance());
        }
        return this.status;

    }

    public String getMessage() {
        return this.message;
    }

    public T getData() {
        return data;
    }
}
