package cn.aldarix.app.entity;

/**
 * Row of the linked category lists: either a section header (isHeader, header) or an item (t).
 */
public class ScrollBean {

    public boolean isHeader;
    public String header;
    public ScrollItemBean t;

    public ScrollBean(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public ScrollBean(ScrollItemBean t) {
        this.t = t;
    }

    /**
     * Item of a section; type is the name of the section it belongs to.
     */
    public static class ScrollItemBean {

        private String text;
        private String type;

        public ScrollItemBean(String text, String type) {
            this.text = text;
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }
    }
}
