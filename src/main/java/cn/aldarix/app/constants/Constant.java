/*
 * Defines only static final strings, with no methods and no mutable state, so reading a field has
 * no side effect beyond class initialization. Every value except the three broker settings that
 * call System.getProperty is a compile-time constant, which javac copies into each class that
 * reads it, so changing one means rebuilding those callers too. The property-backed values are
 * read once, when Constant is first initialized, so setting the properties later has no effect.
 * The grouping comments only order the declarations, and no code depends on them.
 */
package cn.aldarix.app.constants;

/**
 * Hosts, endpoint paths, SharedPreferences keys and RabbitMQ settings of the new half (stack B,
 * called through HttpUtils). Every endpoint is BASE_URL followed by its own name in lower case with
 * "-" for "_", e.g. APP_LOGIN is http://api.app.example/liaoyuan-app/app-login.
 */
public class Constant {

    /**
     * Ends in a slash, so each endpoint appends a path with no leading slash; adding one would put
     * a double slash into every URL.
     */
    public static final String BASE_URL = "http://api.app.example/liaoyuan-app/";
    /**
     * Uploads answer with paths relative to this host, and the screens put it in front of them.
     */
    public static final String BASE_UPLOAD_HOST_URL = "http://upload.app.example/liaoyuan-app/";
    /**
     * H5 pages; callers append paths that start with "/".
     */
    public static final String BASE_WEB_URL = "http://web.app.example";
    /**
     * The invitation code is appended.
     */
    public static final String APP_SHARE_LINK_APP = BASE_WEB_URL + "/share/register.html?invitationCode=";
    /**
     * parentId of the education entries asked from GET_EDUCATION.
     */
    public static final String EDUCATION = "education";

    // Account & sign-in
    public static final String APP_GET_PUBLIC_KEY = BASE_URL + "app-get-public-key";
    public static final String APP_LOGIN = BASE_URL + "app-login";
    public static final String APP_VERIFY_CODE = BASE_URL + "app-verify-code";
    public static final String APP_REGISTER = BASE_URL + "app-register";
    public static final String APP_RETRIEVE_PASSWORD = BASE_URL + "app-retrieve-password";
    /**
     * The send-code paths share the app-send-...-verify-code shape and differ only in the middle
     * word (none, login, find or wallet), so each flow must use its own constant.
     */
    public static final String APP_SEND_VERIFY_CODE = BASE_URL + "app-send-verify-code";
    public static final String APP_SEND_LOGIN_VERIFY_CODE = BASE_URL + "app-send-login-verify-code";
    public static final String APP_SEND_FIND_VERIFY_CODE = BASE_URL + "app-send-find-verify-code";
    public static final String APP_SEND_WALLET_VERIFY_CODE = BASE_URL + "app-send-wallet-verify-code";
    public static final String APP_USER_UPDATE_CAPITAL_PWD = BASE_URL + "app-user-update-capital-pwd";
    /**
     * Constants named GET_ produce paths starting get- and those named APP_ start app-, so
     * get-user-main-information and app-get-user-basic-info are unrelated URLs despite the similar
     * wording.
     */
    public static final String GET_USER_MAIN_INFORMATION = BASE_URL + "get-user-main-information";
    public static final String APP_GET_USER_BASIC_INFO = BASE_URL + "app-get-user-basic-info";
    public static final String UPDATE_USER_INFORMATION = BASE_URL + "update-user-information";
    public static final String GET_USER_UPDATE_BASE_INFO = BASE_URL + "get-user-update-base-info";
    public static final String APP_UPDATE_APP = BASE_URL + "app-update-app";
    public static final String APP_ABOUT_APP = BASE_URL + "app-about-app";

    // Reference data
    public static final String GET_EDUCATION = BASE_URL + "get-education";
    /**
     * None of these constants carries a query string, so a value such as the EDUCATION parentId is
     * never part of the URL text here.
     */
    public static final String GET_USER_SYSTEM_BY_PARENT_LIST = BASE_URL + "get-user-system-by-parent-list";
    public static final String GET_ALL_ADDRESS = BASE_URL + "get-all-address";
    public static final String GET_USER_GET_SERVICES_CATEGORY_LIST = BASE_URL + "get-user-get-services-category-list";
    /**
     * The tree path puts merchant-server between get-user-get and category, so it is a separate
     * endpoint, not a variant of the services-category-list path above.
     */
    public static final String GET_USER_GET_MERCHANT_SERVER_CATEGORY_TREE = BASE_URL + "get-user-get-merchant-server-category-tree";

