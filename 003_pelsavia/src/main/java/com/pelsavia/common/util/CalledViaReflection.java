package com.pelsavia.common.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a member that no code calls directly because it is looked up by name and called through
 * reflection, so it must keep its name and signature. The value tells who calls it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE, ElementType.FIELD})
public @interface CalledViaReflection
{
    /**
     * The callers that find members by reflection.
     */
    enum Type
    {
        /** the business rule engines, which call rule methods by name */
        BORules,
        /** the queue proxies, which call server methods by name */
        QProxy,
        /** JMX, which calls management bean methods */
        JMX,
        /** Spring, which calls constructors, setters and init/destroy methods of its beans */
        Spring
    }

    // With no value, the caller is taken to be Spring. The annotation stays in class files but
    // cannot be read by reflection at run time.
    Type value() default Type.Spring;
}
