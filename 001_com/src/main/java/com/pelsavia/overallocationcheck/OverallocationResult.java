/*
 * Job result whose log starts with five named sections (settings, progress, errors, warnings,
 * results) and is written through NonLockingLightweightDynaXML. getLog resets the writer before
 * each rendering and returns null if rendering throws, after logging the error.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.common.util.DynaXml;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.util.ArrayList;
import java.util.List;

public class OverallocationResult extends JobServiceResult
{

    public OverallocationResult()
    {
        super();
        addSection("logs.overallocation.section.settings");
        addSection("logs.overallocation.section.progress");
        addSection("logs.overallocation.section.errors");
        addSection("logs.overallocation.section.warnings");
        addSection("logs.overallocation.section.results");
    }
    
    @Override
    protected DynaXml createLog() throws Exception {
        return new NonLockingLightweightDynaXML();
    }
    
    @Override
    public String getLog() {
        try {
            // The worker may ask for the log many times over a request's life, and getResult
            // closes the element and the document each time, so the writer is reset before each
            // rendering.
            log.reset();
            return super.getLog();
        }
        catch (Exception e) {
            LogFactory.getLogger(OverallocationResult.class).error("error getting log", e);
            return null;
        }
    }
    
    /**
     * An existing section is kept as it is, so adding a name twice never clears messages already
     * stored under it.
     */
    private void addSection(String sectionName)
    {
        List<LogMessage> messages = sections.get(sectionName);
        if (messages == null) {
            messages = new ArrayList<LogMessage>();
            sections.put(sectionName, messages);
        }
    }
    
}
