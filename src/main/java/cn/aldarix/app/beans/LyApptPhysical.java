/*
 * Adds booking fields to BaseDateEntity and inherits whatever that base class holds; this class
 * itself only stores and returns values.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

import java.util.Date;

/**
 * Check-up appointment: booking code, visitor, status and day.
 */
public class LyApptPhysical extends BaseDateEntity {

    /**
     * Under Java serialization this fixes the class version, so edits to the fields do not change
     * it by themselves; changing the number makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private String tel;
    private String status;
    /**
     * java.util.Date is mutable and the getter returns the stored object, so changing it through
     * the getter changes this appointment.
     */
    private Date apptDate;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getApptDate() {
        return apptDate;
    }

    public void setApptDate(Date apptDate) {
        this.apptDate = apptDate;
    }
}
