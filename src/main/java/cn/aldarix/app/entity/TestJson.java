/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package cn.aldarix.app.entity;

public class TestJson {
}
