package cn.aldarix.app.view.CityPicker.bean;

/**
 * Province, city or district picked in the old city picker: its administrative code and name.
 */
public class RegionBean {

    private String id;
    private String name;

    public RegionBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
