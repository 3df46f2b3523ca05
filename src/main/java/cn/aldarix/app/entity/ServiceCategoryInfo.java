/*
 * Serializable so a category can go into a Bundle or Intent extra. The id is boxed and can be
 * null.
 */
package cn.aldarix.app.entity;

import java.io.Serializable;

/**
 * Service or recruitment category.
 */
public class ServiceCategoryInfo implements Serializable {

    private String categoryName;
    private Integer id;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getId() {
        return id;
    }
}
