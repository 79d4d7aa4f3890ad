/*
 * Marker interface with no members for scheduler resource data.
 */
package com.pelsavia.scheduler.inf;

public interface SCResourceData
{
}
