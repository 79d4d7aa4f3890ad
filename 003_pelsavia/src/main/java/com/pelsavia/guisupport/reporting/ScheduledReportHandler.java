/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelsavia.guisupport.reporting;

public class ScheduledReportHandler
{
}
