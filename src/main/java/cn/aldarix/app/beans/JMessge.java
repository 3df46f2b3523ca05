/*
 * Carries a title and content plus four id strings, for authUser, family, report and team, all set
 * and read through plain accessors. Nothing here requires any id to be present, so each may stay
 * null and code reading one should check before use.
 */
package cn.aldarix.app.beans;

/**
 * Content of a system message, parsed from its JSON text.
 */
public class JMessge {

    private String authUserId;
    private String content;
    private String familyId;
    private String reportId;
    private String teamId;
    private String title;

    public String getAuthUserId() {
        return authUserId;
    }

    public void setAuthUserId(String authUserId) {
        this.authUserId = authUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
