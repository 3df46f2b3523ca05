/*
 * Holds one order: code, title, order type, product, buyer, seller and creator ids, source table
 * name, order time, status, an address reference with its type, and buyer and seller shop ids.
 * Price is stored twice, as a Long and as a BigDecimal, with independent setters, so nothing keeps
 * the two equal.
 */
package cn.aldarix.app.beans;

import cn.aldarix.app.lybeans.BaseDateEntity;

import java.math.BigDecimal;

public class OrdOrder extends BaseDateEntity {
	
	private static final long serialVersionUID = 1L;
	/** 订单编号*/
	private String code;  
	
	/** 标题*/
	private String title; 
	/** '1-普通订单，2-拼团'*/
	private String type;
	
	private String productid;
	/**'订单价格'*/
	private Long price;
	/**订单价格，消除小数点*/
	private BigDecimal priceDm;
	/**购买人 userID*/
	private String buyeruserid;
	/**卖家Id */
	private String selleruserid;
	/** 下单人*/
	private String createuserid;
	/** 下单来源 team 拼团*/
	private String tbName;
	/** 下单时间*/
	private String orderon;
	/** 订单状态；0-待付款，1-待发货，2-待收货，3-交易成功 ，4-订单-退款；5-申请退款等待商家同意
	6-商家拒绝退款，7-通过申请退款，8-余额退款*/
	private String status; 
	
	/**
	 * statusCode is a separate field from status; setting one leaves the other unchanged.
	 */
	private String statusCode;
	/** 地址id; 为空说明是自提订单*/
	private String addresid; 
	/** 地址类型，1-地址，2-公寓*/
	private String addrestype; 
	
	private String buyershopid;
	
	private String sellershopid;
	

	/** 订单价格，消除小数点*/
	public BigDecimal getPriceDm() {
		return priceDm;
	}
	/**
	 * Code that ships an order must check this for null or empty before looking up an address,
	 * since an empty value is how a self-pickup order is recorded.
	 */
	public String getAddresid() {
		return addresid;
	}
	public String getAddrestype() {
		return addrestype;
	}
	public String getBuyershopid() {
		return buyershopid;
	}
	public String getBuyeruserid() {
		return buyeruserid;
	}
	public String getCode() {
		return code;
	}
	public String getCreateuserid() {
		return createuserid;
	}
	public String getOrderon() {
		return orderon;
	}
	/**
	 * price is a boxed Long and may be null, so unboxing an unset price into a long throws
	 * NullPointerException. No scaling between price and priceDm happens here.
	 */
	public Long getPrice() {
		return price;
	}
	
	public String getProductid() {
		return productid;
	}
	public String getSellershopid() {
		return sellershopid;
	}
	public String getSelleruserid() {
		return selleruserid;
	}
	/**
	 * status is a string code from "0" to "8", so progress must be checked against explicit codes.
	 * Refund codes such as "4" sort above "3", the code for a completed trade.
	 */
	public String getStatus() {
		return status;
	}
	public String getStatusCode() {
		return statusCode;
	}
	public String getTbName() {
		return tbName;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public void setAddresid(String addresid) {
		this.addresid = addresid;
	}
	public void setAddrestype(String addrestype) {
		this.addrestype = addrestype;
	}
	public void setBuyershopid(String buyershopid) {
		this.buyershopid = buyershopid;
	}
	public void setBuyeruserid(String buyeruserid) {
		this.buyeruserid = buyeruserid;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}
	public void setOrderon(String orderon) {
		this.orderon = orderon;
	}
	public void setPrice(Long price) {
		this.price = price;
	}
	/** 订单价格，消除小数点*/
	public void setPriceDm(BigDecimal priceDm) {
		this.priceDm = priceDm;
	}
	public void setProductid(String productid) {
		this.productid = productid;
	}
	public void setSellershopid(String sellershopid) {
		this.sellershopid = sellershopid;
	}
	public void setSelleruserid(String selleruserid) {
		this.selleruserid = selleruserid;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public void setTbName(String tbName) {
		this.tbName = tbName;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}

}
