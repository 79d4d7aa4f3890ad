/*
 * Sends a list of project IDs to a remote SOAP endpoint set up for each database. When the job
 * asks for it, the class first creates a summarizer job and polls the job table until that job
 * ends. runJob reads two flags from the job data and resolves project IDs through
 * projectIdValidator. It then builds the request XML and passes it to sendRequest, which wraps it
 * in a plain SOAP envelope or one secured by WsSecurityHandler and posts it through postDocument.
 * Endpoint, schema version and integration id come from the settings found by databaseId, so
 * setDatabaseId and settingsManager must be set before runJob.
 */
package com.pelsavia.fusion;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOEngineFactory;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.services.helper.JobInfo;
import com.pelsavia.bre.SystemFacadeFactory;
import com.pelsavia.common.PasswordCipher;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobDocument;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.jobsvc.common.JobService;
import com.pelsavia.jobsvc.common.JobServiceDataAggregator;
import com.pelsavia.jobsvc.common.JobServiceDetailedResults;
import com.pelsavia.jobsvc.common.JobServiceDetailedResultsImpl;
import com.pelsavia.jobsvc.common.JobServiceLogCreator;
import com.pelsavia.jobsvc.common.JobServiceLogCreatorImpl;
import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.jobsvc.common.LogMessage;
import com.pelsavia.jobsvc.common.ProjectIdValidator;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.TransformerException;

import oracle.security.xmlsec.soap.v11.SOAPEnvelope;
import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.soap.WSSOAPEnvelope;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implementation of the Fusion Job Service.
 */
public class FusionJobService implements DatabaseService, JobService
{
    
    // SettingsManager object
    private SettingsManager settingsManager;
    
    // Multiple database support
    private String databaseId;


    /**
     * Necessary for the job to know the database ID of the database
     * on which it's running
     * 
     * @param databaseId Database ID.
     */
    @Override
    @CalledViaReflection
    public void setDatabaseId(String databaseId)
    {
        // The id picks the Fusion settings in getFusionAttributes and goes into each PRequest
        // built for job-table access and job creation.
        this.databaseId = databaseId;
    }
    
    /**
     * Resolves the project IDs of a job.
     */
    protected ProjectIdValidator projectIdValidator;

    @Override
    public boolean isFirstRun(JobInfo jobInfo, String jobData) throws PhoenixException {
        // Returns true whatever the job info or data.
        return true;
    }
    
