/*
 * Runs a job that asks a remote Fusion service to integrate a set of projects. runJob reads the
 * BillingEvent and ProjectPlan flags and the project ids from the job data. When ProjectPlan is
 * set, it first submits a SUMMARIZE child job and polls its jobsvc status every 15 seconds. It
 * then builds the request XML, whose namespace and element names depend on the SchemaVersion
 * setting. The request is wrapped in a SOAP envelope and posted to the configured URL, passing
 * through FusionSecurityHandler when the outbound encryption setting is true. databaseId,
 * settingsManager and projectIdValidator must be set before runJob, since settings lookups, SQL,
 * transactions and project selection all use them.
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
import com.pelsavia.common.PasswordCipher;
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

import javax.xml.transform.TransformerException;

import oracle.security.xmlsec.soap.v11.SOAPEnvelope;
import oracle.security.xmlsec.util.XMLUtils;
import oracle.security.xmlsec.wss.soap.WSSOAPEnvelope;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * FusionWorker provides functionality to send various XML data (projects) in the Database to a Fusion application.
 */
public class FusionWorker implements DatabaseService, JobService {
    private SettingsManager settingsManager;
    /**
     * Scopes the Fusion settings lookup, the jobsvc status query and every transaction this worker
     * opens.
     */
    private String databaseId;

    protected ProjectIdValidator projectIdValidator;

    public FusionWorker() {}

    @Override
    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    @Override
    public JobServiceResult runJob(JobInfo info, String jobData) {
        JobServiceResult result = new JobServiceResult();
        // Messages gathered here are turned into a job log in the finally block, whether the run
        // succeeds, fails or returns early.
        List<String> logMessages = new ArrayList<String>();

        boolean success = false;
        try {
            long startTime = System.currentTimeMillis();

            logMessages.add("Send to Fusion Started " + new Date().toString());
            LogFactory.getLogger(FusionWorker.class).debug("Send to Fusion Service : Started for Job Id = " + info.getJobId());

            BlobDocument syncData = new BlobDocument(jobData, false);

            // parseBoolean is true only for "true" in any case, so a missing or empty element
            // counts as false.
            boolean bBillingEvents = Boolean.parseBoolean(syncData.getValue("//BillingEvent"));
            boolean bProjectPlan = Boolean.parseBoolean(syncData.getValue("//ProjectPlan"));

            Collection<Integer> projectIds = projectIdValidator.getProjectIdsForJob(syncData, false);

            if (bProjectPlan) {
                logMessages.add("Summarization Job created");
                ObjectId summarizerJobId = submitSummarizerJob(info,projectIds);
                logMessages.add("Waiting for Summarization to complete");
                // An initial 15-second wait gives the child job time to start before the first
                // status poll.
                Thread.sleep(15 * 1000);

                boolean summarizerProcessed = false;
                // Exits on COMPLETE or returns on FAILED/CANCELLED. RUNNING and DELEGATED wait 15
                // seconds before polling again. Any other status, such as the PENDING that
                // queryJobStatus falls back to, is polled again with no wait.
                while (!summarizerProcessed) {
                    JobStatus js = queryJobStatus(summarizerJobId.getPrimaryKeyValue());
                    switch (js) {
                    case RUNNING:
                    case DELEGATED:
                        Thread.sleep(15 * 1000);
                        break;
                    case FAILED:
                    case CANCELLED:
                        logMessages.add("Summarization Failed/Cancelled for job Id : " + summarizerJobId);
                        result.setSuccess(false);
                        result.setStatus(JobStatus.FAILED);
                        summarizerProcessed = true;
                        // Returning here still runs the finally block, so the failure message
                        // reaches the job log.
                        return result;
                    case COMPLETE:
                        logMessages.add("Summarization completed ");
                        summarizerProcessed = true;
                        break;
                    default:
                        // no-op
                    }
                }
            }

            //Fetch Fusion settings
            Map<String,String> atts = fetchFusionSettings();
            String fusionURL = atts.get("URL");

            // The request string is parsed into a DOM so its root element can be placed into the
            // SOAP body.
            Document doc = XMLUtils.createDocBuilder().parse(new InputSource(new StringReader(buildRequestXml(projectIds,bProjectPlan,bBillingEvents))));

            sendRequest(fusionURL, doc);

            // Set only once the post completes without throwing; the response content is not
            // checked.
            success = true;

            long endTime = System.currentTimeMillis();
            LogFactory.getLogger(FusionWorker.class).debug("Time required for send to fusion job was was " + (endTime-startTime));
        } catch (Exception e) {
            // Any exception, including a summarizer submit failure or a missing setting, marks the
            // job FAILED. The message goes into both the result errors and the job log.
            result.appendError(e.getMessage());
            logMessages.add(e.getMessage());
            LogFactory.getLogger(FusionWorker.class).error("Send to Fusion failed for job " + info, e);
            result.setSuccess(false);
            result.setStatus(JobStatus.FAILED);
            return result;
        } finally {
            logMessages.add("Send to Fusion completed " + new Date().toString());
            appendJobLog(result, logMessages);
            LogFactory.getLogger(FusionWorker.class).debug("Send to Fusion Service : Completed for Job Id = " + info.getJobId());
        }

        // Reached only after the try succeeded, so success is true here.
        result.setSuccess(success);
        result.setStatus(JobStatus.COMPLETE);
        return result;
    }