    // Addresses
    public static final String GET_USER_ADDRESS = BASE_URL + "get-user-address";
    /**
     * Has no USER word, so its path is submit-address, while the update and delete paths below
     * carry user-address.
     */
    public static final String SUBMIT_ADDRESS = BASE_URL + "submit-address";
    public static final String UPDATE_USER_ADDRESS = BASE_URL + "update-user-address";
    public static final String DELETE_USER_ADDRESS = BASE_URL + "delete-user-address";

    // Health archives
    public static final String GET_USER_GET_REPORT_LIST = BASE_URL + "get-user-get-report-list";
    public static final String GET_USER_GET_ARCHIVES_REPORT_LIST = BASE_URL + "get-user-get-archives-report-list";
    /**
     * The list and details paths share get-user-get-archives-report- and differ only in the last
     * word; GET_USER_GET_REPORT_LIST has no archives segment and is a third path.
     */
    public static final String GET_USER_GET_ARCHIVES_REPORT_DETAILS = BASE_URL + "get-user-get-archives-report-details";
    public static final String APP_GET_USER_HEALTH_ARCHIVES_INFO = BASE_URL + "app-get-user-health-archives-info";
    public static final String APP_UPDATE_USER_HEALTH_ARCHIVES_INFO = BASE_URL + "app-update-user-health-archives-info";

    // Videos & sharing
    public static final String APP_FIRSTPAGE_VIDEOS = BASE_URL + "app-firstpage-videos";
    public static final String APP_USER_VIDEOS_OF_TYPE = BASE_URL + "app-user-videos-of-type";
    public static final String APP_USER_SEND_VIDEOS = BASE_URL + "app-user-send-videos";
    public static final String APP_GET_SHARE_CODE = BASE_URL + "app-get-share-code";
    /**
     * Appends -invitation-list to the share-code path, so the two resolve to distinct endpoints
     * even though one is a prefix of the other.
     */
    public static final String APP_GET_SHARE_CODE_INVITATION_LIST = BASE_URL + "app-get-share-code-invitation-list";

    // Merchant & certification
    public static final String GET_USER_MERCHANT_STATU = BASE_URL + "get-user-merchant-statu";
    /**
     * Paths follow their names letter for letter, so the status constant just above resolves to
     * get-user-merchant-statu and a text search for status will not find it.
     */
    public static final String UPDATE_USER_CERTIFICATION = BASE_URL + "update-user-certification";
    public static final String UPDATE_USER_CERTIFICATION_AUTH = BASE_URL + "update-user-certification-auth";
    public static final String UPDATE_USER_MERCHANT_PERSONAL = BASE_URL + "update-user-merchant-personal";
    public static final String GET_USER_MERCHANT_ADD_UPDATE = BASE_URL + "get-user-merchant-add-update";
    public static final String GET_USER_AUTH_INFO = BASE_URL + "get-user-auth-info";
    /**
     * Name and path both spell qualifiation, while GET_USER_GET_MERCHANT_QUALIFICATION spells
     * qualification, so a search by one spelling misses the other.
     */
    public static final String GET_QUALIFIATION_LIST = BASE_URL + "get-qualifiation-list";
    public static final String GET_QUALIFIATION_DETAILS = BASE_URL + "get-qualifiation-details";
    public static final String GET_QUALIFIATION_ADD = BASE_URL + "get-qualifiation-add";
    public static final String GET_USER_GET_MERCHANT_QUALIFICATION = BASE_URL + "get-user-get-merchant-qualification";
    /**
     * Uses marchant, as do the write-off, finish and sure-arrive service paths, whereas many other
     * paths here use merchant.
     */
    public static final String GET_USER_MARCHANT_ONLINE_STATUS = BASE_URL + "get-user-marchant-online-status";

