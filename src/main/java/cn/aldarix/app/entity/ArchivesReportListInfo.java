package cn.aldarix.app.entity;

/**
 * Health report of an archive; healthReportDataJson holds the measurements as JSON text.
 */
public class ArchivesReportListInfo {

    private String healthReportDataJson;
    private int id;
    private long importTime;
    private String shopName;

    public String getHealthReportDataJson() {
        return healthReportDataJson;
    }

    public int getId() {
        return id;
    }

    public long getImportTime() {
        return importTime;
    }

    public String getShopName() {
        return shopName;
    }
}
