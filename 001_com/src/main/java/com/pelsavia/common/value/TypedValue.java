package com.pelsavia.common.value;

import java.io.Serializable;

/**
 * A field value kept as a typed object (rather than text or a number) in a business object.
 */
public interface TypedValue extends Serializable
{
}
