/*
 * Wraps one GoodDetailsInfo in a field named list; despite the name, it holds a single object and
 * not a collection.
 */
package cn.aldarix.app.entity;

public class GoodDetailsEntity {

    GoodDetailsInfo list;

    public GoodDetailsInfo getList() {
        return list;
    }

    public void setList(GoodDetailsInfo list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "GoodDetailsEntity{" +
                "list=" + list +
                '}';
    }
}
