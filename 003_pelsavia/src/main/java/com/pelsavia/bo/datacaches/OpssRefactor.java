package com.pelsavia.bo.datacaches;

import java.lang.annotation.Documented;

/**
 * Marks code that reads user privileges from the data caches directly and is to be moved onto the
 * security service.
 */
@Documented
public @interface OpssRefactor
{
}
