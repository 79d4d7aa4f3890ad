package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every annotation in this interface repeats the target namespace given here, and requests and
 * responses are matched by that namespace plus the local names in the wrapper and parameter
 * annotations. Changing the namespace here without changing it on every WebResult, WebParam,
 * RequestWrapper and ResponseWrapper leaves those elements in a namespace the service does not
 * expect, and the calls no longer bind.
 */
@WebService(targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", name = "ScheduleService")
@XmlSeeAlso( { ObjectFactory.class })
public interface ScheduleService {

    /**
     * Returns the capabilities available through the Scheduling Service for the
     * specified user. The getDeliveryServiceDefinition operation returns an
     * XML-formatted document that defines the capabilities of the Scheduling
     * Service for your user account. The Scheduling Service finds the security
     * roles for the specified account and returns only those capabilities
     * available to it.
     * 
     * @param password
     * @param userID
     * @return returns
     * com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeliveryServiceDefinition
     * @throws AccessDeniedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDeliveryServiceDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDeliveryServiceDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDeliveryServiceDefinition")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDeliveryServiceDefinitionResponse")
    public DeliveryServiceDefinition getDeliveryServiceDefinition(
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception;

    /**
     * Returns the capabilities available through the Scheduling Service for the
     * specified session. You can use the operation when your program is using
     * BI Publisher session security to access the Scheduling Service.
     * 
     * @param bipSessionToken
     * @return returns
     * com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeliveryServiceDefinition
     * @throws AccessDeniedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDeliveryServiceDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDeliveryServiceDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDeliveryServiceDefinitionInSession")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDeliveryServiceDefinitionInSessionResponse")
    public DeliveryServiceDefinition getDeliveryServiceDefinitionInSession(
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception;

    /**
     * Starts a report job subject to the restrictions defined by the
     * XMLP_SCH_ADMIN role attached to the authenticated user. The return is a
     * request ID (scheduled job ID) that the calling program can use to get
     * status information about the scheduled output through the
     * GetScheduledReportStatus operation.
     * 
     * @param deliveryRequest
     * @param password
     * @param userID
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deliveryServiceReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deliveryService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeliveryService")
    @ResponseWrapper(localName = "deliveryServiceResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeliveryServiceResponse")
    public String deliveryService(
            @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") DeliveryRequest deliveryRequest,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Starts a report job in the context of a previously established BI
     * Publisher session, subject to the restrictions defined by the
     * XMLP_SCH_ADMIN role attached to the account associated with the session.
     * The return is a scheduled job ID that the calling program can use to get
     * status information about the scheduled output through the
     * GetScheduledReportStatus operation.
     * 
     * @param bipSessionToken
     * @param deliveryRequest
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deliveryServiceInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deliveryServiceInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeliveryServiceInSession")
    @ResponseWrapper(localName = "deliveryServiceInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeliveryServiceInSessionResponse")
    public String deliveryServiceInSession(
            @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") DeliveryRequest deliveryRequest,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Schedules a one-time report job with a start date and start time subject
     * to the restrictions defined by the XMLP_SCH_ADMIN role attached to the
     * authenticated user. You specify a particular start date and time or pass
     * "now" in the start time to run the report immediately. You can also set
     * an "EndDateTime" element to specify one-time jobs.
     * 
     * @param scheduleRequest
     * @param password
     * @param userID
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "scheduleReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "scheduleReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ScheduleReport")
    @ResponseWrapper(localName = "scheduleReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ScheduleReportResponse")
    public String scheduleReport(
            @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") ScheduleRequest scheduleRequest,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Schedules a one-time report job with a start date and start time in the
     * context of a previously established BI Publisher session. The account
     * associated with the session must have the XMLP_SCH_ADMIN role to schedule
     * the job. You specify a particular start date and time or pass "now" in
     * the start time to run the report immediately.
     * 
     * @param bipSessionToken
     * @param scheduleRequest
     * @param deliveryChannels
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "scheduleReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "scheduleReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ScheduleReportInSession")
    @ResponseWrapper(localName = "scheduleReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ScheduleReportInSessionResponse")
    public String scheduleReportInSession(
            @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") ScheduleRequest scheduleRequest,
            @WebParam(name = "deliveryChannels", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") DeliveryChannels deliveryChannels,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns status information for a job. This method may be used by calling
     * programs to determine if a job is running, the date and time the job is
     * expected to run next, the job ID, and the error severity.
     * 
     * @param scheduledJobID
     * @param password
     * @param userID
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobStatus
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod(operationName = "getScheduledReportStatus")
    @WebResult(name = "getScheduledReportStatusReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportStatus", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportStatus")
    @ResponseWrapper(localName = "getScheduledReportStatusResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportStatusResponse")
    public JobStatus getScheduledReportStatus(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns status information for a job in a previously established BI
     * Publisher session. This method may be used by calling programs to
     * determine if a job is running, the date and time the job is expected to
     * run next, the job ID, and the error severity.
     * 
     * @param scheduledJobID
     * @param bipSessionToken
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobStatus
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod(operationName = "getScheduledReportStatusInSession")
    @WebResult(name = "getScheduledReportStatusInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportStatusInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportStatusInSession")
    @ResponseWrapper(localName = "getScheduledReportStatusInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportStatusInSessionResponse")
    public JobStatus getScheduledReportStatusInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns the contents of an output file for a particular report job. This
     * method is accessible through the SOAP service only and may require the
     * XMLP_SCH_ADMIN role depending on the configuration of the offline
     * delivery directory channel. Typically, the calling program can detect
     * when the report is available using GetScheduledReportStatus. This
     * operation accepts a job output ID which the caller can obtain by calling
     * the getScheduledReportOutputInfo operation using the unique ID of a
     * scheduled report.
     * 
     * @param jobOutputID
     * @param password
     * @param userID
     * @return returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDocumentDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDocumentData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDocumentData")
    @ResponseWrapper(localName = "getDocumentDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDocumentDataResponse")
    public byte[] getDocumentData(
            @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobOutputID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetAllScheduledReport operation requires the user to have the
     * XMLP_SCH_ADMIN role. The method returns information about job instances
     * for a given report ID or job definition ID as defined by the filter
     * parameter. Offsets are used for paging information.
     * 
     * @param filter
     * @param beginIdx
     * @param password
     * @param userID
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReport")
    @ResponseWrapper(localName = "getAllScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportResponse")
    public JobInfosList getAllScheduledReport(
            @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") JobFilterProperties filter,
            @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") int beginIdx,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetAllScheduledReportInSession operation requires the user to have
     * the XMLP_SCH_ADMIN role, although most installations default to no
     * security implications if a user is currently has a valid session ID. The
     * method returns information about job instances for a given report ID or
     * job definition ID as defined by the filter parameter. Offsets are used
     * for paging information.
     * 
     * @param filter
     * @param beginIdx
     * @param bipSessionToken
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportInSession")
    @ResponseWrapper(localName = "getAllScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportInSessionResponse")
    public JobInfosList getAllScheduledReportInSession(
            @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") JobFilterProperties filter,
            @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") int beginIdx,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns job information for job's current state. Information includes
     * schedule information. State information includes all of the parameters
     * used for the job when initially scheduled. Job states include New, M,
     * Scheduled, Completed, Failed, or Expired. This service requires the
     * XMLP_SCH_ADMIN role if the job was submitted by another user.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobDetail
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledJobInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledJobInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledJobInfo")
    @ResponseWrapper(localName = "getScheduledJobInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledJobInfoResponse")
    public JobDetail getScheduledJobInfo(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns job information for job's current state. Information includes
     * schedule information. State information includes all of the parameters
     * used for the job when initially scheduled. Job states include New, M,
     * Scheduled, Completed, Failed, or Expired. The operation requires the user
     * to have the XMLP_SCH_ADMIN role, although most installations default to
     * no security implications based on the XMLP_SCH_ADMIN role.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobDetail
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledJobInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledJobInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledJobInfoInSession")
    @ResponseWrapper(localName = "getScheduledJobInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledJobInfoInSessionResponse")
    public JobDetail getScheduledJobInfoInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetAllScheduledReportHistory operation requires the user to have the
     * XMLP_SCH_ADMIN role if credentials are passed in the call when the user
     * is authenticated (otherwise most installations default to no security on
     * the session). The method returns job information for a set of jobs in
     * history that match the supplied filter criteria. The choice of returning
     * a JobInfo element or a JobInfos array depends on the grouping of the
     * history records (that is, multiple jobs belong to the same group if they
     * are rerun in any way including resend, copy/clone, and so on). Offsets
     * are used for paging information. Information for State and Severity is
     * returned.
     * 
     * @param filter
     * @param beginIdx
     * @param password
     * @param userID
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReportHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportHistory")
    @ResponseWrapper(localName = "getAllScheduledReportHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportHistoryResponse")
    public JobInfosList getAllScheduledReportHistory(
            @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") JobFilterProperties filter,
            @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") int beginIdx,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetAllScheduledReportHistoryInSession operation requires the user to
     * have the XMLP_SCH_ADMIN role if credentials are passed in the call when
     * the user is authenticated (otherwise most installations default to no
     * security on the session). The method returns job information for a set of
     * jobs in history that match the supplied filter criteria. The choice of
     * returning a JobInfo element or a JobInfos array depends on the grouping
     * of the history records (that is, multiple jobs belong to the same group
     * if they are rerun in any way including resend, copy/clone, and so on).
     * Offsets are used for paging information. Information for State and
     * Severity is returned.
     * 
     * @param filter
     * @param beginIdx
     * @param bipSessionToken
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReportHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportHistoryInSession")
    @ResponseWrapper(localName = "getAllScheduledReportHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetAllScheduledReportHistoryInSessionResponse")
    public JobInfosList getAllScheduledReportHistoryInSession(
            @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") JobFilterProperties filter,
            @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") int beginIdx,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetScheduledReportOutputInfo operation requires the user to have the
     * XMLP_SCH_ADMIN role if credentials are passed in the call when the user
     * is authenticated (otherwise most installations default to no security on
     * the session). The method returns a list of JobOutput information that
     * match a job ID.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobOutputsList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportOutputInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportOutputInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportOutputInfo")
    @ResponseWrapper(localName = "getScheduledReportOutputInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportOutputInfoResponse")
    public JobOutputsList getScheduledReportOutputInfo(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetScheduledReportOutputInfoInSession operation requires the user to
     * have the XMLP_SCH_ADMIN role if credentials are passed in the call when
     * the user is authenticated (otherwise most installations default to no
     * security on the session). The method returns a list of JobOutput
     * information that match a job ID.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobOutputsList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportOutputInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportOutputInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportOutputInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportOutputInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportOutputInfoInSessionResponse")
    public JobOutputsList getScheduledReportOutputInfoInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns the contents of an output file for a particular report job in the
     * context of a previously established BI Publisher session. Generally, the
     * calling program can detect when the report is available using
     * GetScheduledReportStatus. This operation accepts a job output ID which
     * the caller can obtain by calling the getScheduledReportOutputInfo
     * operation.
     * 
     * @param jobOutputID
     * @param bipSessionToken
     * @return returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDocumentDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDocumentDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDocumentDataInSession")
    @ResponseWrapper(localName = "getDocumentDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetDocumentDataInSessionResponse")
    public byte[] getDocumentDataInSession(
            @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobOutputID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns a URL for downloading the output file for a particular report
     * job. The URL is valid only if BI Publisher is not behind an HTTP server
     * (Apache, OHS, etc). Some HTTP servers such as OHS do not allow URL
     * connections to the server unless a session is established through a
     * login. If the BI Publisher URL is behind an HTTP Server, this method does
     * not return a valid URL, so it is recommended that you use the
     * getDocumentData operation. If this operation is used behind an HTTP
     * server, the returned URL will be automatically redirected to an HTTP
     * Server URL. This operation accepts a job output ID which the caller can
     * obtain by calling the getScheduledReportOutputInfo operation.
     * 
     * @param jobOutputID
     * @param password
     * @param userID
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadDocumentDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadDocumentData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadDocumentData")
    @ResponseWrapper(localName = "downloadDocumentDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadDocumentDataResponse")
    public String downloadDocumentData(
            @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobOutputID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns a URL for downloading the output file for a particular report job
     * in a previously established BI Publisher session. The URL is valid only
     * if BI Publisher is not behind an HTTP server (Apache, OHS, etc). Some
     * HTTP servers such as OHS do not allow URL connections to the server
     * unless a session is established through a login. If the BI Publisher URL
     * is behind an HTTP Server, this method does not return a valid URL, so it
     * is recommended that you use the getDocumentData operation. If this
     * operation is used behind an HTTP server, the returned URL will be
     * automatically redirected to an HTTP Server URL. This operation accepts a
     * job output ID.
     * 
     * @param jobOutputID
     * @param bipSessionToken
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadDocumentDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadDocumentDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadDocumentDataInSession")
    @ResponseWrapper(localName = "downloadDocumentDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadDocumentDataInSessionResponse")
    public String downloadDocumentDataInSession(
            @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobOutputID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetXMLData operation requires the user to have the XMLP_SCH_ADMIN
     * role. The job instance you use to call GetXMLData must not be a grouping
     * job. You use the output from GetXMLData with the TemplateName element of
     * the Options and Templates parameter class to resubmit the job through
     * DeliveryService or ScheduleService. You cannot use the resulting XML
     * files in the ProcessTrigger operation. Offsets are used for paging
     * information.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getXMLDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getXMLData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetXMLData")
    @ResponseWrapper(localName = "getXMLDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetXMLDataResponse")
    public byte[] getXMLData(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * This operation is valid depending on the installation-specific
     * configuration. The GetXMLDataInSession operation requires the user to
     * have the XMLP_SCH_ADMIN role. The job instance you use to call
     * GetXMLDataInSession must not be a grouping job. You use the output from
     * GetXMLDataInSession with the TemplateName element of the Options and
     * Templates parameter class to resubmit the job through DeliveryService or
     * ScheduleService. You cannot use the resulting XML files in the
     * ProcessTrigger operation. Offsets are used for paging information.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getXMLDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getXMLDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetXMLDataInSession")
    @ResponseWrapper(localName = "getXMLDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetXMLDataInSessionResponse")
    public byte[] getXMLDataInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns a URL for downloading the XML data file for a job. The Job
     * instance ID you use to call DownloadXMLData must be a non-grouping job.
     * You use the output from DownloadXMLData with the TemplateName element of
     * the Options and Templates parameter class to resubmit the job through
     * DeliveryService or ScheduleService. You cannot use the resulting XML
     * files in the ProcessTrigger operation. The URL is valid only if BI
     * Publisher is not behind an HTTP server (Apache, OHS, etc). Some HTTP
     * servers such as OHS do not allow URL connections to the server unless a
     * session is established through a login. If the BI Publisher URL is behind
     * an HTTP Server, this method does not return a valid URL, so it is
     * recommended that you use the getXMLData operation. If this operation is
     * used behind an HTTP server, the returned URL will be automatically
     * redirected to an HTTP Server URL. This operation accepts a job output ID
     * which the caller can obtain by calling the getScheduledReportOutputInfo
     * operation.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadXMLDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadXMLData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadXMLData")
    @ResponseWrapper(localName = "downloadXMLDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadXMLDataResponse")
    public String downloadXMLData(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Returns a URL for downloading the XML data file for a job. The Job
     * instance ID you use to call DownloadXMLData must be a non-grouping job
     * and must be in the context of an established BI Publisher session. You
     * use the output from DownloadXMLData with the TemplateName element of the
     * Options and Templates parameter class to resubmit the job through
     * DeliveryService or ScheduleService. You cannot use the resulting XML
     * files in the ProcessTrigger operation. The URL is valid only if BI
     * Publisher is not behind an HTTP server (Apache, OHS, etc). Some HTTP
     * servers such as OHS do not allow URL connections to the server unless a
     * session is established through a login. If the BI Publisher URL is behind
     * an HTTP Server, this method does not return a valid URL, so it is
     * recommended that you use the getXMLDataInSession operation. If this
     * operation is used behind an HTTP server, the returned URL will be
     * automatically redirected to an HTTP Server URL.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadXMLDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadXMLDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadXMLDataInSession")
    @ResponseWrapper(localName = "downloadXMLDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DownloadXMLDataInSessionResponse")
    public String downloadXMLDataInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Processes report output immediately through the ResendScheduledReport
     * operation. Scheduling Service attempts to deliver the output of the given
     * job ID to the same delivery channels with the same filename, search, and
     * format options.
     * 
     * @param outputJobID
     * @param password
     * @param userID
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resendScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resendScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResendScheduledReport")
    @ResponseWrapper(localName = "resendScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResendScheduledReportResponse")
    public boolean resendScheduledReport(
            @WebParam(name = "outputJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String outputJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Processes report output immediately through the
     * ResendScheduledReportInSession operation. Scheduling Service attempts to
     * deliver the output of the given job instance ID to the same delivery
     * channels with the same filename, search, and format options.
     * 
     * @param outputJobID
     * @param bipSessionToken
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resendScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resendScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResendScheduledReportInSession")
    @ResponseWrapper(localName = "resendScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResendScheduledReportInSessionResponse")
    public boolean resendScheduledReportInSession(
            @WebParam(name = "outputJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String outputJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Deletes a job history instance subject to the restrictions defined by the
     * XMLP_SCH_ADMIN role attached to the job history. The delete operation
     * on a grouping job also removes all of the child jobs in the grouping,
     * along with outputs and deliveries.
     * 
     * @param instanceJobID
     * @param password
     * @param userID
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteJobHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteJobHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteJobHistory")
    @ResponseWrapper(localName = "deleteJobHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteJobHistoryResponse")
    public boolean deleteJobHistory(
            @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String instanceJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The deleteJobHistoryInSession operation requires the XMLP_SCH_ADMIN role
     * if the job history instance is not owned by the current user. The delete
     * operation on a grouping job also removes all of the child jobs in the
     * grouping, along with outputs and deliveries.
     * 
     * @param instanceJobID
     * @param bipSessionToken
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteJobHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteJobHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteJobHistoryInSession")
    @ResponseWrapper(localName = "deleteJobHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteJobHistoryInSessionResponse")
    public boolean deleteJobHistoryInSession(
            @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String instanceJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The PurgeJobHistory operation only supports the deletion of a job
     * instance or a JobDefinition and (optionally) all of the instances
     * belonging to the JobDefinition. The operation also does not remove
     * grouping job history records. Use the DeleteJobHistory operation to
     * delete grouping job history records. Deleting history for a grouping job
     * instance or a grouped instance only removes the grouped instance; the
     * other grouped instances are left intact. The purged history does not
     * appear in the job history table.
     * 
     * @param instanceJobID
     * @param password
     * @param userID
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "purgeJobHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "purgeJobHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.PurgeJobHistory")
    @ResponseWrapper(localName = "purgeJobHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.PurgeJobHistoryResponse")
    public boolean purgeJobHistory(
            @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String instanceJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Use this method to delete a job instance or a JobDefinition and
     * (optionally) all of the instances belonging to the JobDefinition in the
     * context of a previously established BI Publisher session. The operation
     * also does not remove grouping job history records. Use the
     * DeleteJobHistory operation to delete grouping job history records.
     * Deleting history for a grouping job instance or a grouped instance only
     * removes the grouped instance; the other grouped instances are left
     * intact. The purged history does not appear in the job history table.
     * 
     * @param instanceJobID
     * @param bipSessionToken
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "purgeJobHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "purgeJobHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.PurgeJobHistoryInSession")
    @ResponseWrapper(localName = "purgeJobHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.PurgeJobHistoryInSessionResponse")
    public boolean purgeJobHistoryInSession(
            @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String instanceJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetScheduledReportDeliveryInfo operation requires the user to have
     * the XMLP_SCH_ADMIN role if credentials are passed in the call when the
     * user is authenticated (otherwise most installations default to no
     * security on the session). The method returns a list of
     * JobOutputDelivery information that match a job output ID.
     * 
     * @param jobOutputID
     * @param password
     * @param userID
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobOutputDeliverysList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportDeliveryInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportDeliveryInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportDeliveryInfo")
    @ResponseWrapper(localName = "getScheduledReportDeliveryInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportDeliveryInfoResponse")
    public JobOutputDeliverysList getScheduledReportDeliveryInfo(
            @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobOutputID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * The GetScheduledReportDeliveryInfoInSession operation requires the user
     * to have the XMLP_SCH_ADMIN role if credentials are passed in the call
     * when the user is authenticated (otherwise most installations default to
     * no security on the session). The method returns a list of
     * JobOutputDelivery information that match a job output ID.
     * 
     * @param jobOutputID
     * @param bipSessionToken
     * @return returns com.pelsavia.guisupport.reporting.bip11gr1v2.ss.JobOutputDeliverysList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportDeliveryInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportDeliveryInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportDeliveryInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportDeliveryInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.GetScheduledReportDeliveryInfoInSessionResponse")
    public JobOutputDeliverysList getScheduledReportDeliveryInfoInSession(
            @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobOutputID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Removes schedule information for a single job. You can call the
     * GetAllScheduledReport operation to get the ID for a particular job. Once
     * deleted, the job instance and its job history are no longer available.
     * You cannot perform another call on the job instance such as resume,
     * suspend, or getting the XML data. This method may be used to delete job
     * instance information for scheduled jobs subject to the restrictions
     * defined by the XMLP_SCH_ADMIN role attached to the account involved in
     * the schedule. This operation deletes only the job history associated with
     * the job instance ID passed to the call and does not modify other job
     * history records that are part of a grouping job. If a grouping job
     * instance ID is passed to the call, the grouping job and the history for
     * the child jobs are deleted and all parent (summary) and child job history
     * is removed. If a grouped job instance ID is passed to the call, only that
     * grouped job will be deleted with its data removed from the grouping child
     * job. If there are more child job records for a particular grouping job,
     * the grouping child job itself is not deleted; only the record for the
     * specified job is deleted. If there are no more child jobs remaining in
     * the grouping job, the grouping job is deleted.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteSchedule")
    @ResponseWrapper(localName = "deleteScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteScheduleResponse")
    public boolean deleteSchedule(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * This operation requires either the XMLP_SCH_ADMIN role if the job
     * instance is not running under an already-established session for that job
     * or does not belong to that user. The context of the operation is based on
     * a job already running in a single session. If a job is (for example)
     * submitted inside a particular session, then only operations that are
     * allowed inside that session are allowed with the exception of
     * DeleteScheduleInSession. Removes schedule information for a single job.
     * You can call the GetAllScheduledReport operation to get the ID for a
     * particular job. Once deleted, the job instance and job history are no
     * longer available. You cannot perform another call on the job instance
     * such as resume, suspend, or getting the XML data. This method may be used
     * to delete job instance information for scheduled jobs subject to the
     * restrictions defined by the XMLP_SCH_ADMIN role attached to the account
     * involved in the schedule. This operation deletes only the job history
     * associated with the job instance ID passed to the call and does not
     * modify other job history records that are part of a grouping job. If a
     * grouping job instance ID is passed to the call, the grouping job and the
     * history for the child jobs are deleted and all parent (summary) and child
     * job history is removed. If a grouped job instance ID is passed to the
     * call, only that grouped job will be deleted with its data removed from
     * the grouping child job. If there are more child job records for a
     * particular grouping job, the grouping child job itself is not deleted;
     * only the record for the specified job is deleted. If there are no more
     * child jobs remaining in the grouping job, the grouping job is deleted.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteScheduleInSession")
    @ResponseWrapper(localName = "deleteScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.DeleteScheduleInSessionResponse")
    public boolean deleteScheduleInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Removes schedule information for a single job and resumes the job. You
     * can call GetAllScheduledReport to get the ID for a particular job. This
     * method may be used to resume a suspended job subject to the restrictions
     * defined by the XMLP_SCH_ADMIN role attached to the account involved in
     * the schedule. Resuming restarts the job and causes the suspended status
     * to be removed. The job instance ID does not change. When issuing the call
     * to resume the schedule, the schedule resumes with the original schedule
     * type. For example, if it were a weekly job, the resume re-creates the
     * weekly schedule- ly plan.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resumeScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resumeSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResumeSchedule")
    @ResponseWrapper(localName = "resumeScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResumeScheduleResponse")
    public boolean resumeSchedule(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Removes schedule information for a single job and resumes the job. You
     * can call GetAllScheduledReport to get the ID for a particular job. This
     * method may be used to resume a suspended job subject to the restrictions
     * defined by the XMLP_SCH_ADMIN role attached to the account involved in
     * the schedule. Resuming restarts the job and causes the suspended status
     * to be removed. The job instance ID does not change. When issuing the call
     * to resume the schedule, the schedule resumes with the original schedule
     * type. For example, if it were a weekly job, the resume re-creates the
     * weekly schedule- ly plan. This operation requires either the
     * XMLP_SCH_ADMIN role if the job instance does not belong to the current
     * user or is not running under an already-established session. The context
     * of the operation is based on a job that is already running in a single
     * session. If a job is (for example) submitted inside a particular session,
     * then only operations that are allowed inside that session are allowed
     * with the exception of ResumeScheduleInSession.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resumeScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resumeScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResumeScheduleInSession")
    @ResponseWrapper(localName = "resumeScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.ResumeScheduleInSessionResponse")
    public boolean resumeScheduleInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Suspends capabilities for schedule information for a single job. You call
     * GetAllScheduledReport to get the ID for a particular job. This method may
     * be used to suspend a job for a particular job subject to the restrictions
     * defined by the XMLP_SCH_ADMIN role attached to the account involved in
     * the schedule. Suspending removes scheduling-related information but keeps
     * information that is relevant to generating the job, such as the report
     * name, output parameters, pre- and post-processing parameters, and so on.
     * Suspending a job is similar to deleting the job, so that the next time
     * the resume operation is performed, the original scheduling is restored
     * with the same parameters from the original scheduling.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "suspendScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "suspendSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.SuspendSchedule")
    @ResponseWrapper(localName = "suspendScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.SuspendScheduleResponse")
    public boolean suspendSchedule(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Suspends capabilities for schedule information for a single job. The
     * suspend operation on a grouping instance will suspend all of its child
     * jobs. You call GetAllScheduledReport to get the ID for a particular job.
     * This operation requires either the XMLP_SCH_ADMIN role if the job
     * instance ID does not belong to the current user or does not belong to an
     * established session. The context of the operation is based on a job that
     * is already running in a single session. If a job is (for example)
     * submitted inside a particular session, then only operations that are
     * allowed inside that session are allowed with the exception of
     * SuspendScheduleInSession. Suspending removes scheduling-related
     * information but keeps information that is relevant to generating the job,
     * such as the report name, output parameters, pre and post processing
     * parameters, and so on. Suspending a job is similar to deleting the job,
     * so that the next time the resume operation is performed, the original
     * scheduling is restored with the same parameters from the original
     * scheduling.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "suspendScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "suspendScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.SuspendScheduleInSession")
    @ResponseWrapper(localName = "suspendScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.SuspendScheduleInSessionResponse")
    public boolean suspendScheduleInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Cancels a currently running report. This service only applies to running
     * jobs. Any job that is already past the running state can only be purged
     * from the job history system. You call GetAllScheduledReport to get the ID
     * for a particular job. Cancel operation requires the XMLP_SCH_ADMIN role
     * if the job instance ID does not belong to the current user or does not
     * belong to an established session. The context of the operation is based
     * on a job that is already running in a single session. If a job is (for
     * example) submitted inside a particular session, then only operations that
     * are allowed inside that session are allowed with the exception of
     * CancelSchedule.
     * 
     * @param jobInstanceID
     * @param password
     * @param userID
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "cancelScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "cancelSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.CancelSchedule")
    @ResponseWrapper(localName = "cancelScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.CancelScheduleResponse")
    public String cancelSchedule(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String password)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;

    /**
     * Cancels a currently running report. This service only applies to running
     * jobs and requires the user to have the XMLP_SCH_ADMIN role if the job
     * instance ID does not belong to the current user. Any job that is already
     * past the running state can only be purged from the job history system.
     * You call GetAllScheduledReport to get the ID for a particular job. The
     * context of the operation is based on a job that is already running in a
     * single session. If a job is (for example) submitted inside a particular
     * session, then only operations that are allowed inside that session are
     * allowed with the exception of CancelSchedule.
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "cancelScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "cancelScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.CancelScheduleInSession")
    @ResponseWrapper(localName = "cancelScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1v2.ss.CancelScheduleInSessionResponse")
    public String cancelScheduleInSession(
            @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String jobInstanceID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2") String bipSessionToken)
            throws AccessDeniedException_Exception,
            InvalidParametersException_Exception,
            OperationFailedException_Exception;
}