    // Shops
    public static final String GET_USER_MERCHANT_SHOP_LIST = BASE_URL + "get-user-merchant-shop-list";
    public static final String GET_USER_MERCHANT_SHOP_ADD_EDIT = BASE_URL + "get-user-merchant-shop-add-edit";
    public static final String GET_USER_MERCHANT_STORE_DETAILS = BASE_URL + "get-user-merchant-store-details";
    public static final String GET_USER_MERCHANT_STORE_STATISTCS_COUNT = BASE_URL + "get-user-merchant-store-statistcs-count";
    public static final String GET_USER_MERCHANT_STORE_COLLECT_COUNT = BASE_URL + "get-user-merchant-store-collect-count";
    public static final String GET_USER_MERCHANT_STORE_GOODS_ACCESS_COUNTS = BASE_URL + "get-user-merchant-store-goods-access-counts";
    public static final String GET_USER_MERCHANT_STORE_SHOP_CUSTOMER_DATA = BASE_URL + "get-user-merchant-store-shop-customer-data";
    public static final String GET_USER_MERCHANT_DEAL_CUSTOMER_LIST = BASE_URL + "get-user-merchant-deal-customer-list";
    public static final String GET_USER_MERCHANT_COLLECT_CUSTOMER_LIST = BASE_URL + "get-user-merchant-collect-customer-list";
    /**
     * Spelled potantial here and potential in GET_USER_MERCHANT_CUSTOMER_POTENTIAL just below; the
     * two are different paths, not aliases.
     */
    public static final String GET_USER_MERCHANT_POTANTIAL_CUSTOMER_LIST = BASE_URL + "get-user-merchant-potantial-customer-list";
    public static final String GET_USER_MERCHANT_CUSTOMER_POTENTIAL = BASE_URL + "get-user-merchant-customer-potential";
    public static final String GET_USER_MERCHANT_STORE_HANDLING_EXCEPTIONS = BASE_URL + "get-user-merchant-store-handling-exceptions";
    public static final String GET_USER_GET_MERCHANT_AND_GOODS_LIST = BASE_URL + "get-user-get-merchant-and-goods-list";

    // Goods
    public static final String GET_USER_MERCHANT_STORE_GOODS_GETlIST = BASE_URL + "get-user-merchant-store-goods-getlist";
    /**
     * The goods list constant above mixes case as GETlIST, yet its path is all lower case and ends
     * in getlist with no dash, because lower-casing turns lIST into list.
     */
    public static final String GET_USER_MERCHANT_STORE_GOODS_ADD = BASE_URL + "get-user-merchant-store-goods-add";
    public static final String GET_USER_MERCHANT_STORE_GOODS_UP_SHELF = BASE_URL + "get-user-merchant-store-goods-up-shelf";
    /**
     * Each shelf action has a goods path and a -meal twin, giving four distinct URLs for moving
     * goods up and down.
     */
    public static final String GET_USER_MERCHANT_STORE_GOODS_UP_SHELF_MEAL = BASE_URL + "get-user-merchant-store-goods-up-shelf-meal";
    public static final String GET_USER_MERCHANT_STORE_GOODS_DOWN_SHELF = BASE_URL + "get-user-merchant-store-goods-down-shelf";
    public static final String GET_USER_MERCHANT_STORE_GOODS_DOWN_SHELF_MEAL = BASE_URL + "get-user-merchant-store-goods-down-shelf-meal";
    public static final String GET_USER_GET_GOODS_MEAL_LIST = BASE_URL + "get-user-get-goods-meal-list";
    public static final String GET_USER_GET_GOODS_DETAILS = BASE_URL + "get-user-get-goods-details";
    public static final String GET_USER_CREATE_ORDER = BASE_URL + "get-user-create-order";
    public static final String GET_USER_GET_ORDER_USER_STATE = BASE_URL + "get-user-get-order-user-state";

    // Orders
    public static final String GET_USER_GET_ORDER_LIST = BASE_URL + "get-user-get-order-list";
    /**
     * The merchant order list and details carry merchant-order-, unlike GET_USER_GET_ORDER_LIST
     * above, which has no merchant segment.
     */
    public static final String GET_USER_GET_MERCHANT_ORDER_LIST = BASE_URL + "get-user-get-merchant-order-list";
    public static final String GET_USER_GET_MERCHANT_ORDER_DETAILS = BASE_URL + "get-user-get-merchant-order-details";

    // Devices
    public static final String GET_USER_MERCHANT_STORE_DEVICE_GETlIST = BASE_URL + "get-user-merchant-store-device-getlist";
    public static final String GET_USER_MERCHANT_STORE_DEVICE_ADD = BASE_URL + "get-user-merchant-store-device-add";
    public static final String GET_USER_MERCHANT_DEVICE_CATEGORY_LIST = BASE_URL + "get-user-merchant-device-category-list";
    public static final String GET_USER_MERCHANT_STORE_DEVICE_GET_BYID = BASE_URL + "get-user-merchant-store-device-get-byid";
    /**
     * BYID and BYGOOID are single words in the names, so the paths end in get-byid and get-bygooid
     * with no dash inside.
     */
    public static final String GET_USER_MERCHANT_STORE_DEVICE_GET_BYGOOID = BASE_URL + "get-user-merchant-store-device-get-bygooid";
    public static final String GET_USER_GET_START_DEVICE = BASE_URL + "get-user-get-start-device";
    public static final String GET_USER_GET_START_DEVICE_UPDATE = BASE_URL + "get-user-get-start-device-update";

