/*
 * Stores one contact as id, name and phone strings with plain accessors; the phone is not
 * validated, so any text, including an empty string, is kept.
 */
package cn.aldarix.app.beans;

/**
 * Emergency contact.
 */
public class Ly120userDto {

    private String id;
    private String name;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
