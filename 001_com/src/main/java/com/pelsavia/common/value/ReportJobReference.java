package com.pelsavia.common.value;

/**
 * The job that runs a project report; the name under which report calculations build it (see
 * {@link ProjectReportJobRef}).
 */
public class ReportJobReference extends ProjectReportJobRef
{
    /**
     * Adds nothing to ProjectReportJobRef; the type alone marks report jobs.
     */
    private static final long serialVersionUID = 1L;
}
