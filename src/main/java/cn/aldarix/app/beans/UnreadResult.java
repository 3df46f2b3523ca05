/*
 * Serializable pair of an isTotal String and a Long total; total is null until set, so unboxing it
 * needs a null check.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class UnreadResult implements Serializable {
  private static final long serialVersionUID = 1L;
  private String isTotal;
  private Long total;

  public String getIsTotal() {
    return isTotal;
  }

  public Long getTotal() {
    return total;
  }

  public void setIsTotal(String isTotal) {
    this.isTotal = isTotal;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

}
