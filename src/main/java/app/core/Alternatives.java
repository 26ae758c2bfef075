/*
 * Annotation kept at runtime, so reflection can read its required value and its alternate strings.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alternatives {
    String value();

    /**
     * Leaving alternate out yields an empty array, never null.
     */
    String[] alternate() default { };
}
