/*
 * Holds one flat record of withdrawal-named values as a mutable JavaBean: each getter returns its
 * field as stored and each setter overwrites it, with no validation, conversion or derived values.
 * The class declares no constructor, so the implicit no-argument one leaves primitive fields at
 * zero and the rest null until they are set. Its fields overlap JWithdrawalCheckBean, but several
 * shared names have different types here (amountDm is a String, fee a double, cashDate a long), so
 * values cannot be copied between the two by name alone.
 */
package cn.aldarix.app.beans;

public class JWithdrawalBean {
	/**
	 * Typed as Object, so any value or null is accepted; callers must cast on read, and nothing
	 * checks what kind of value was stored.
	 */
	private Object accountId;
	/**
	 * An int, so a record whose amount was never set reads as 0, not as missing.
	 */
	private int amount;
	private String amountDm;
	/**
	 * cashDate, createdt and updatedt are plain long values with no unit or epoch enforced in this
	 * class; if they are never set, they read as 0.
	 */
	private long cashDate;
	private String cashon;
	private long createdt;
	private String createuserid;
	private String extra;
	/**
	 * A double here but a String in JWithdrawalCheckBean, so moving a fee between the two classes
	 * needs an explicit conversion.
	 */
	private double fee;
	private int feeTransfer;
	private String id;
	private String name;
	private Object outTradeNo;
	private Object payDate;
	private String rate;
	private String rateTransfer;
	private String status;
	private int transfer;
	private int transferDm;
	private String transferType;
	private String type;
	private long updatedt;
	private String userName;
	private String userTel;
	private String userid;

	public Object getAccountId() {
		return accountId;
	}

	public int getAmount() {
		return amount;
	}

	public String getAmountDm() {
		return amountDm;
	}

	public long getCashDate() {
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

	public double getFee() {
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

	public String getStatus() {
		return status;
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

	public String getUserName() {
		return userName;
	}

	public String getUserTel() {
		return userTel;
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

	public void setAmountDm(String amountDm) {
		this.amountDm = amountDm;
	}

	public void setCashDate(long cashDate) {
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

	public void setFee(double fee) {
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

	public void setStatus(String status) {
		this.status = status;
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

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
	
	

}
