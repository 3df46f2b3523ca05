/*
 * Serializable holder for two strings, an order id and its order info, stored and returned as
 * given; serialVersionUID is fixed at 1.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class AlipayAppReportResult implements Serializable {

	private static final long serialVersionUID = 1L;
	private String orderInfo;
	private String orderId;

	public String getOrderId() {
		return orderId;
	}

	public String getOrderInfo() {
		return orderInfo;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderInfo(String orderInfo) {
		this.orderInfo = orderInfo;
	}

}
