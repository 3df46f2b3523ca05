/*
 * Turns a response object with code, message and data members into a ResultData, reading data by
 * its JSON shape. An object gives an instance of the constructor's class (dataType 0), an array
 * gives a list of it (dataType 1), and null or other text gives a placeholder (dataType 2). A data
 * string is unescaped and sorted by its first and last characters. Data is parsed with fresh Gson
 * instances, so adapters on the caller's Gson do not reach it.
 */
package cn.aldarix.app.entity;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LyFormatParser implements JsonDeserializer<ResultData> {

  /**
   * Target class for data. It is a raw Class, so results are stored as Object and callers must
   * cast.
   */
  private Class mClass;

  public LyFormatParser(Class tClass) {
    mClass = tClass;
  }


  /**
   * Parses the text into a list of JsonObject first, then converts each element separately; an
   * empty array gives an empty list.
   */
  private <T> ArrayList<T> fromJsonArray(String json, Class<T> clazz) {
    Type type = new TypeToken<ArrayList<JsonObject>>() {
    }.getType();
    ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);
    ArrayList<T> arrayList = new ArrayList<>();
    for (JsonObject jsonObject : jsonObjects) {
      arrayList.add(new Gson().fromJson(jsonObject, clazz));
    }
    return arrayList;
  }

  private <T> T fromJsonObject(String json, Class<T> tClass) {
    return new Gson().fromJson(json, tClass);
  }

  @Override
  public ResultData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    JsonObject asJsonObject = json.getAsJsonObject();
    // A missing data member is added as the string "{}". That string then goes through the string
    // branch and ends as an empty instance of mClass with dataType 0.
    if (asJsonObject.get("data") == null) {
      asJsonObject.addProperty("data", "{}");
    }
    // Re-serializes data to JSON text so the helpers can parse it again with a new Gson.
    String mNewJson = asJsonObject.get("data").toString();
    ResultData<Object> responseData = new ResultData<>();
    if (asJsonObject.get("data").isJsonObject() && !asJsonObject.get("data").isJsonNull()) {
      responseData.setData(fromJsonObject(mNewJson, mClass));
      responseData.setDataType(0);
    } else if (asJsonObject.get("data").isJsonArray() && !asJsonObject.get("data").isJsonNull()) {
      responseData.setData(fromJsonArray(mNewJson, mClass));
      responseData.setDataType(1);
    } else if (asJsonObject.get("data").isJsonPrimitive() && !asJsonObject.get("data").isJsonNull()) {
      // data arrives as an escaped JSON string: its value, unescaped, is the JSON. For example,
      // "{\"id\":1}" becomes {"id":1}, and an escaped quote inside a value stays escaped.
      mNewJson = asJsonObject.get("data").getAsString();
      Logger.i("mNewJson::" + mNewJson);
      // A string that begins with [ or ends with ] is read as an array.
      if (mNewJson.startsWith("[") || mNewJson.endsWith("]")) {
        responseData.setData(fromJsonArray(mNewJson, mClass));
        responseData.setDataType(1);
      } else if (!mNewJson.startsWith("{") && !mNewJson.endsWith("}")) {
        responseData.setData(fromJsonObject("{\u201cdata\u201d:null}", mClass));
        responseData.setDataType(2);
      } else {
        responseData.setData(fromJsonObject(mNewJson, mClass));
        responseData.setDataType(0);
      }
    } else if (asJsonObject.get("data").isJsonNull() || asJsonObject.get("data").getAsString().isEmpty()) {

      responseData.setData(fromJsonObject("{\u201cdata\u201d:null}", mClass));
      responseData.setDataType(2);
    }

    // A missing or non-integer code is recorded as -101 instead of failing the whole parse.
    try {
      responseData.setCode(asJsonObject.get("code").getAsInt());
    } catch (Exception e) {
      responseData.setCode(-101);
    }
    responseData.setMessage(asJsonObject.get("message").getAsString());
    return responseData;
  }
}
