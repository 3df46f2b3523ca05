/*
 * Groups entries under a days string. Each entry holds a creation time and its own list of image
 * paths, giving two levels of nested lists. Each list is null until its setter runs, and the
 * getters return the stored lists themselves.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * Treatment feedback of one day of a guarantee service.
 */
public class JGuaranteeFeedbackBean {

    private String days;
    private List<ListBean> list;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String createdt;
        private List<ImgsBean> imgs;

        public String getCreatedt() {
            return createdt;
        }

        public void setCreatedt(String createdt) {
            this.createdt = createdt;
        }

        public List<ImgsBean> getImgs() {
            return imgs;
        }

        public void setImgs(List<ImgsBean> imgs) {
            this.imgs = imgs;
        }

        /**
         * Static and nested inside ListBean, so ImgsBean objects can be built without an instance
         * of either enclosing class.
         */
        public static class ImgsBean {

            private String imgpath;

            public String getImgpath() {
                return imgpath;
            }

            public void setImgpath(String imgpath) {
                this.imgpath = imgpath;
            }
        }
    }
}
