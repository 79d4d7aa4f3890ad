/*
 * Sets up the log for an overallocation check as five named sections (settings, progress, errors,
 * warnings and results), created up front so messages can be appended to any of them. It supplies
 * a NonLockingLightweightDynaXML document as the log. A failure while rendering the log becomes an
 * error log entry and a null result.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.common.util.DynaXml;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * A data store class for the generation of overallocation check logs.
 */
public class OverallocationResult extends JobServiceResult
{
    public OverallocationResult()
    {
        addSection("logs.overallocation.section.settings");
        addSection("logs.overallocation.section.progress");
        addSection("logs.overallocation.section.errors");
        addSection("logs.overallocation.section.warnings");
        addSection("logs.overallocation.section.results");
    }

    @Override
    protected DynaXml createLog() throws Exception
    {
        return new NonLockingLightweightDynaXML();
    }

    @Override
    public String getLog()
    {
        try
        {
            // Resets the document before the superclass renders it, so each call starts from a
            // reset state.
            m_log.reset();
            return super.getLog();
        }
        catch (Exception e)
        {
            LoggerFactory.getLogger(OverallocationResult.class).error("error getting log", e);
            return null;
        }
    }
    
    private void addSection(String sectionName)
    {
        // Adds an empty list only when the section is absent, so an existing section keeps its
        // messages.
        List<LogMessage> messages = m_sectionsMap.get(sectionName);
        if (messages == null)
        {
            messages = new ArrayList<LogMessage>();
                m_sectionsMap.put(sectionName, messages);
        }        
    }
}
