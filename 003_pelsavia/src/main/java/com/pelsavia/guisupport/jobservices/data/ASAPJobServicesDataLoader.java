/*
 * Loads the job service records that run as WEBASAP recurring jobs and have one of a fixed set of
 * job types, and places them in a remote data store for the client. Each load call opens its own
 * session from the stored properties and wraps it in a DefaultRemoteDataStore. It then runs one
 * DAO query with a fixed column list and filter and returns the store. A PhoenixException from the
 * query becomes a RemoteDataException with a localized message.
 */
package com.pelsavia.guisupport.jobservices.data;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.remoting.DefaultRemoteDataStore;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.JobService;
import com.pelsavia.bo.schema.def.JobServiceDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobType;
import com.pelsavia.guisupport.common.DataLoaderSessionCreator;
import com.pelsavia.guisupport.remoting.AbstractRemoteDataLoader;

import java.util.Properties;

/**
 * The data loader class that loads ASAP job services data.
 */
public class ASAPJobServicesDataLoader extends AbstractRemoteDataLoader
{
    private static final long serialVersionUID = -4394296687172839548L;

    /**
     * Column list handed to the DAO as the fields to read for each job service: job type and its
     * key, parent job, status, dates, user and owner, project list, job id and log flag.
     */
    private final static String JOB_SERVICE_FIELDS = JobServiceDef.FLD_JobType + ","

    + JobServiceDef.FLD_ParentJobId + ","

    + JobServiceDef.FLD_JobStatus + ","

    + JobServiceDef.FLD_SubmittedDate + ","

    + JobServiceDef.FLD_LastRunDate + ","

    + JobServiceDef.FLD_UserId + ","

    + JobServiceDef.FLD_OwnerName + ","

    + JobServiceDef.FLD_ProjectList + ","

    + JobServiceDef.FLD_JobId + ","

    + JobServiceDef.FLD_HasLog + ", "

    + JobServiceDef.FLD_JobTypeKey;

    /**
     * Equality predicate that quotes the string form of JobRecurringType.WEBASAP, so only rows of
     * that recurring type match.
     */
    private final static String ASAP_TYPE = JobServiceDef.FLD_JobRecurringType + "='" + JobRecurringType.WEBASAP
            + "'";
    
    /**
     * Built once when the class loads as an OR condition on the job type field that accepts any
     * job type listed here. A job type left out of this list is never returned by load.
     */
    private final static String VALID_JOBS = SQLStatementUtil.getORClause(JobServiceDef.FLD_JobType, 
                                                                          12,
                                                                          JobType.APPLY_ACTUALS,
                                                                          JobType.SCHEDULECHECK, 
                                                                          JobType.LEVEL,
                                                                          JobType.RECALC_ASSIGNMENT_COST,
                                                                          JobType.SCHEDULE,
                                                                          JobType.SENDTOFUSION,
                                                                          JobType.STOREPERIODPERFORMANCE,
                                                                          JobType.SUMMARIZE,
                                                                          JobType.PROJECTSERVICE,
                                                                          JobType.SYNC_ACTUAL_DURATION_PERCENT,
                                                                          JobType.SYNC_ACTUAL_THIS_PERIOD,
                                                                          JobType.SYNC_REM_TO_PLANNED,
                                                                          JobType.OVERALLOCATIONCHECK,
                                                                          JobType.ENTERPRISEDATASERVICE,
                                                                          JobType.ENTERPRISESUMMARYSERVICE,
                                                                          JobType.RESOURCEMANAGEMENTSERVICE,
                                                                          JobType.SECURITYSERVICE,
                                                                          JobType.SEND_TO_UNIFIER);

    /**
     * Connection properties kept as given and read again on each load to open a new session.
     */
    private final Properties m_properties;

    public ASAPJobServicesDataLoader(Properties properties)
    {
        m_properties = properties;
    }

    @Override
    public RemoteDataStore load() throws RemoteDataException
    {
        PSessionCommands session = DataLoaderSessionCreator.createSession(m_properties);

        DefaultRemoteDataStore dataStore = new DefaultRemoteDataStore(session);
        // Load Job Services
        try
        {
            // The two conditions are joined with AND, so a row must be of the ASAP recurring type
            // and also of a listed job type.
            JobService[] services = ClientDAOFactory.getInstance().getDAO(JobService.class)
                    .load(session, JOB_SERVICE_FIELDS, ASAP_TYPE + " AND " + VALID_JOBS, null);
            dataStore.addBusinessObjects(services);
        }
        catch (PhoenixException e)
        {
            // The message is localized through the same session, and the PhoenixException stays
            // attached as the cause.
            throw new RemoteDataException(session.getStringLocalizer().getLocalString("jobservices.exception.cantloaddata"),
                    e);
        }

        // When the query finds nothing, the store is returned holding no job services rather than
        // failing.
        return dataStore;
    }
}