    @Override
    public JobServiceResult runJob(JobInfo jobInfo, String jobData)
    {
        // Taken before any work, so the executionTime reported in the finally block includes the
        // summarizer waits.
        long startTime = System.currentTimeMillis();
        JobServiceResult result = new JobServiceResult();
        // Paired with decrementNumCurrentlyRunning in the outer finally, so the running count
        // drops on every exit, including the early returns inside the inner try.
        JobServiceDataAggregator.getInstance().reportRunning(getClass().getSimpleName());

        try
        {
            List<LogMessage> logMessages = new ArrayList<LogMessage>();

            boolean success = false;
            try
            {
                logMessages.add(new LogMessage("Send to Fusion Started ", (new Date()).toString()));

                // Boolean.parseBoolean gives true only for "true" in any letter case; any other
                // value, or a null one, leaves the flag false.
                BlobDocument syncData = new BlobDocument(jobData, false);
                boolean bBillingEvents = Boolean.parseBoolean(syncData.getString("//BillingEvent"));
                boolean bProjectPlan = Boolean.parseBoolean(syncData.getString("//ProjectPlan"));
                
                // Resolved before the summarizer runs, so the summarizer job and the request XML
                // use the same collection.
                Collection<Integer> projectIds = getProjectIds(jobInfo, syncData, logMessages);
                if(bProjectPlan)
                {
                    logMessages.add(new LogMessage("Summarization Job created"));
                    ObjectId summarizerJobId = createSummarizerJob(jobInfo, projectIds);
                    boolean summarizerProcessed = false;
                    logMessages.add(new LogMessage("Waiting for Summarization to complete"));
                    // There is an initial 15 second wait, then a 15 second wait on each RUNNING or
                    // DELEGATED poll. Other statuses, such as PENDING, fall to the default branch
                    // and also wait 15 seconds before polling again.
                    Thread.sleep(15000); // Sleep so that summarizer has time to run
                    // The loop ends only on COMPLETE, COMPLETEDWITHERRORS, FAILED or CANCELLED.
                    // Example: RUNNING, RUNNING, then COMPLETE on the third poll gives 15 + 15 +
                    // 15 = 45 seconds of sleeping. getJobStatus reports PENDING when the row is
                    // missing or the query fails, so those cases keep polling.
                    while (!summarizerProcessed)
                    {
                        // wait for summarizer to finish then continue
                        JobStatus js = getJobStatus(summarizerJobId.getPrimaryKeyValue());
                        switch (js)
                        {
                        case COMPLETE:
                            logMessages.add(new LogMessage("Summarization completed "));
                            summarizerProcessed = true;
                            break;
                        case COMPLETEDWITHERRORS:
                            logMessages.add(new LogMessage("Summarization completed with errors"));
                            summarizerProcessed = true;
                            break;
                        case FAILED:
                        case CANCELLED:
                            logMessages.add(new LogMessage("Summarization Failed/Cancelled for job Id : ", summarizerJobId));
                            result.setSuccess(false);
                            result.setStatus(JobStatus.FAILED);
                            summarizerProcessed = true; // to finish the loop
                            // Returning here still runs the inner finally, which adds the
                            // completion message and the log, and the outer finally, which
                            // decrements the running count.
                            return result;
                        case RUNNING:
                        case DELEGATED:
                            Thread.sleep(15000);  // Wait for summarization
                            break;
                        default:
                            Thread.sleep(15000);  // Wait before polling again
                            break;
                        }
                    }
                }
                Map<String, String> atts = getFusionAttributes();
                // Read here and passed into sendRequest; buildRequestXml fetches the same
                // attribute map again for the schema version and integration id.
                String fusionURL = atts.get("URL");
                

                // The request is built as text and parsed into a DOM so its root element can be
                // placed in a SOAP body.
                Document doc = XMLUtils.createDocBuilder().
                parse(new InputSource(new StringReader(buildRequestXml(projectIds, bProjectPlan, bBillingEvents))));

                sendRequest(fusionURL, doc);
                // Set only after sendRequest returns without throwing; every exception goes to the
                // catch, which returns.
                success = true;
                JobServiceDataAggregator.getInstance().reportSuccess(getClass().getSimpleName());

            }
            catch(Exception e)
            {
                // Catches every checked and runtime exception in the block, including
                // InterruptedException from the sleeps and parse or connection errors. The same
                // message is stored as a result error and as a log line.
                LogMessage error = new LogMessage("error", e.getMessage()); 
                result.appendError(error);
                logMessages.add(error);
                LogFactory.getLogger(FusionJobService.class)
                        .error("Send to Fusion failed for job " + jobInfo, e);
                result.setSuccess(false);
                result.setStatus(JobStatus.FAILED);
                JobServiceDataAggregator.getInstance().reportFailure(getClass().getSimpleName());
                return result;
            }
            finally
            {
                // Runs after success, failure and the early summarizer return, so the job log
                // always ends with a completion line. logMessages is never empty at appendLog.
                logMessages.add(new LogMessage("Send to Fusion completed ", (new Date()).toString()));
                appendLog(result, logMessages);
                
                long executionTime = System.currentTimeMillis() - startTime;
                JobServiceDataAggregator.getInstance().reportDone(getClass().getSimpleName(), executionTime);
            }

            
            // Reached only when the inner try finished normally, so success is true here.
            result.setSuccess(success);
            result.setStatus(JobStatus.COMPLETE);

            return result;
            
            
        }
        finally
        {
            JobServiceDataAggregator.getInstance().decrementNumCurrentlyRunning(getClass().getSimpleName());
        }
    }
    
