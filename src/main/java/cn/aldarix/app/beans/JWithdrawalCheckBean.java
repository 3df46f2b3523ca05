/*
 * Holds the same kind of withdrawal-named record as JWithdrawalBean, plus three extra strings
 * (nonceStr, sign and timestamp), as a mutable JavaBean with plain getters and setters. No method
 * here computes or verifies sign against the other fields; the class only stores what it is given.
 * Several shared fields differ in type from JWithdrawalBean: amountDm is an int, fee a String and
 * cashDate an Object. This class also has no userName or userTel, so conversion between the two
 * must be written field by field.
 */
package cn.aldarix.app.beans;

public class JWithdrawalCheckBean {
	private Object accountId;
	private int amount;
	/**
	 * An int here, while JWithdrawalBean stores amountDm as a String; an unset value reads as 0.
	 */
	private int amountDm;
	/**
	 * An Object rather than a long as in JWithdrawalBean, so it may hold null or any
	 * representation the caller chooses.
	 */
	private Object cashDate;
	private String cashon;
	private long createdt;
	private String createuserid;
	private String extra;
	/**
	 * Stored as text, so no rounding happens in this class; any numeric use needs parsing, which
	 * can fail on a null or malformed value.
	 */
	private String fee;
	private int feeTransfer;
	private String id;
	private String name;
	/**
	 * nonceStr, sign and timestamp are independent strings, and changing another field never
	 * updates sign; timestamp is text, not a long like createdt.
	 */
	private String nonceStr;
	private Object outTradeNo;
	private Object payDate;
	private String rate;
	private String rateTransfer;
	private String sign;
	private String status;
	private String timestamp;
	private int transfer;
	private int transferDm;
	private String transferType;
	private String type;
	private long updatedt;
	private String userid;

	public Object getAccountId() {
		return accountId;
	}

	public int getAmount() {
		return amount;
	}

	public int getAmountDm() {
		return amountDm;
	}

	public Object getCashDate() {
		return cashDate;
	}

	public String getCashon() {
		return cashon;
	}

	public long getCreatedt() {
		return createdt;
	}

	public String getCreateuserid() {
		return createuserid;
	}

	public String getExtra() {
		return extra;
	}

	public String getFee() {
		return fee;
	}

	public int getFeeTransfer() {
		return feeTransfer;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public Object getOutTradeNo() {
		return outTradeNo;
	}

	public Object getPayDate() {
		return payDate;
	}

	public String getRate() {
		return rate;
	}

	public String getRateTransfer() {
		return rateTransfer;
	}

	public String getSign() {
		return sign;
	}

	public String getStatus() {
		return status;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public int getTransfer() {
		return transfer;
	}

	public int getTransferDm() {
		return transferDm;
	}

	public String getTransferType() {
		return transferType;
	}

	public String getType() {
		return type;
	}

	public long getUpdatedt() {
		return updatedt;
	}

	public String getUserid() {
		return userid;
	}

	public void setAccountId(Object accountId) {
		this.accountId = accountId;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAmountDm(int amountDm) {
		this.amountDm = amountDm;
	}

	public void setCashDate(Object cashDate) {
		this.cashDate = cashDate;
	}

	public void setCashon(String cashon) {
		this.cashon = cashon;
	}

	public void setCreatedt(long createdt) {
		this.createdt = createdt;
	}

	public void setCreateuserid(String createuserid) {
		this.createuserid = createuserid;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public void setFeeTransfer(int feeTransfer) {
		this.feeTransfer = feeTransfer;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public void setOutTradeNo(Object outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public void setPayDate(Object payDate) {
		this.payDate = payDate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRateTransfer(String rateTransfer) {
		this.rateTransfer = rateTransfer;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setTransfer(int transfer) {
		this.transfer = transfer;
	}

	public void setTransferDm(int transferDm) {
		this.transferDm = transferDm;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUpdatedt(long updatedt) {
		this.updatedt = updatedt;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

}
