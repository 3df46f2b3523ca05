/*
 * Holds the text fields of one analysis entry for a person: body area, function description,
 * sources and symptom, alongside name, idNum and id. Every field is a String, and the getters and
 * setters store and return values without checks.
 */
package cn.aldarix.app.beans;

import java.io.Serializable;

public class ReportAnalysisUser implements Serializable{

    /**
     * Fixed so that serialized forms stay compatible while this number stays the same.
     */
    private static final long serialVersionUID = -4726265864526218121L;
    /**
     * Each String field here accepts any text or null; no length or content rule is kept.
     */
    private String bodyArea;
    private String name;
    private String idNum;
    private String functionDes;
    private String sources;
    private String symptom;
    private String id;

    public String getBodyArea() {
        return bodyArea;
    }

    public String getFunctionDes() {
        return functionDes;
    }

    public String getId() {
        return id;
    }

    public String getIdNum() {
        return idNum;
    }

    public String getName() {
        return name;
    }

    public String getSources() {
        return sources;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setBodyArea(String bodyArea) {
        this.bodyArea = bodyArea;
    }

    public void setFunctionDes(String functionDes) {
        this.functionDes = functionDes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSources(String sources) {
        this.sources = sources;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }


}