    /**
     * Fetches a map of Fusion app property settings like URL from the DB.
     * @return Map of Fusion name value pairs.
     */
    private Map<String,String> fetchFusionSettings() {
        // Returns this database instance's Fusion settings. URL, IntegrationId and SchemaVersion
        // are read from the map, and runJob and buildRequestXml each fetch it separately.
        return settingsManager.getAttributeDuplicatedSettingMapEx(
                "Database.Instance", "id", databaseId, "Fusion");
    }

    /**
     * Queries for the status of a job for the given jobId
     * @param jobId
     * @return JobStatus of the job
     */
    private JobStatus queryJobStatus(int jobId) {
        LDBEngine engine = null;
        // PENDING is returned when no row matches or the query throws, because errors are only
        // logged.
        JobStatus jobStatus = JobStatus.PENDING;
        try {
            engine = BOEngineFactory.createLDBEngine(
            PTransactionFactory.createPTransaction(
            new PRequest(databaseId, new ObjectId(-1), ObjectId.USESSION_OVERRIDE_ID),
            false, false));
            // The leased connection is released in finally even if the select fails.
            engine.leaseConnection(true);

            StringBuilder sql = new StringBuilder(32);
            sql.append("select status_code from jobsvc ");
            // jobId is an int, so it is concatenated straight into the SQL text.
            sql.append(" where job_id = ").append(jobId);

            PrmRowSet rs = engine.executeSelect(sql.toString());

            rs.beforeFirst();
            int i = 0;
            // If several rows match, the status of the last row read wins.
            while (rs.next()) {
                jobStatus = JobStatus.getJobStatus(rs.getString(1));
                i++;
            }

        } catch (Exception e) {
            LogFactory.getLogger(FusionWorker.class).error("Failure starting Fusion job", e);
        } finally {
            try {
                if (engine != null) {
                    engine.releaseConnection();
                }
            } catch (PhoenixException e) {
                //Ignore
            }
        }
        return jobStatus;
    }