    // Custom services
    public static final String GET_USER_CREATE_CUSTOM_SERVICE = BASE_URL + "get-user-create-custom-service";
    public static final String GET_USER_CUSTOM_SERVICE_ORDER = BASE_URL + "get-user-custom-service-order";
    public static final String GET_USER_GET_CUSTOM_SERVICE_LIST = BASE_URL + "get-user-get-custom-service-list";
    public static final String GET_USER_GET_HALL_SERVICE_LIST = BASE_URL + "get-user-get-hall-service-list";
    public static final String GET_USER_GET_CUSTOM_SERVICE_DETAILS = BASE_URL + "get-user-get-custom-service-details";
    public static final String GET_USER_ADD_SERVICE_AMOUNT = BASE_URL + "get-user-add-service-amount";
    public static final String GET_USER_REWARD_SERVICE_AMOUNT = BASE_URL + "get-user-reward-service-amount";
    public static final String GET_USER_COMMENT_CUSTOM_SERVICE = BASE_URL + "get-user-comment-custom-service";
    /**
     * GRABORDERS is one word, so the path contains services-graborders-id rather than a dashed
     * grab-orders.
     */
    public static final String GET_USER_GET_SERVICES_GRABORDERS_ID = BASE_URL + "get-user-get-services-graborders-id";
    public static final String GET_USER_MARCHANT_WRITE_OFF_CODE = BASE_URL + "get-user-marchant-write-off-code";
    public static final String GET_USER_MARCHANT_FINISH_SERVICE = BASE_URL + "get-user-marchant-finish-service";
    public static final String GET_USER_MARCHANT_SURE_ARRIVE = BASE_URL + "get-user-marchant-sure-arrive";
    /**
     * Starts GET_MERCHANT_, not GET_USER_ like its neighbours, so the path begins get-merchant-
     * and has no user segment.
     */
    public static final String GET_MERCHANT_CANCEL_SERVICE_BY_ID = BASE_URL + "get-merchant-cancel-service-by-id";

    // Recruitment & skills
    public static final String APP_USER_UPDATE_RECRUITMENT = BASE_URL + "app-user-update-recruitment";
    public static final String APP_USER_GET_RECRUITMENT_LIST = BASE_URL + "app-user-get-recruitment-list";
    public static final String APP_USER_GET_RECOMMENDED_ELITE_LIST = BASE_URL + "app-user-get-recommended-elite-list";
    public static final String APP_USER_GET_RECRUIT_DETAILS_BY_ID = BASE_URL + "app-user-get-recruit-details-by-id";
    public static final String APP_USER_GET_RECRUIT_APPLY_LIST_BY_ID = BASE_URL + "app-user-get-recruit-apply-list-by-id";
    public static final String APP_USER_SEND_AGREE_RECRUIT_APPLY = BASE_URL + "app-user-send-agree-recruit-apply";
    public static final String APP_USER_SEND_REFUSE_RECRUIT_APPLY = BASE_URL + "app-user-send-refuse-recruit-apply";
    public static final String APP_USER_CANCEL_RECRUITMENT = BASE_URL + "app-user-cancel-recruitment";
    /**
     * The underscore in ATTES_TATION becomes a dash, giving apply-attes-tation, while the skill
     * paths below keep attestation whole.
     */
    public static final String APP_USER_SUBMIT_APPLY_ATTES_TATION = BASE_URL + "app-user-submit-apply-attes-tation";
    public static final String APP_USER_GET_ATTESTATION_SKILL = BASE_URL + "app-user-get-attestation-skill";
    /**
     * The three skill label paths share attestation-skill-lables and differ only in their get, set
     * or add verb.
     */
    public static final String APP_USER_GET_ATTESTATION_SKILL_LABLES = BASE_URL + "app-user-get-attestation-skill-lables";
    public static final String APP_USER_SET_ATTESTATION_SKILL_LABLES = BASE_URL + "app-user-set-attestation-skill-lables";
    public static final String APP_USER_ADD_ATTESTATION_SKILL_LABLES = BASE_URL + "app-user-add-attestation-skill-lables";

