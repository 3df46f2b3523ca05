/*
 * Links an analysis record, identified by id, num and reportAnaId, to one ReportAnalysisUser
 * object; its getters and setters only store and return values.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class ReportAnalysis implements Serializable{

    /**
     * Changing this number makes instances serialized under the old one unreadable.
     */
    private static final long serialVersionUID = -4458265590202566263L;
    private String id;
    private String num;
    private String reportAnaId;
    /**
     * ReportAnalysisUser is also Serializable, so serializing this object writes the nested one
     * along with it.
     */
    private ReportAnalysisUser reportAnalysisUser;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getReportAnaId() {
        return reportAnaId;
    }

    public ReportAnalysisUser getReportAnalysisUser() {
        return reportAnalysisUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setReportAnaId(String reportAnaId) {
        this.reportAnaId = reportAnaId;
    }

    public void setReportAnalysisUser(ReportAnalysisUser reportAnalysisUser) {
        this.reportAnalysisUser = reportAnalysisUser;
    }



}