    /* Builds the project request xml
     *
     * <!– *************************Request to Fusion ************************ -->
     *
     * <projectIntegrationRequest
             xmlns="http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegration">
     *   <projectId>...</projectId>
     *   ...
     *   <projectId>...</projectId>
     *   <billingEvent>..</billingEvent>
     *   <projectPlan>..</projectPlan>
     * </projectIntegrationRequest>
     */
    private String buildRequestXml(Collection<Integer> projectIds, boolean bProjectPlan, boolean bBillingEvent) {
        // Example with SchemaVersion "v3", ids 5 and 7, billing true, plan false: the V3
        // namespace, then
        // <projectId>5</projectId><projectId>7</projectId><billingEventFlag>true</billingEventFlag><projectPlanFlag>false</projectPlanFlag><integrationId>…</integrationId>.
        StringBuilder request = new StringBuilder("<projectIntegrationRequest xmlns=\"");

        Map<String,String> atts = fetchFusionSettings();

        String sIntegrationId = atts.get("IntegrationId");
        String sSchemaVersion = atts.get("SchemaVersion");


        // The match ignores case, so "V3" also picks the V3 namespace. A missing SchemaVersion
        // throws here, and runJob then marks the job FAILED.
        if (sSchemaVersion.equalsIgnoreCase("v3"))
            request.append("http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegrationV3");
        else
            request.append("http://xmlns.oracle.com/apps/projects/projectIntegrationGateway/pjgTopProjectIntegrationComposite/ProjectIntegration");

        request.append("\">");

        // Ids are Integers, so their text needs no XML escaping. An empty collection emits no
        // projectId elements.
        for (Integer project : projectIds) {
            request.append("<projectId>");
            request.append(project);
            request.append("</projectId>");
        }

        if (sSchemaVersion.equalsIgnoreCase("v3")) {
            request.append("<billingEventFlag>");
            request.append(bBillingEvent);
            request.append("</billingEventFlag>");

            request.append("<projectPlanFlag>");
            request.append(bProjectPlan);
            request.append("</projectPlanFlag>");

            request.append("<integrationId>");
            request.append(sIntegrationId);
            request.append("</integrationId>");
        } else {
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
     * Sends the request as a SOAP message, encrypted if outbound encryption is enabled.
     */
    private void sendRequest (String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException {
        // The same setting key is read again in encryptSoapEnvelope and handed to the handler, so
        // the handler's flag is true whenever this branch calls it.
        boolean outboundSecurity = settingsManager.getBooleanSetting(
            "WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled",
            false);
        if (outboundSecurity) {
            sendEncryptedRequest(fusionURL, doc);
        } else {
            sendPlainRequest(fusionURL, doc);
        }
    }

    private void sendEncryptedRequest (String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException {
        Document owner = XMLUtils.createDocument();
        // A new document receives the envelope as its root before the request element is added to
        // the body.
        WSSOAPEnvelope env = new WSSOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(doc.getDocumentElement());
        WSSOAPEnvelope encryptedDoc = encryptSoapEnvelope(env);
        // The owner document of the returned envelope is what gets posted, with the security
        // header included.
        postSoapMessage(fusionURL, encryptedDoc.getOwnerDocument());
    }

    private void sendPlainRequest (String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException {
        Document owner = XMLUtils.createDocument();
        SOAPEnvelope env = new SOAPEnvelope(owner);
        env.appendTo(owner);
        env.addBodyElement(doc.getDocumentElement());
        postSoapMessage(fusionURL, env.getOwnerDocument());
    }

    private void postSoapMessage(String fusionURL, Document doc) throws MalformedURLException, IOException, TransformerException, SAXException {

        URL url = new URL(fusionURL);
        URLConnection connection = url.openConnection();
        connection.setDoOutput(true);
        // The SOAPAction header names the operation the endpoint should run.
        connection.setRequestProperty("SOAPAction", "synchronizeProjectIntegration");
        connection.setRequestProperty("Content-Type", "text/xml");
        // Opening the output stream connects and sends the request. The request must be fully
        // written before getInputStream reads the reply.
        BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
        bos.write(XMLUtils.toBytesXML(doc, false, true));
        bos.flush();
        bos.close();
        LogFactory.getLogger(FusionWorker.class).debug("SOAP message sent:\n");
        LogFactory.getLogger(FusionWorker.class).debug(XMLUtils.toStringXML(doc, false, true) + "\n");

        InputStream is = connection.getInputStream();
        // The response is parsed only when bytes are already available, and then only logged at
        // debug level.
        if (is.available() != 0) {
            Document incomingDoc = XMLUtils.createDocBuilder().parse(new InputSource(is));
            SOAPEnvelope incomingEnv = new SOAPEnvelope(incomingDoc.getDocumentElement());
            LogFactory.getLogger(FusionWorker.class).debug("\n\nSOAP message received:\n");
            LogFactory.getLogger(FusionWorker.class).debug(XMLUtils.toStringXML(incomingEnv, false, false) + "\n");
        }

        bos.close();
        is.close();
    }

    private WSSOAPEnvelope encryptSoapEnvelope(WSSOAPEnvelope env) {
        // A new handler is built per message and filled from current settings. The two secrets are
        // stored encrypted and decrypted with PasswordCipher.
        FusionSecurityHandler obHandler = new FusionSecurityHandler();
        obHandler.setOutboundEncryptionEnabled( settingsManager.getBooleanSetting(
            "WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled",
            false));
        obHandler.setUsername( settingsManager.getStringSetting("Database.Instance.Fusion.UserName", ""));
        // Unlike the other settings, the keystore type is read without a default value.
        obHandler.setKeystoreType( settingsManager.getStringSetting(
            "WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreType"));
        obHandler.setKeystoreLocation( settingsManager.getStringSetting(
            "WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreFileName", ""));
        obHandler.setCertificateAlias( settingsManager.getStringSetting(
            "WebService.Security.MessageProtection.Fusion.Outbound.CertificateAlias", ""));
        // If decryption throws, the error is logged and the passwords stay unset; encryptEnvelope
        // then fails when it loads the keystore and returns null.
        try {
            obHandler.setPassword(  PasswordCipher.decrypt(settingsManager.getStringSetting(
                "Database.Instance.Fusion.Password", "")));
            obHandler.setKeystorePassword(  PasswordCipher.decrypt(settingsManager.getStringSetting(
                "WebService.Security.MessageProtection.Fusion.Outbound.KeyStorePassword", "")));
        } catch (PhoenixException pe) {
            LogFactory.getLogger(FusionWorker.class).error("Failure to decrypt password",pe);
        }
        return obHandler.encryptEnvelope(env);
    }

    /**
     * Appends a job log to the job result
     *
     * @param result
     * JobServiceResult
     * @param logMessages
     * List<String>
     */
    private void appendJobLog(final JobServiceResult result, final List<String> logMessages) {
        // An empty list adds nothing. runJob always adds at least the completion message, so from
        // there the log is always appended.
        if (logMessages.size() > 0) {
            JobServiceDetailedResults jds = new JobServiceDetailedResultsImpl();
            for (String message : logMessages) {
                // Every message uses the same "logs.no_key" key.
                jds.addMessage("logs.no_key", message);
            }
            result.appendLog(createLogCreator().createLog(jds));
        }
    }

    private JobServiceLogCreator createLogCreator() {
        return new JobServiceLogCreatorImpl();
    }

    /**
     * Creates a SUMMARIZE job for the same projects, owned by the parent job's user. It returns
     * the new job's id, which runJob polls.
     */
    public ObjectId submitSummarizerJob(JobInfo parentJobInfo, Collection<Integer> projectIds) throws PhoenixException {
        com.pelsavia.bo.schema.server.JobService childJob = new com.pelsavia.bo.schema.server.JobService();
        populateSummarizerJob(parentJobInfo, projectIds, childJob);

        ServerDAO<com.pelsavia.bo.schema.server.JobService> jobServiceDao =
                          ServerDAOFactory.getInstance().<com.pelsavia.bo.schema.server.JobService>getDAO(com.pelsavia.bo.schema.server.JobService.class);

        // The transaction runs as the parent job's user.
        PTransaction t = PTransactionFactory.createPTransaction(new PRequest(databaseId, new ObjectId(parentJobInfo.getUserId()), new ObjectId(-1)), false, false);
        return jobServiceDao.create(t, childJob);
    }

    private void populateSummarizerJob(JobInfo parentJob, Collection<Integer> nodeIds, com.pelsavia.bo.schema.server.JobService childJob) throws PhoenixException {
        childJob.setJobType(JobType.SUMMARIZE);

        Date timestamp = new Date();
        // The name carries epoch seconds, so 12345678 ms gives STF_WEB_SUMMARIZER_12345.
        childJob.setName("STF_WEB_SUMMARIZER_" + timestamp.getTime() / 1000);
        childJob.setUserId(new ObjectId(parentJob.getUserId()));
        childJob.setJobRecurringType(JobRecurringType.WEBASAP);
        // Projects are stored as one comma-separated string, and the sequence number is copied
        // from the parent job.
        childJob.setProjectList(SQLStatementUtil.getCommaSeparatedString(nodeIds));
        childJob.setSequenceNum(parentJob.getSequenceNum());
    }


    /**
     * Each run of this job starts afresh.
     */
    @Override
    public boolean isFirstRun(JobInfo jobInfo, String jobData) throws PhoenixException
    {
        // Always true, so every run is treated as a first run.
        return true;
    }

    /**
     * The projects the send-to-Fusion job covers, as named in its job data.
     */
    @Override
    public Collection<Integer> getProjectIds(JobInfo jobInfo, BlobPropertyList jobData, List<LogMessage> logMessages)
            throws PhoenixException
    {
        // Uses the same validator call and flag that runJob uses to pick its projects.
        return projectIdValidator.getProjectIdsForJob(jobData, false);
    }
}
