/*
 * Parses a JSON string into a ResultData by registering an LyFormatParser, built with the given
 * class, as Gson's adapter for ResultData, so that parser decides how the payload is read.
 */
package cn.aldarix.app.utils;

import cn.aldarix.app.entity.LyFormatParser;
import cn.aldarix.app.entity.ResultData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 功能描述 ：解析Json 数据 转换成实体Bean
 */

public class FromJsonUtils {

    public static ResultData fromJson(String json, Class mClass) {
        Gson gson = new GsonBuilder().registerTypeAdapter(ResultData.class, new LyFormatParser(mClass)).enableComplexMapKeySerialization().serializeNulls().create();
        ResultData resultBean = gson.fromJson(json, ResultData.class);
        return resultBean;
    }
}
