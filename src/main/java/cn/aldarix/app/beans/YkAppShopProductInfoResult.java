/*
 * Serializable set of String fields describing a shop or product: name, address, images, dates,
 * contact, type and category names, comment and order figures, and coordinates. All values are
 * Strings, numeric ones included, so callers parse them and must handle null or non-numeric text
 * themselves.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class YkAppShopProductInfoResult implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private String address;
    /**
     * imgs is one String; nothing here splits it into separate images.
     */
    private String imgs;
    /**
     * startCreatedt and endCreatedt are Strings rather than Dates, so their format is whatever the
     * setter received.
     */
    private String startCreatedt;
    private String endCreatedt;
    private String tel;
    private String typeName;
    private String categoryName;
    /**
     * goodCommentTotal, averageScore and orderTotal hold numbers as text; for example, an
     * averageScore of "4.5" needs Double.parseDouble before any arithmetic.
     */
    private String goodCommentTotal;
    private String averageScore;
    private String orderTotal;
    /**
     * lat and lng are separate Strings; nothing checks that both are set or that they fall within
     * coordinate ranges.
     */
    private String lat;
    private String lng;

  public String getAddress() {
    return address;
  }

  public String getAverageScore() {
    return averageScore;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public String getEndCreatedt() {
    return endCreatedt;
  }

  public String getGoodCommentTotal() {
    return goodCommentTotal;
  }

  public String getImgs() {
    return imgs;
  }

  public String getLat() {
    return lat;
  }

  public String getLng() {
    return lng;
  }

  public String getName() {
    return name;
  }

  public String getOrderTotal() {
    return orderTotal;
  }

  public String getStartCreatedt() {
    return startCreatedt;
  }

  public String getTel() {
    return tel;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAverageScore(String averageScore) {
    this.averageScore = averageScore;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public void setEndCreatedt(String endCreatedt) {
    this.endCreatedt = endCreatedt;
  }

  public void setGoodCommentTotal(String goodCommentTotal) {
    this.goodCommentTotal = goodCommentTotal;
  }

  public void setImgs(String imgs) {
    this.imgs = imgs;
  }

  public void setLat(String lat) {
    this.lat = lat;
  }

  public void setLng(String lng) {
    this.lng = lng;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrderTotal(String orderTotal) {
    this.orderTotal = orderTotal;
  }

  public void setStartCreatedt(String startCreatedt) {
    this.startCreatedt = startCreatedt;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }
    
}
