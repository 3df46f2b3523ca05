package cn.aldarix.app.entity;

/**
 * Answer of the second backend: code 0 is success, message is shown on failure, data is the
 * payload parsed by LyFormatParser. dataType tells what data holds: 0 one object, 1 a list, 2 an
 * empty result.
 */
public class ResultData<T> {

    public int code;
    private String message;
    public T data;
    private int dataType;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
