package cn.aldarix.app.view.CityPicker.bean;

/**
 * Province, city or district picked in the old city picker (OnCityItemClickListener form): its
 * administrative code and name.
 */
public class CityBean {

    private String id;
    private String name;

    public CityBean(String id, String name) {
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
