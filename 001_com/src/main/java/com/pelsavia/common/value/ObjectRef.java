package com.pelsavia.common.value;

/**
 * A field value that refers to another object, such as the job that runs a project report.
 */
public abstract class ObjectRef implements TypedValue
{
    /**
     * No state of its own; subclasses carry the referenced object.
     */
    private static final long serialVersionUID = 1L;
}
