/*
 * Declares one package-private int id, which is 0 until assigned.
 */
package cn.aldarix.app.entity;

public class BaseEntity {
    int id ;
}
