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
import com.pelsavia.common.Encryptor;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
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

import javax.xml.parsers.DocumentBuilder;
import javax.xml.transform.TransformerException;

import oracle.security.xmlsec.soap.v11.SOAPEnvelope;
import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.soap.WSSOAPEnvelope;

import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p>Title: Sendtofusion</p>
 * <p>Description: Job will sync up EPPM Data to Fusion </p>
 */

public class SendToFusion implements JobService
{
    /**
     * Namespace to use with requests that are sent to Fusion.
     */
    private final static String FUSION_SVC_NAMESPACE = "http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegration";

    /**
     * The Fusion SOAP action.
     */
    private static final String FUSION_SOAP_ACTION = "synchronizeProjectIntegration";

    /**
     * This is in milliseconds, so status polls are 15 seconds apart.
     */
    private static final int SLEEP_INTERVAL = 15000;
    /**
     * Settings Manager.
     */
    private SettingsManager m_settingsManager;

    /**
     * <b>Spring Method</b><br>
     * <br>
     * This method is called by the Spring framework, as per the
     * configuration of the application context XML.  It is <b>not</b>
     * not be explicitly called from within your instance of this class or
     * its entities.
     * @param settingsManager The setting manager.
     */
    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager) {
        m_settingsManager = settingsManager;
    }



    @Override
    public boolean isFirstRun(JobInfo jobInfo, String jobData) throws PhoenixException
    {
        // Every run is treated as a first run, whatever job info or data is passed in.
        return true;
    }

    /**
     * Runs the "Send to Fusion" job.
     *
     * @param jobinfo The job info object.
     * @param jobData The job data for this job service.
     */
    @Override
    public JobServiceResult runJob(JobInfo jobinfo, String jobData)
    {
        long startTime = System.currentTimeMillis();
        // This is paired with reportDone in the finally block, which runs on every exit path.
        JobServiceDataAggregator.getInstance().reportRunning(this.getClass().getSimpleName());
        JobServiceResult result = new JobServiceResult();
        List<LogMessage> logMessages = new ArrayList<LogMessage>();
        boolean success = false;

        try
        {

            logMessages.add(new LogMessage("Send to Fusion Started ", new Date().toString()));
            // Boolean.parseBoolean gives false for a missing property or for any text other than
            // "true" in any case, so an absent flag turns that part of the sync off.
            BlobPropertyList syncData = new BlobPropertyList(jobData, false);
            boolean bBillingEvents = Boolean.parseBoolean(syncData.getPropertyValue("//BillingEvent"));
            boolean bProjectPlan = Boolean.parseBoolean(syncData.getPropertyValue("//ProjectPlan"));
            // The project ids are resolved once, so the summarizer job and the Fusion request both
            // use the same set.
            Collection<Integer> projectIds = getProjectIds(jobinfo, syncData, logMessages);

            if (bProjectPlan)
            {
                //Fire a Summarization job
                logMessages.add(new LogMessage("Summarization Job created"));
                ObjectId summarizerJobId = createSummarizerJob(jobinfo, projectIds);
                logMessages.add(new LogMessage("Waiting for Summarization to complete"));
                // The first status check comes only after one full interval, which gives the new
                // summarizer job time to be picked up.
                Thread.sleep(SLEEP_INTERVAL);
                boolean summarizerProcessed = false;
                // The loop ends only on a terminal status: CANCELLED or FAILED return at once,
                // while COMPLETE and COMPLETEDWITHERRORS both go on to send the request. Any other
                // status, such as the PENDING that getSummarizerJobStatus returns when it finds no
                // row or fails, keeps the loop going.
                while (!summarizerProcessed)
                {
                    JobStatus js = getSummarizerJobStatus (summarizerJobId.intValue());
                    switch (js)
                    {
                    case CANCELLED:
                    case FAILED:
                    {
                        logMessages.add(new LogMessage("Summarization Failed/Cancelled for job Id : ",summarizerJobId));
                        result.setSuccess(false);
                        result.setStatus(JobStatus.FAILED);
                        summarizerProcessed = true;
                        // The finally block still runs after this return, so the log messages are
                        // attached and reportDone is recorded. No error entry is added and
                        // reportFailure is not called on this path.
                        return result;
                    }

                    case DELEGATED:
                    case RUNNING:
                    {
                        Thread.sleep(SLEEP_INTERVAL);
                        break;
                    }
                    case COMPLETE:
                    {
                        logMessages.add(new LogMessage("Summarization completed "));
                        summarizerProcessed = true;
                        break;
                    }
                    case COMPLETEDWITHERRORS:
                    {
                        logMessages.add(new LogMessage("Summarization completed with errors"));
                        summarizerProcessed = true;
                        break;
                    }
                    default:
                    {
                        break;
                    }
                    }
                }
            }
            // With the empty default, new URL("") in postRequest throws MalformedURLException. The
            // catch block then reports that as a job failure.
            String fusionURL = m_settingsManager.getStringSetting("Integrations.Fusion.URL", "");
            // The request text is parsed into a DOM so its root element can be placed in the SOAP
            // body. Any text that is not well-formed XML fails here.
            Document doc = XMLUtils.createDocBuilder().parse(new InputSource(new StringReader(buildRequest(projectIds, bProjectPlan, bBillingEvents))));
            sendToFusionRequest(fusionURL, doc);
            success = true;
            JobServiceDataAggregator.getInstance().reportSuccess(this.getClass().getSimpleName());
        }
        catch (Exception e)
        {
            LogMessage error = new LogMessage("error", e.getMessage());
            result.appendError(error);
            logMessages.add(error);
            LoggerFactory.getLogger(SendToFusion.class).error("Send to Fusion failed for job " + jobinfo, e);
            result.setSuccess(false);
            result.setStatus(JobStatus.FAILED);
            JobServiceDataAggregator.getInstance().reportFailure(this.getClass().getSimpleName());
            // The finally block runs before this result is returned, so even a failed run ends
            // with the "completed" log line and an execution time.
            return result;
        }
        finally
        { 
            logMessages.add(new LogMessage("Send to Fusion completed ", new Date().toString()));
            appendLogMesages(result, logMessages);
            // The measured time includes any wait for summarization.
            long executionTime = System.currentTimeMillis() - startTime;
            JobServiceDataAggregator.getInstance().reportDone(this.getClass().getSimpleName(), executionTime);

        }
        // This point is reached only when no exception was thrown, so success is true here and the
        // status is COMPLETE.
        result.setSuccess(success);
        result.setStatus(JobStatus.COMPLETE);
        return result;
    }

    @Override
    public Collection<Integer> getProjectIds(JobInfo jobInfo, BlobPropertyList jobData, List<LogMessage> logMessages)
            throws PhoenixException
    {
        return m_projectValidator.getProjectIdsForJob(jobData, false);
    }

    private JobStatus getSummarizerJobStatus(int jobId) {
        LDBEngine engine = null;
        // PENDING is returned when the job row is missing or the query fails. The caller reads
        // PENDING as "not finished yet" and keeps polling.
        JobStatus jobStatus = JobStatus.PENDING;
        try {
            engine = BOEngineFactory.createLDBEngine(
                    PTransactionFactory.createPTransaction(new PRequest(new ObjectId(-1),ObjectId.USESSION_OVERRIDE_ID), false));
            engine.leaseConnection(true);
            String sql = "select status_code from jobsvc where job_id = ?";
            PrmRowSet rs = engine.executeSelect(sql, 4, jobId);
            rs.beforeFirst();
            if(rs.next())
            {
                jobStatus = JobStatus.getJobStatus(rs.getString(1));
            }
            return jobStatus;
        } catch (Exception e) {
            LoggerFactory.getLogger(SendToFusion.class).error("Failure starting Fusion job", e);

        } finally {
            // A failed release is ignored so that the status read above is still returned to the
            // polling loop.
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException ex) {
                // nothing
            }
        }
        return jobStatus;
    }
    /**
     * Builds the request to be sent to Fusion.
     *
     * @param projectIds  The collection of Project IDs.
     * @return  The request XML.
     */
    private String buildRequest(Collection<Integer> projectIds, boolean bProjectPlan, boolean bBillingEvent)
    {
        StringBuilder request = new StringBuilder();

        request.append("<projectIntegrationRequest xmlns=\"");
        // The match is case-insensitive, so "V3" also selects the V3 namespace and element names.
        // Any other value, including empty, uses the default namespace with the billingEvent and
        // projectPlan elements.
        String sSchemaVersion =m_settingsManager.getStringSetting("Integrations.Fusion.SchemaVersion","");
        if (sSchemaVersion.equalsIgnoreCase("v3")){
            request.append("http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegrationV3");
        }else{
            request.append(FUSION_SVC_NAMESPACE);
        }
        request.append("\">");

        // An empty collection produces a request with no projectId elements. For example, ids 101
        // and 102 with schema "v3", billing false and plan true give
        // <projectId>101</projectId><projectId>102</projectId><billingEventFlag>false</billingEventFlag><projectPlanFlag>true</projectPlanFlag><integrationId>…</integrationId>
        // inside the root element.
        for (Integer project : projectIds)
        {
            request.append("<projectId>");
            request.append(project);
            request.append("</projectId>");
        }

        if(sSchemaVersion.equalsIgnoreCase("v3")){
            // This setting is inserted verbatim, so it must be valid XML text for the parse in
            // runJob to succeed.
            String sIntegrationId =m_settingsManager.getStringSetting("Integrations.Fusion.IntegrationId","");
            request.append("<billingEventFlag>");
            request.append(bBillingEvent);
            request.append("</billingEventFlag>");

            request.append("<projectPlanFlag>");
            request.append(bProjectPlan);
            request.append("</projectPlanFlag>");

            request.append("<integrationId>");
            request.append(sIntegrationId);
            request.append("</integrationId>");
        }else{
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

    /**
     * Sends a request to Fusion.
     *
     * @param fusionURL  The URL used to send the request.
     * @param doc        The XML to add to the SOAP envelope.
     * @throws MalformedURLException  if the URL is not valid.
     * @throws IOException  if an I/O error occurs.
     * @throws TransformerException  If the transformer has a problem.
     * @throws SAXException  If the parser encounters an error.
     */
    private void sendToFusionRequest(String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException
    {
        // The same setting is passed to the encryptor in encryptMessage, so on the encrypted path
        // the handler always sees it as true.
        boolean outboundSecurity =
            m_settingsManager.getBooleanSetting("WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled",
                                                false);
        if (outboundSecurity){
            sendEncryptedMessage(fusionURL, doc);
        }else{
            sendPlainMessage(fusionURL, doc);
        }
    }

    /**
     * Sends a encrypted message.
     * @param fusionURL The Fusion URL to send the message to.
     * @param doc The document payload to put in the SOAP envelope.
     * @throws MalformedURLException If the Fusion URL is invalid.
     * @throws IOException If an IO error occurs.
     * @throws TransformerException If an error transforming the documents occurs.
     * @throws SAXException If an XML pasring error occurs.
     */
    private void sendEncryptedMessage(String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException{
        Document owner = XMLUtils.createDocument();
        WSSOAPEnvelope env = new WSSOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(doc.getDocumentElement());
        WSSOAPEnvelope encryptedDoc = encryptMessage(env);
        postRequest(fusionURL, encryptedDoc.getOwnerDocument());
    }

    /**
     * Sends a plain message.
     * @param fusionURL  The Fusion URL to send the message to.
     * @param doc The document payload to put in the SOAP envelope.
     * @throws MalformedURLException If the Fusion URL is invalid.
     * @throws IOException If an IO error occurs.
     * @throws TransformerException If an error transforming the documents occurs.
     * @throws SAXException If an XML pasring error occurs.
     */
    private void sendPlainMessage(String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException{
        Document owner = XMLUtils.createDocument();
        SOAPEnvelope env = new SOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(doc.getDocumentElement());
        postRequest(fusionURL, env.getOwnerDocument());
    }

    /**
     * Posts a message to be sent to the Fusion URL.
     * @param fusionURL The Fusion URL to send the message to.
     * @param doc The document payload to put in the SOAP envelope.
     * @throws MalformedURLException If the Fusion URL is invalid.
     * @throws IOException If an IO error occurs.
     * @throws TransformerException If an error transforming the documents occurs.
     * @throws SAXException If an XML pasring error occurs.
     */
    private void postRequest(String fusionURL, Document doc)
            throws MalformedURLException, IOException, TransformerException, SAXException
    {

        URL url = new URL(fusionURL);
        URLConnection connection =
            SystemFacadeFactory.getSystemFacade().openUrl(url);

        connection.setDoOutput(true);
        // The SOAPAction header names the Fusion operation that handles this body.
        connection.setRequestProperty("SOAPAction", FUSION_SOAP_ACTION);
        connection.setRequestProperty("Content-Type", "text/xml");

        // setDoOutput(true) has to be called before getOutputStream. The whole request is written
        // and the stream closed before the response is read.
        BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
        bos.write(XMLUtils.toBytesXML(doc, false, true));
        bos.flush();
        bos.close();

        // On an HTTP connection, an error status shows up here as an IOException. That exception
        // reaches runJob and marks the job as failed.
        InputStream is = connection.getInputStream();
        if (is.available()!=0){
            DocumentBuilder builder = XMLUtils.createDocBuilder();
            // Do not resolve external entities in the response
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            Document incomingDoc = builder.parse(new InputSource(is));
            new SOAPEnvelope(incomingDoc.getDocumentElement());
        }
        bos.close();
        is.close();
    }

    /**
     * Encrypts a messages.
     * @param env The envelop to send to Fusion.
     * @return The encrypted and signed envelope.
     */
    private WSSOAPEnvelope encryptMessage(WSSOAPEnvelope env){

        SecurityEncryptor obHandler = new SecurityEncryptor();
        obHandler.setOutboundEncryptionEnabled(m_settingsManager.getBooleanSetting("WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled", false));
        obHandler.setUsername(m_settingsManager.getStringSetting("Integrations.Fusion.UserName",""));
        obHandler.setKeystoreType(m_settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreType",""));
        obHandler.setKeystoreLocation(m_settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreFileName",""));
        obHandler.setCertificateAlias(m_settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.CertificateAlias",""));

        try
        {
            // If decryption fails, the error is only logged and signing goes ahead without these
            // passwords being set.
            obHandler.setPassword(Encryptor.decryptPassword(m_settingsManager.getStringSetting("Integrations.Fusion.Password","")));
            obHandler.setKeystorePassword (Encryptor.decryptPassword(m_settingsManager.getStringSetting("WebService.Security.MessageProtection.Fusion.Outbound.KeyStorePassword","")));
        }
        catch (PhoenixException pe)
        {
            LoggerFactory.getLogger(SendToFusion.class).error("Failure to decrypt password", pe);
        }
        return (obHandler.encyptAndSignMessage(env));
    }


    private void appendLogMesages(JobServiceResult result, List<LogMessage> logMessages)
    {
        // runJob always adds at least the start and completion messages, so from there a log is
        // always created.
        if (logMessages.size() > 0)
        {
            JobServiceDetailedResults jds = new JobServiceDetailedResultsImpl();
            jds.addMessages(logMessages);
            result.appendLog(logCreator().createLog(jds));
        }

    }

    private JobServiceLogCreator logCreator()
    {
        return new JobServiceLogCreatorImpl();
    }

    /**
     * Creates a Summarizer job.
     * @param parentJobInfo parent jobInfo
     * @param projectIds the collection of projectIds to be summarized
     * @return the ObjectId of the created job
     * @throws PhoenixException if the job cannot be created
     */
    public ObjectId  createSummarizerJob(JobInfo parentJobInfo, Collection<Integer> projectIds ) throws PhoenixException {
        com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
        initChildJob( parentJobInfo, projectIds, childJob) ;
        ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao = ServerDAOFactory.getInstance().getDAO(com.pelsavia.bo.schema.server.JobService.class);
        // The transaction carries the parent job's user id, so the summarizer job is created under
        // the same user who ran this job.
        PTransaction t = PTransactionFactory.createPTransaction(new PRequest(new ObjectId(parentJobInfo.getUserId()), new ObjectId(-1)),false);
        return  jobServiceDao.create(t, childJob);
    }

    private void initChildJob( JobInfo parentJob, Collection<Integer> nodeIds, com.pelsavia.bo.schema.server.JobService childJob) throws PhoenixException {
        childJob.setJobType(JobType.SUMMARIZE);
        Date timestamp = new Date();
        // The suffix is in whole seconds since the epoch. For example, 1234567890123 ms gives
        // "STF_WEB_SUMMARIZER_1234567890", and two jobs created within the same second get the
        // same name.
        childJob.setName("STF_WEB_SUMMARIZER_"+timestamp.getTime()/1000);

        childJob.setUserId(new ObjectId(parentJob.getUserId()));

        // run the child job as soon as possible
        childJob.setJobRecurringType(JobRecurringType.WEBASAP);

        // list of projects to summarize
        childJob.setProjectList(SQLStatementUtil.getCommaSeparatedString(nodeIds));

        // The child job takes the parent's sequence number rather than a new one.
        childJob.setSequenceNum(parentJob.getSequenceNum());

    }

    /**
     * This is to set the Validator, Reflected to by by Spring.
     *
     * @param validator The ProjectId validator.
     */
    public void setProjectIdValidator(ProjectIdValidator validator)
    {
        this.m_projectValidator = validator;
    }

    /** Reference to Project Id Validator for the common methods. */
    protected ProjectIdValidator m_projectValidator;

}
