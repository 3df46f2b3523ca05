/*
 * Stores four String values, each read and written through its own getter and setter with no
 * checks, and each stays null until set.
 */
package cn.aldarix.app.beans;

public class JRequestRecodrBean {


    private String id;
    private String plyremark;
    private String status;
    /**
     * subdate is kept as text; nothing here parses or orders it.
     */
    private String subdate;

    public String getId() {
        return id;
    }

    public String getPlyremark() {
        return plyremark;
    }

    public String getStatus() {
        return status;
    }

    public String getSubdate() {
        return subdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlyremark(String plyremark) {
        this.plyremark = plyremark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubdate(String subdate) {
        this.subdate = subdate;
    }
}
