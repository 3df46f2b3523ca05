package cn.aldarix.app.constants;

/**
 * Extra keys and request/result codes shared by the address and profile edit screens. The result
 * codes differ from RESULT_OK and RESULT_CANCELED.
 */
public class Utils {

    public static final String code = "code";
    public static final String message = "message";
    /**
     * Cache name of the city list fetched by the address screen.
     */
    public static final String CITY_JSON = "city_json";

    public static final int REQUEST_CODE = 100;
    public static final int REQUEST_CODE_NAME = 101;
    public static final int RESULT_CODE = 200;
    public static final int RESULT_CODE_NAME = 201;
}
