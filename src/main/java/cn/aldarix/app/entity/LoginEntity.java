/*
 * Declares an empty class with no fields or methods, so any instance carries no data.
 */
package cn.aldarix.app.entity;

public class LoginEntity {

}
