package cn.aldarix.app.view.cityPicker.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of the region tree shown by CustomCityPicker: a province holds its cities in list, a city
 * its districts. As JSON: {"id":"110000","name":"北京市","list":[...]}.
 */
public class CustomCityData {

    private String id;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public CustomCityData() {
    }

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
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

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }
}