    /**
     * @param jobInfo the jobInfo.
     * @param jobData XML Document containing job parameters.  @see BlobPropertyList 
     * @param logMessages Messages for the job log.
     * @return Collection of project IDs.
     * @throws PhoenixException on error.
     */
    @Override
    public Collection<Integer> getProjectIds(JobInfo jobInfo, BlobPropertyList jobData, List<LogMessage> logMessages) 
    throws PhoenixException
    {
        // The job data and the literal false go straight to the validator; jobInfo and logMessages
        // are not used.
        return projectIdValidator.getProjectIdsForJob(jobData, false);
        
    }


    
    private Map<String, String> getFusionAttributes()
    {
        // Callers read the keys URL, IntegrationId and SchemaVersion from the returned map.
        return settingsManager.getAttributeDuplicatedSettingMapEx("Database.Instance", "id",
                                                             databaseId, "Fusion");
    }

    private JobStatus getJobStatus(final int jobId)
    {
        LDBEngine engine = null;
        // Stays PENDING when no row matches or the query throws; runJob treats PENDING as a reason
        // to wait and poll again.
        JobStatus jobStatus = JobStatus.PENDING;
        try
        {
            engine = BOEngineFactory.createLDBEngine(PTransactionFactory.createPTransaction(new PRequest(databaseId, new
                ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID), false, false));
            // Leased before the query and released in the finally, whatever the outcome.
            engine.leaseConnection(true);
        
            String sql = "select status_code from jobsvc where job_id = ?";
            PrmRowSet rs = engine.executeSelect(sql, 4, Integer.valueOf(jobId));
            // Only the first row is read; job_id is matched exactly, so at most one status is
            // used.
            rs.beforeFirst();
            if (rs.next())
            {
                jobStatus = JobStatus.getJobStatus(rs.getString(1));
            }
            // Returning here still runs the finally that releases the connection.
            return jobStatus;
        }
        catch (Exception e)
        {
            LogFactory.getLogger(FusionJobService.class)
                .error("Failure starting Fusion job", e);
        }
        finally
        {
            // A release failure is ignored so that it cannot replace the status already chosen.
            try
            {
                if (engine != null)
                {
                    engine.releaseConnection();
                }
            }
            catch (PhoenixException e)
            {
                // Ignore
            }
        }
        
        // Reached only after an exception, and returns the PENDING default.
        return jobStatus;
        
        
    
    }
    
    /**
     * Example with schema "v3", projects [101, 102], billing true and plan false: the V3
     * namespace, then <projectId>101</projectId><projectId>102</projectId>, then billingEventFlag
     * true, projectPlanFlag false and the integrationId. Any other schema version uses the plain
     * namespace, billingEvent and projectPlan, and no integrationId.
     */
    private String buildRequestXml(
            Collection<Integer> projectIds,
                boolean bProjectPlan,
                boolean bBillingEvent)
    {
        StringBuilder request = new StringBuilder();
       
        request.append("<projectIntegrationRequest xmlns=\"");
        // Determine schema package version
        Map<String, String> atts = getFusionAttributes();
        String sIntegrationId = atts.get( "IntegrationId" );
        String sSchemaVersion = atts.get( "SchemaVersion" );
        
        // The version check is case-insensitive, so "V3" and "v3" both pick the V3 namespace.
        if( sSchemaVersion.equalsIgnoreCase( "v3" ) )
        {
            request.append("http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegrationV3");
        }
        else
        {
            request.append("http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegration");
        }
        
        request.append("\">");
        
        // Each Integer is written with its decimal text, and an empty collection yields no
        // projectId elements.
        for (Integer project : projectIds)
        {
            request.append("<projectId>");
            request.append(project);
            request.append("</projectId>");
        }
        
        if( sSchemaVersion.equalsIgnoreCase( "v3" ) )
        {
            request.append("<billingEventFlag>");
            request.append(bBillingEvent);
            request.append("</billingEventFlag>");
            request.append("<projectPlanFlag>");
            request.append(bProjectPlan);
            request.append("</projectPlanFlag>");
            request.append("<integrationId>");
            request.append(sIntegrationId);
            request.append("</integrationId>");
        }
        else
        {
            request.append("<billingEvent>");
            request.append(bBillingEvent);
            request.append("</billingEvent>");
            request.append("<projectPlan>");
            request.append(bProjectPlan);
            request.append("</projectPlan>");
        }
        
        request.append("</projectIntegrationRequest>");
        return request.toString();
    }

