/*
 * Bundles a list of orders with per-state totals for the same query: refunded, unsettled, unused,
 * settled, settling, used and overall counts. Each count is an Integer set independently through
 * its setter, so totalCount is whatever the caller stores and is not computed from the others. Any
 * count left unset reads as null.
 */
package cn.aldarix.app.entity;

import java.util.List;

public class OrderEntity {

    /**
     * Boxed, so a count that was never filled is null rather than 0, and unboxing it for
     * arithmetic throws NullPointerException.
     */
    private Integer refundedCount; //已退款
    private Integer notSettleCount; //未结算
    private Integer unUseOrderCount; //未使用（正常）
    private Integer settledCount; //已结算
    private Integer settlementIngCount; //结算中
    private Integer useOrderCount; //已使用
    private Integer totalCount; //全部

    /**
     * Package-private and null until setList runs; the getter hands back this same list, not a
     * copy.
     */
    List<OrderInfo> list;// 订单列表
    public Integer getRefundedCount() {
        return refundedCount;
    }
    public void setRefundedCount(Integer refundedCount) {
        this.refundedCount = refundedCount;
    }
    public Integer getNotSettleCount() {
        return notSettleCount;
    }
    public void setNotSettleCount(Integer notSettleCount) {
        this.notSettleCount = notSettleCount;
    }
    public Integer getUnUseOrderCount() {
        return unUseOrderCount;
    }
    public void setUnUseOrderCount(Integer unUseOrderCount) {
        this.unUseOrderCount = unUseOrderCount;
    }
    public Integer getSettledCount() {
        return settledCount;
    }
    public void setSettledCount(Integer settledCount) {
        this.settledCount = settledCount;
    }
    public Integer getSettlementIngCount() {
        return settlementIngCount;
    }
    public void setSettlementIngCount(Integer settlementIngCount) {
        this.settlementIngCount = settlementIngCount;
    }
    public Integer getUseOrderCount() {
        return useOrderCount;
    }

    public void setUseOrderCount(Integer useOrderCount) {
        this.useOrderCount = useOrderCount;
    }
    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
    public List<OrderInfo> getList() {
        return list;
    }
    public void setList(List<OrderInfo> list) {
        this.list = list;
    }

    /**
     * Prints list first, and List.toString calls toString on every OrderInfo in it, so the output
     * grows with the number of orders.
     */
    @Override
    public String toString() {
        return "OrderEntity{" +
                "list=" + list +
                ", refundedCount=" + refundedCount +
                ", notSettleCount=" + notSettleCount +
                ", unUseOrderCount=" + unUseOrderCount +
                ", settledCount=" + settledCount +
                ", settlementIngCount=" + settlementIngCount +
                ", useOrderCount=" + useOrderCount +
                ", totalCount=" + totalCount +
                '}';
    }
}
