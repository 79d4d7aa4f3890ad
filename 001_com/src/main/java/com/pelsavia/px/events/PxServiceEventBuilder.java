/*
 * Builds a business event that reports a finished service job. The XML payload is written through
 * the inherited document calls in a fixed order (start document, open root element, job
 * attributes, close root element, end document) and then read back with getXml. The payload is
 * wrapped with a qualified name and a property map, both derived from the job type. Project and
 * resource/role assignment spread jobs also load the project named by the job type key and write
 * it into the payload.
 */
package com.pelsavia.px.events;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.events.AbstractJobEventBuilder;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.i18n.StringLocalizerFactory;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.ProcessType;
import com.pelsavia.infr.log.LogFactory;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * The <code>PxServiceEventBuilder</code> class is a utility class for building a {@link
 * com.pelsavia.infr.events.BusinessEvent}
 */
public class PxServiceEventBuilder extends AbstractJobEventBuilder
{
    /**
     * Returns null when getXml yields null or when building fails; a failure is logged with the
     * job id, not thrown.
     */
    public BusinessEvent createEvent(JobInfo jobInfo,
                                     JobStatus status,
                                     Date completedOn,
                                     String dbId)
    {
        BusinessEvent event = null;

        JobType jt = jobInfo.getJobType();           
        String jobTypeKey = jobInfo.getJobTypeKey();

        try
        {
            // The root element takes the job's process type name and the suffix Invoked, so a
            // description "Foo Bar" gives FooBarInvoked; any failure here is caught below.
            String rootElemName = getEventElementName(jt);

            // Create the business event payload
            startDocument();
            startElement(rootElemName + "Invoked");
            addJobAttributes(jt, jobTypeKey, status, completedOn, dbId);
            endElement(rootElemName + "Invoked"); // Event
            endDocument();

            String msg = getXml();            
            if (msg != null)
            {
                event = new BusinessEvent(buildEventQName(jt),
                                          msg,
                                          buildEventProperties(jt));
            }

        }
        catch (Exception ex)
        {
            int jobId = jobInfo.getJobId();
            
            // If an exception occurred creating the business event, we should
            // not prevent the job from completing.
            LogFactory.getLogger(PxServiceEventBuilder.class).
                error("Exception occurred building publication service event for job " + 
                jobId + ".", ex);
        }

        return event;
    }

    /**
     * CompletedOn is written first and the job status last. If the key cannot be parsed or no
     * project loads, the error is logged, markFinished is called and the status is not written.
     */
    private void addJobAttributes(JobType jt, String jobTypeKey, JobStatus status, Date completedOn, String dbId)
        throws PhoenixException, MultipartObjectIdException
    {
        writeDate("CompletedOn", completedOn);

        if (JobType.PROJECTSERVICE == jt || JobType.RSRCROLEASSIGNMENTSPREADSERVICE == jt)
        {
            // For these job types, the job type key holds the project's object id as a string.
            ObjectId projObjectId = ObjectId.fromString(jobTypeKey);
            if (projObjectId == null)
            {
                LogFactory.getLogger(PxServiceEventBuilder.class).
                    error("Failed to parse Object Id from job type key " + jobTypeKey);
                markFinished();
                return;
            }
            
            PRequest preq = new PRequest(dbId, new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID);
            Projwbs[] projs = loadProjects(preq, new ObjectId[] { projObjectId });
            if (projs == null || projs.length == 0)
            {
                LogFactory.getLogger(PxServiceEventBuilder.class).
                    error("Failed to load project with id " + projObjectId.toString());
                markFinished();
                return;
            }
            
            // Only the first loaded project is written.
            writeProject(projs[0]);
        }

        writeJobStatus(status);
    }

    /**
     * Type and Group are fixed; Name is added only when the job type maps to a process type.
     */
    private Map<String, String> buildEventProperties(JobType jt)
    {
        Map<String, String> properties = new HashMap<String, String>();
        properties.put("Type", "Special Operation");
        properties.put("Group", ProcessType.Category.PX_SERVICE.getDescription());

        ProcessType pt = ProcessType.fromPxJobType(jt);
        if (pt != null)
            properties.put("Name", pt.getDescription());

        return properties;
    }

    private QName buildEventQName(JobType jt)
    {
        // An English localizer keeps the event's local name independent of the default locale.
        StringLocalizer sl = StringLocalizerFactory.getStringLocalizer(Locale.ENGLISH);

        return new QName("http://xmlns.vendor.example/Primavera/P6/V21.12/Common/Event",
                              jt.getDescription(sl));
    }

    private String getEventElementName(JobType jt)
    {
        ProcessType pt = ProcessType.fromPxJobType(jt);
        String desc = pt.getDescription();
        // Spaces are removed so the description can serve as an element name.
        return desc.replaceAll(" ", "");
    }
}