    private void sendRequest(String fusionURL, Document doc) throws MalformedURLException, IOException,
                                                                    TransformerException, SAXException
    {
        // When the setting is absent it defaults to false, which selects the plain envelope.
        boolean outboundSecurity =
            settingsManager.getBooleanSetting("WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled", false);
        
        if (outboundSecurity)
        {
            sendEncryptedRequest(fusionURL, doc);
        }
        else
        {
            sendPlainRequest(fusionURL, doc);
        }
    }

    /**
     * Builds a fresh owner document holding the WS-Security envelope with the request as its body.
     * WsSecurityHandler returns null after an internal failure, and the call on that result then
     * throws into runJob's catch.
     */
    private void sendEncryptedRequest(String fusionURL, Document doc) throws MalformedURLException,
                                                                             IOException, TransformerException,
                                                                             SAXException
    {
        Document owner = XMLUtils.createDocument();
        
        WSSOAPEnvelope env = new WSSOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(doc.getDocumentElement());
        
        WSSOAPEnvelope encryptedDoc = applyOutboundSecurity(env);
        postDocument(fusionURL, encryptedDoc.getOwnerDocument());
    }

    /**
     * Same envelope-building steps as the encrypted path, but posted without any security header.
     */
    private void sendPlainRequest(String fusionURL, Document doc) throws MalformedURLException, IOException,
                                                                         TransformerException, SAXException
    {
        Document owner = XMLUtils.createDocument();
        
        SOAPEnvelope env = new SOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(doc.getDocumentElement());
        
        postDocument(fusionURL, env.getOwnerDocument());
    }

    /**
     * Posts the serialized envelope with a fixed SOAPAction header and a text/xml content type.
     * The connection comes from the system facade, not from URL.openConnection.
     */
    private void postDocument(String fusionURL, Document doc) throws MalformedURLException, IOException,
                                                                     TransformerException, SAXException
    {
        URL url = new URL(fusionURL);

        URLConnection connection = SystemFacadeFactory.getSystemFacade().openUrl(url);


        // A URLConnection must allow output before getOutputStream is called; without this call,
        // writing the request body fails.
        connection.setDoOutput(true);
        connection.setRequestProperty("SOAPAction", "synchronizeProjectIntegration");
        connection.setRequestProperty("Content-Type", "text/xml");

        BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
        bos.write(XMLUtils.toBytesXML(doc, false, true));
        bos.flush();
        bos.close();
        
        // Getting the input stream waits for the response; for an HTTP connection an error status
        // makes this throw, and the exception fails the job.
        InputStream is = connection.getInputStream();
        // The body is parsed only when bytes are already available. Malformed XML throws
        // SAXException up to runJob.
        if (is.available() != 0)
        {
            DocumentBuilder db = XMLUtils.createDocBuilder();
            // Do not resolve external entities in the remote response
            db.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document incomingDoc = db.parse(new InputSource(is));
            SOAPEnvelope respEnv = new SOAPEnvelope(incomingDoc.getDocumentElement());
        }
        bos.close();
        is.close();
        
    }

