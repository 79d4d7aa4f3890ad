package com.pelsavia.common.bo;

/**
 * Base of the formatters that turn field values into display text and back (see BOFormatter).
 */
public interface CommonFormatter
{
}
