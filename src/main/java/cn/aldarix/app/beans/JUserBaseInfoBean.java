/*
 * Holds a display-ready profile in which most fields carry names rather than codes, such as
 * bloodName, nationName and educationName. All nineteen fields are strings with plain getters and
 * setters, and nothing is parsed or checked, so birthday, sex and idcard are whatever text was
 * set. Each value starts as null and is returned exactly as stored.
 */
package cn.aldarix.app.beans;

/**
 * The user's profile with the dictionary names of the stored codes.
 */
public class JUserBaseInfoBean {

    private String address;
    /**
     * The birthday stays text in whatever layout it was set with; there is no Date conversion, so
     * any age calculation must parse it first.
     */
    private String birthday;
    private String bloodName;
    /**
     * citytrName, countytrName and provincetrName hold separate place names; combining them into
     * one address line is left to whoever reads the bean.
     */
    private String citytrName;
    private String countytrName;
    /**
     * The bean property name derived from the getter is disabilityNmaes, so any tool that matches
     * properties by name must use exactly that spelling or the value stays null.
     */
    private String disabilityNmaes;
    /**
     * Plural fields such as drugNames hold all the names in one string; the bean does not split
     * them, so any separator is kept as received.
     */
    private String drugNames;
    private String educationName;
    private String familymedicalNames;
    private String geneticNames;
    private String idcard;
    private String maritalName;
    private String medicalNames;
    private String nationName;
    private String provincetrName;
    /**
     * Sex is a string, not an enum, so any value is accepted and must be compared with equals.
     */
    private String sex;
    /**
     * usName and usTel are kept separate from address; an empty or null tel is returned as is,
     * with no formatting.
     */
    private String usName;
    private String usTel;
    private String vocationalName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBloodName() {
        return bloodName;
    }

    public void setBloodName(String bloodName) {
        this.bloodName = bloodName;
    }

    public String getCitytrName() {
        return citytrName;
    }

    public void setCitytrName(String citytrName) {
        this.citytrName = citytrName;
    }

    public String getCountytrName() {
        return countytrName;
    }

    public void setCountytrName(String countytrName) {
        this.countytrName = countytrName;
    }

    public String getDisabilityNmaes() {
        return disabilityNmaes;
    }

    public void setDisabilityNmaes(String disabilityNmaes) {
        this.disabilityNmaes = disabilityNmaes;
    }

    public String getDrugNames() {
        return drugNames;
    }

    public void setDrugNames(String drugNames) {
        this.drugNames = drugNames;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getFamilymedicalNames() {
        return familymedicalNames;
    }

    public void setFamilymedicalNames(String familymedicalNames) {
        this.familymedicalNames = familymedicalNames;
    }

    public String getGeneticNames() {
        return geneticNames;
    }

    public void setGeneticNames(String geneticNames) {
        this.geneticNames = geneticNames;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMaritalName() {
        return maritalName;
    }

    public void setMaritalName(String maritalName) {
        this.maritalName = maritalName;
    }

    public String getMedicalNames() {
        return medicalNames;
    }

    public void setMedicalNames(String medicalNames) {
        this.medicalNames = medicalNames;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getProvincetrName() {
        return provincetrName;
    }

    public void setProvincetrName(String provincetrName) {
        this.provincetrName = provincetrName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUsName() {
        return usName;
    }

    public void setUsName(String usName) {
        this.usName = usName;
    }

    public String getUsTel() {
        return usTel;
    }

    public void setUsTel(String usTel) {
        this.usTel = usTel;
    }

    public String getVocationalName() {
        return vocationalName;
    }

    public void setVocationalName(String vocationalName) {
        this.vocationalName = vocationalName;
    }
}
