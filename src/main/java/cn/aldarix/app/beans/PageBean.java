package cn.aldarix.app.beans;

/**
 * Paging base of the emergency-help records; no paging member is read by the app.
 */
public class PageBean {
}