    // Wallet & deposit
    public static final String APP_GET_USER_WALLET = BASE_URL + "app-get-user-wallet";
    public static final String APP_GET_USER_TODAY_STATISTIC = BASE_URL + "app-get-user-today-statistic";
    public static final String APP_GET_USER_BILL_STATISTIC_TREND = BASE_URL + "app-get-user-bill-statistic-trend";
    /**
     * Inserts day- between user and bill, so this is a separate endpoint from the bill trend path
     * above, not a parameter of it.
     */
    public static final String APP_GET_USER_DAY_BILL_STATISTIC_TREND = BASE_URL + "app-get-user-day-bill-statistic-trend";
    public static final String APP_GET_USER_BILL_LIST = BASE_URL + "app-get-user-bill-list";
    public static final String APP_GET_USER_BOND_QUERY = BASE_URL + "app-get-user-bond-query";
    /**
     * The path ends in grade-typs exactly as the name spells it; APP_GET_FUND_BOND_GRADE_RETURN
     * below shares the app-get-fund-bond-grade- stem.
     */
    public static final String APP_GET_FUND_BOND_GRADE_TYPS = BASE_URL + "app-get-fund-bond-grade-typs";
    public static final String APP_GET_FUND_BOND_DETAILS_LIST = BASE_URL + "app-get-fund-bond-details-list";
    public static final String APP_CREATE_BOND_ORDER = BASE_URL + "app-create-bond-order";
    public static final String APP_GET_FUND_BOND_GRADE_RETURN = BASE_URL + "app-get-fund-bond-grade-return";

    // Files
    public static final String APP_FILE_IMAGE_UPLOAD = BASE_URL + "app-file-image-upload";
    /**
     * Differs from the single-file path only in the plural s on both words, files and images, so
     * the two resolve to separate endpoints.
     */
    public static final String APP_FILES_IMAGES_UPLOAD = BASE_URL + "app-files-images-upload";

    // SharedPreferences keys (LYSPUtils)
    public static final String KEY_APP_GUIDE_TAG = "key_app_guide_tag";
    /**
     * Each key is its constant name in lower case with the underscores kept rather than turned
     * into dashes, e.g. KEY_APP_QILIU_USER_ID is key_app_qiliu_user_id; changing a key string
     * leaves values saved under the old one unread.
     */
    public static final String KEY_APP_QILIU_USER_TOKEN = "key_app_qiliu_user_token";
    public static final String KEY_APP_QILIU_USER_ID = "key_app_qiliu_user_id";
    /**
     * A separate key from the user id above it, so storing one never updates the other.
     */
    public static final String KEY_APP_QILIU_BASE_USER_ID = "key_app_qiliu_base_user_id";
    public static final String KEY_APP_QILIU_IDENTITY_TAG = "key_app_qiliu_identity_tag";
    public static final String KEY_APP_QILIU_PUBLIC_KEY = "key_app_qiliu_public_key";
    public static final String KEY_APP_USER_PERFECT_INFO_TAG = "key_app_user_perfect_info_tag";
    public static final String KEY_APP_USER_REAL_NAME_AUTH_TAG = "key_app_user_real_name_auth_tag";
    /**
     * Latitude and longitude use two keys, so a reader that finds only one of them holds half a
     * location.
     */
    public static final String KEY_USER_LATITUDE = "key_user_latitude";
    public static final String KEY_USER_LONGITUDE = "key_user_longitude";

    // RabbitMQ broker of the measuring devices; the system properties "rabbitmq.host",
    // "rabbitmq.username" and "rabbitmq.password" point it at another machine and account.
    public static final String RABBITMQ_URL = System.getProperty("rabbitmq.host", "mq.app.example");
    /**
     * Fixed at RabbitMQ's default virtual host; unlike the host and account settings around it, no
     * system property overrides it.
     */
    public static final String VIRTUAL_HOST = "/";
    /**
     * Like the host, this is read once at class initialization; without the property, the literal
     * fallback account is used.
     */
    public static final String RABBITMQ_SERVICE_USERNAME = System.getProperty("rabbitmq.username", "guest");
    public static final String RABBITMQ_SERVICE_PASSWORD = System.getProperty("rabbitmq.password", "guest");
}