    /**
     * Copies the encryption flag, user name, keystore details and decrypted passwords from
     * settings into a new handler, then lets it secure the envelope.
     */
    private WSSOAPEnvelope applyOutboundSecurity(WSSOAPEnvelope env)
    {
        WsSecurityHandler obHandler = new WsSecurityHandler();
        
        obHandler.setOutboundEncryptionEnabled(settingsManager.getBooleanSetting("WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled", false));
        

        obHandler.setUsername(settingsManager.getStringSetting("Database.Instance.Fusion.UserName", ""));

        obHandler.setKeystoreType(settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreType"));
        obHandler.setKeystoreLocation(settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreFileName", ""));
        obHandler.setCertificateAlias(settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.CertificateAlias", ""));

        try
        {
            // If decryption throws, the error is logged and signing continues. A failure here
            // leaves both passwords unset, and a failure on the next line leaves only the keystore
            // password unset.
            obHandler.setPassword(PasswordCipher.decryptPassword(settingsManager.getStringSetting("Database.Instance.Fusion.Password", "")));
    
            obHandler.setKeystorePassword(PasswordCipher.decryptPassword(settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.KeyStorePassword", "")));
            
        }
        catch(PhoenixException pe)
        {
            LogFactory.getLogger(FusionJobService.class)
                .error("Failure to decrypt password", pe);
        }

    
        return obHandler.applyWsSecurity(env);
    }

    private void appendLog(JobServiceResult result, List<LogMessage> logMessages)
    {
        // Nothing is attached when the list is empty; runJob always adds at least the start and
        // completion lines.
        if (logMessages.size() > 0)
        {
            JobServiceDetailedResults jds = new JobServiceDetailedResultsImpl();
            jds.addMessages(logMessages);
            result.appendLog(createLogCreator().createLog(jds));
        }
    }

    private JobServiceLogCreator createLogCreator()
    {
        return new JobServiceLogCreatorImpl();
    }
    
    /**
     * 
     * @param parentJobInfo JobInfo for the parent integration job.
     * @param projectIds Collection of project IDs.
     * @return The ObjectId of the created Summarizer job.
     * @throws PhoenixException on error.
     */
    public ObjectId createSummarizerJob(JobInfo parentJobInfo, Collection<Integer> projectIds) 
     throws PhoenixException
    {
        // Fully qualified to avoid a clash with the imported JobService interface that this class
        // implements.
        com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();    

        populateSummarizerJob(parentJobInfo, projectIds, childJob);
        ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao = 
            ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class);
        PTransaction t =  
            PTransactionFactory.createPTransaction(
                    new PRequest(databaseId, 
                            new ObjectId(parentJobInfo.getUserId()),
                            new ObjectId(-1)), 
                            false, false);
        // The DAO writes the job in a transaction that carries the parent job's user id. The
        // returned ObjectId's primary key value is what runJob polls in getJobStatus.
        ObjectId id = jobServiceDao.create(t, childJob);

        return id;
        
    }

    /**
     * Fills the summarizer job from the parent job's user id and sequence number.
     * @param parentJob JobInfo for the parent job.
     * @param nodeIds Collection of project IDs.
     * @param childJob The job that is going to be populated with the data it needs
     */
    private void populateSummarizerJob(JobInfo parentJob, Collection<Integer> nodeIds, com.pelsavia.bo.schema.server.JobService childJob) 
    throws PhoenixException
    {
        //Set job type 
        childJob.setJobType(JobType.SUMMARIZE);

        //Set child job name
        Date timestamp = new Date();
        // Suffix is whole seconds since the epoch, for example getTime() of 12345678 ms gives
        // "STF_WEB_SUMMARIZER_12345". Two jobs made in the same second get the same name.
        childJob.setName("STF_WEB_SUMMARIZER_" + (timestamp.getTime() / 1000L));

        //set user id
        childJob.setUserId(new ObjectId(parentJob.getUserId()));

        //populate child job schedule
        childJob.setJobRecurringType(JobRecurringType.WEBASAP);

        //get project string
        String projectList = SQLStatementUtil.getCommaSeparatedString(nodeIds);
        // The comma-separated text comes from SQLStatementUtil, with one entry per project ID in
        // the collection's order.
        childJob.setProjectList(projectList);

        //sequence
        childJob.setSequenceNum(parentJob.getSequenceNum());
    }
}
