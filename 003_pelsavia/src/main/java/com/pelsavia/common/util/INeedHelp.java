package com.pelsavia.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code that needs rework; the value says what should change.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface INeedHelp
{
    /**
     * Source retention: the compiler drops the mark, so it exists only in source.
     */
    String value();
}
