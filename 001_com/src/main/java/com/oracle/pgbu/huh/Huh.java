package com.oracle.pgbu.huh;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks code that a reviewer found doubtful, with the kind of doubt and the reason.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface Huh
{
    // This is a source-only annotation, so nothing can read it through reflection at run time.
    enum Type
    {
        BUG,
        PERFORMANCE
    }

    // Neither member has a default, so every use must give both.
    Type type();

    String reason();
}
