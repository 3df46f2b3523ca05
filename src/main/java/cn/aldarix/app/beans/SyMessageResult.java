/*
 * Extends SyMessage with three String fields, sendId, readStatus and isTotal, each set and read as
 * given without conversion.
 */
package cn.aldarix.app.beans;

public class SyMessageResult extends SyMessage {
  private static final long serialVersionUID = 13503130466016725L;
  private String sendId;
  private String readStatus;
  /**
   * isTotal is a String, not a boolean, as in UnreadResult.
   */
  private String isTotal;

  public String getIsTotal() {
    return isTotal;
  }

  public String getReadStatus() {
    return readStatus;
  }

  public String getSendId() {
    return sendId;
  }


  public void setIsTotal(String isTotal) {
    this.isTotal = isTotal;
  }

  public void setReadStatus(String readStatus) {
    this.readStatus = readStatus;
  }

  public void setSendId(String sendId) {
    this.sendId = sendId;
  }



}
