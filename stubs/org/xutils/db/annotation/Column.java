// Stand-in for xUtils3 (org.xutils:xutils) @Column, written from the app's calls.
package org.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Column {
    String name();

    boolean isId() default false;

    /** For a numeric id: SQLite assigns it on insert when the field is empty. */
    boolean autoGen() default true;
}
