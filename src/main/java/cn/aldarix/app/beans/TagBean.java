/*
 * Builds a two-level tree: each group carries an id, a name and a list of ChildrenBean leaves,
 * which have no children of their own, so the depth stops at two.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * Health tag group with its tags.
 */
public class TagBean {

    /**
     * Null until set, not empty, so loops over getChildren need a null check; the list returned is
     * the stored one, not a copy.
     */
    private List<ChildrenBean> children;
    private String id;
    private String name;

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ChildrenBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
