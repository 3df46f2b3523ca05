package cn.aldarix.app.entity;

/**
 * Enterprise type entry; no field of it is read.
 */
public class EnterpriseTypeInfo {
}
