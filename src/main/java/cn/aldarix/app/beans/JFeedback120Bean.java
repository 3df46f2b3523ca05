/*
 * Pairs a feedback text and time, both kept as unparsed strings, with a list of picture entries
 * that each hold only a uuid string.
 */
package cn.aldarix.app.beans;

import java.util.List;

/**
 * Feedback to an emergency call, with the pictures attached to it.
 */
public class JFeedback120Bean {

    private String feedbacktext;
    private String feedbacktime;
    private List<ListBean> list;

    public String getFeedbacktext() {
        return feedbacktext;
    }

    public void setFeedbacktext(String feedbacktext) {
        this.feedbacktext = feedbacktext;
    }

    public String getFeedbacktime() {
        return feedbacktime;
    }

    public void setFeedbacktime(String feedbacktime) {
        this.feedbacktime = feedbacktime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this object. It is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be created without an instance of the outer bean.
     */
    public static class ListBean {

        private String uuid;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
