/*
 * Declares a nested data shape: a code, message and tips plus a DataBean, which itself nests a
 * CustomGrabordersBean. All fields are private. No class here has getters, setters or toString, so
 * code outside these classes can reach the fields only through reflection.
 */
package cn.aldarix.app.entity;

public class TestEntity {

    private Integer code;
    private String message;
    private String tips;
    private DataBean data;

    public static class DataBean {

        private String serviceAddress;
        private String serviceImgs;
        private String tellPhone;
        private Integer serviceAmount;
        private Integer totalAddMount;
        private String serviceDescribe;
        private String customerServiceCategoryName;
        private String status;
        private CustomGrabordersBean customGraborders;

        public static class CustomGrabordersBean {

            private String userPhone;
            private String userName;
            private String userHeadImg;
            private Integer grabordersId;
            private String grabordersNo;
            private Long grabordersDate;
            private String writeOffCode;
            private String grabordersStatus;
            private String commentStatus;
        }
    }
}
