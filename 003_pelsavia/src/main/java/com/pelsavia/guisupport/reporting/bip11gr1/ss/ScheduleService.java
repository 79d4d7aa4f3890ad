/*
 * Declares the SOAP contract for a remote report scheduling service, which JAX-WS can use to build
 * a proxy that marshals each call through its own request and response wrapper classes. Operations
 * come in pairs. One form authenticates with userID and password, and the InSession form takes a
 * bipSessionToken instead. Otherwise a pair takes the same arguments and returns the same type,
 * except that scheduleReportInSession also accepts deliveryChannels. Jobs, instances and outputs
 * are addressed by string identifiers, and the two listing pairs page their results from beginIdx.
 * Service faults arrive as the checked *_Exception types. Only the getDeliveryServiceDefinition
 * pair limits itself to AccessDeniedException_Exception.
 */
package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ScheduleService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB include the types that factory refers to when it builds the
    // binding context. This lets request and response types and their nested elements be
    // marshalled and unmarshalled even where this interface never names them directly. It has to
    // be kept next to the generated classes in this package.
    ObjectFactory.class
})
public interface ScheduleService {


    /**
     * 
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryServiceDefinition
     * @throws AccessDeniedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDeliveryServiceDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDeliveryServiceDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDeliveryServiceDefinition")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDeliveryServiceDefinitionResponse")
    public DeliveryServiceDefinition getDeliveryServiceDefinition(
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception
    ;

    /**
     * 
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryServiceDefinition
     * @throws AccessDeniedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDeliveryServiceDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDeliveryServiceDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDeliveryServiceDefinitionInSession")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDeliveryServiceDefinitionInSessionResponse")
    public DeliveryServiceDefinition getDeliveryServiceDefinitionInSession(
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception
    ;

    /**
     * 
     * @param deliveryRequest
     * @param userID
     * @param password
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deliveryServiceReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deliveryService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryService")
    @ResponseWrapper(localName = "deliveryServiceResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryServiceResponse")
    public String deliveryService(
        @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        DeliveryRequest deliveryRequest,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param deliveryRequest
     * @param bipSessionToken
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deliveryServiceInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deliveryServiceInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryServiceInSession")
    @ResponseWrapper(localName = "deliveryServiceInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeliveryServiceInSessionResponse")
    public String deliveryServiceInSession(
        @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        DeliveryRequest deliveryRequest,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param scheduleRequest
     * @param userID
     * @param password
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "scheduleReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "scheduleReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleReport")
    @ResponseWrapper(localName = "scheduleReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleReportResponse")
    public String scheduleReport(
        @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        ScheduleRequest scheduleRequest,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param scheduleRequest
     * @param deliveryChannels
     * @param bipSessionToken
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "scheduleReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "scheduleReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleReportInSession")
    @ResponseWrapper(localName = "scheduleReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ScheduleReportInSessionResponse")
    public String scheduleReportInSession(
        @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        ScheduleRequest scheduleRequest,
        @WebParam(name = "deliveryChannels", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        DeliveryChannels deliveryChannels,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param scheduledJobID
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobStatus
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportStatusReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportStatus", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportStatus")
    @ResponseWrapper(localName = "getScheduledReportStatusResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportStatusResponse")
    public JobStatus getScheduledReportStatus(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String scheduledJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param scheduledJobID
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobStatus
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportStatusInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportStatusInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportStatusInSession")
    @ResponseWrapper(localName = "getScheduledReportStatusInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportStatusInSessionResponse")
    public JobStatus getScheduledReportStatusInSession(
        @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String scheduledJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobOutputID
     * @param userID
     * @param password
     * @return
     *     returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDocumentDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDocumentData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDocumentData")
    @ResponseWrapper(localName = "getDocumentDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDocumentDataResponse")
    public byte[] getDocumentData(
        @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobOutputID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param filter
     * @param beginIdx
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReport")
    @ResponseWrapper(localName = "getAllScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportResponse")
    public JobInfosList getAllScheduledReport(
        @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        JobFilterProperties filter,
        @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        int beginIdx,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param filter
     * @param beginIdx
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportInSession")
    @ResponseWrapper(localName = "getAllScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportInSessionResponse")
    public JobInfosList getAllScheduledReportInSession(
        @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        JobFilterProperties filter,
        @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        int beginIdx,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobDetail
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledJobInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledJobInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledJobInfo")
    @ResponseWrapper(localName = "getScheduledJobInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledJobInfoResponse")
    public JobDetail getScheduledJobInfo(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobDetail
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledJobInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledJobInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledJobInfoInSession")
    @ResponseWrapper(localName = "getScheduledJobInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledJobInfoInSessionResponse")
    public JobDetail getScheduledJobInfoInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param filter
     * @param beginIdx
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReportHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportHistory")
    @ResponseWrapper(localName = "getAllScheduledReportHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportHistoryResponse")
    public JobInfosList getAllScheduledReportHistory(
        @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        JobFilterProperties filter,
        @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        int beginIdx,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param filter
     * @param beginIdx
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobInfosList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getAllScheduledReportHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getAllScheduledReportHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportHistoryInSession")
    @ResponseWrapper(localName = "getAllScheduledReportHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetAllScheduledReportHistoryInSessionResponse")
    public JobInfosList getAllScheduledReportHistoryInSession(
        @WebParam(name = "filter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        JobFilterProperties filter,
        @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        int beginIdx,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobOutputsList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportOutputInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportOutputInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportOutputInfo")
    @ResponseWrapper(localName = "getScheduledReportOutputInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportOutputInfoResponse")
    public JobOutputsList getScheduledReportOutputInfo(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobOutputsList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportOutputInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportOutputInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportOutputInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportOutputInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportOutputInfoInSessionResponse")
    public JobOutputsList getScheduledReportOutputInfoInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobOutputID
     * @param bipSessionToken
     * @return
     *     returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getDocumentDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getDocumentDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDocumentDataInSession")
    @ResponseWrapper(localName = "getDocumentDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetDocumentDataInSessionResponse")
    public byte[] getDocumentDataInSession(
        @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobOutputID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobOutputID
     * @param userID
     * @param password
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadDocumentDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadDocumentData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadDocumentData")
    @ResponseWrapper(localName = "downloadDocumentDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadDocumentDataResponse")
    public String downloadDocumentData(
        @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobOutputID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobOutputID
     * @param bipSessionToken
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadDocumentDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadDocumentDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadDocumentDataInSession")
    @ResponseWrapper(localName = "downloadDocumentDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadDocumentDataInSessionResponse")
    public String downloadDocumentDataInSession(
        @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobOutputID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getXMLDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getXMLData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetXMLData")
    @ResponseWrapper(localName = "getXMLDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetXMLDataResponse")
    public byte[] getXMLData(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns byte[]
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getXMLDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getXMLDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetXMLDataInSession")
    @ResponseWrapper(localName = "getXMLDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetXMLDataInSessionResponse")
    public byte[] getXMLDataInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadXMLDataReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadXMLData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadXMLData")
    @ResponseWrapper(localName = "downloadXMLDataResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadXMLDataResponse")
    public String downloadXMLData(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "downloadXMLDataInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "downloadXMLDataInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadXMLDataInSession")
    @ResponseWrapper(localName = "downloadXMLDataInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DownloadXMLDataInSessionResponse")
    public String downloadXMLDataInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param outputJobID
     * @param userID
     * @param password
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resendScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resendScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResendScheduledReport")
    @ResponseWrapper(localName = "resendScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResendScheduledReportResponse")
    public boolean resendScheduledReport(
        @WebParam(name = "outputJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String outputJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param outputJobID
     * @param bipSessionToken
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resendScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resendScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResendScheduledReportInSession")
    @ResponseWrapper(localName = "resendScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResendScheduledReportInSessionResponse")
    public boolean resendScheduledReportInSession(
        @WebParam(name = "outputJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String outputJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param instanceJobID
     * @param userID
     * @param password
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteJobHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteJobHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteJobHistory")
    @ResponseWrapper(localName = "deleteJobHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteJobHistoryResponse")
    public boolean deleteJobHistory(
        @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String instanceJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param instanceJobID
     * @param bipSessionToken
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteJobHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteJobHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteJobHistoryInSession")
    @ResponseWrapper(localName = "deleteJobHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteJobHistoryInSessionResponse")
    public boolean deleteJobHistoryInSession(
        @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String instanceJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param instanceJobID
     * @param userID
     * @param password
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "purgeJobHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "purgeJobHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.PurgeJobHistory")
    @ResponseWrapper(localName = "purgeJobHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.PurgeJobHistoryResponse")
    public boolean purgeJobHistory(
        @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String instanceJobID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param instanceJobID
     * @param bipSessionToken
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "purgeJobHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "purgeJobHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.PurgeJobHistoryInSession")
    @ResponseWrapper(localName = "purgeJobHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.PurgeJobHistoryInSessionResponse")
    public boolean purgeJobHistoryInSession(
        @WebParam(name = "instanceJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String instanceJobID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobOutputID
     * @param userID
     * @param password
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobOutputDeliverysList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportDeliveryInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportDeliveryInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportDeliveryInfo")
    @ResponseWrapper(localName = "getScheduledReportDeliveryInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportDeliveryInfoResponse")
    public JobOutputDeliverysList getScheduledReportDeliveryInfo(
        @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobOutputID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobOutputID
     * @param bipSessionToken
     * @return
     *     returns com.pelsavia.guisupport.reporting.bip11gr1.ss.JobOutputDeliverysList
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "getScheduledReportDeliveryInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "getScheduledReportDeliveryInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportDeliveryInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportDeliveryInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.GetScheduledReportDeliveryInfoInSessionResponse")
    public JobOutputDeliverysList getScheduledReportDeliveryInfoInSession(
        @WebParam(name = "jobOutputID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobOutputID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteSchedule")
    @ResponseWrapper(localName = "deleteScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteScheduleResponse")
    public boolean deleteSchedule(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "deleteScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "deleteScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteScheduleInSession")
    @ResponseWrapper(localName = "deleteScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.DeleteScheduleInSessionResponse")
    public boolean deleteScheduleInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resumeScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resumeSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResumeSchedule")
    @ResponseWrapper(localName = "resumeScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResumeScheduleResponse")
    public boolean resumeSchedule(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "resumeScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "resumeScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResumeScheduleInSession")
    @ResponseWrapper(localName = "resumeScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.ResumeScheduleInSessionResponse")
    public boolean resumeScheduleInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "suspendScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "suspendSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.SuspendSchedule")
    @ResponseWrapper(localName = "suspendScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.SuspendScheduleResponse")
    public boolean suspendSchedule(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns boolean
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "suspendScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "suspendScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.SuspendScheduleInSession")
    @ResponseWrapper(localName = "suspendScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.SuspendScheduleInSessionResponse")
    public boolean suspendScheduleInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param userID
     * @param password
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "cancelScheduleReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "cancelSchedule", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.CancelSchedule")
    @ResponseWrapper(localName = "cancelScheduleResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.CancelScheduleResponse")
    public String cancelSchedule(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String userID,
        @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String password)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

    /**
     * 
     * @param jobInstanceID
     * @param bipSessionToken
     * @return
     *     returns java.lang.String
     * @throws InvalidParametersException_Exception
     * @throws AccessDeniedException_Exception
     * @throws OperationFailedException_Exception
     */
    @WebMethod
    @WebResult(name = "cancelScheduleInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
    @RequestWrapper(localName = "cancelScheduleInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.CancelScheduleInSession")
    @ResponseWrapper(localName = "cancelScheduleInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2", className = "com.pelsavia.guisupport.reporting.bip11gr1.ss.CancelScheduleInSessionResponse")
    public String cancelScheduleInSession(
        @WebParam(name = "jobInstanceID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String jobInstanceID,
        @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v2")
        String bipSessionToken)
        throws AccessDeniedException_Exception, InvalidParametersException_Exception, OperationFailedException_Exception
    ;

}
