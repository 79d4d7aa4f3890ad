package com.pelsavia.common.annotations;

/**
 * Indicates that the values of the annotated field
 * and the return value of the annotated method cannot be
 * null.
 */
public @interface NonNull {

}
