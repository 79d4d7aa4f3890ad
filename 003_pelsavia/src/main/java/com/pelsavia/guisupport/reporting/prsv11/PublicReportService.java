/*
 * Declares the Java contract for a remote SOAP reporting service. A JAX-WS client proxy built on
 * this interface turns each method call into a document/literal wrapped request and unmarshals the
 * wrapped response into the declared return type. Most operations come in two forms. One
 * authenticates with a userID and password on every call. The other is an InSession variant that
 * passes a bipSessionToken string in their place. Eight methods have no such pair. The interface
 * holds no state. Only the annotated element names, namespaces and wrapper class names bind each
 * method to the wire format, so they must stay in step with the service description.
 */
package com.pelsavia.guisupport.reporting.prsv11;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "PublicReportService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
@XmlSeeAlso({ObjectFactory.class})
public interface PublicReportService {


    // Takes only a session token and returns a boolean. It is one of the eight methods with no
    // credential-based twin. Server-side rejection arrives as one of the two declared checked
    // exceptions. A fault that maps to neither reaches the caller as an unchecked
    // WebServiceException from the proxy, so catching only the checked types does not cover every
    // failure path.
    @WebMethod
    @RequestWrapper(localName = "logout", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.Logout")
    @ResponseWrapper(localName = "logoutResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.LogoutResponse")
    @WebResult(name = "logoutReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean logout(
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception;

    // Sends an administrator's username and password together with the username to act as, and
    // returns a String. Only AccessDeniedException_Exception is declared as a checked failure. The
    // element names adminUsername, adminPassword and username come from the @WebParam annotations,
    // not the Java parameter names. Renaming the Java parameters changes nothing on the wire,
    // while editing an annotation name changes the request the server receives.
    @WebMethod
    @RequestWrapper(localName = "impersonate", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.Impersonate")
    @ResponseWrapper(localName = "impersonateResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ImpersonateResponse")
    @WebResult(name = "impersonateReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String impersonate(
            @WebParam(name = "adminUsername", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String adminUsername,
            @WebParam(name = "adminPassword", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String adminPassword,
            @WebParam(name = "username", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String username)
            throws AccessDeniedException_Exception;

    // Asks for the parameters of the report described by reportRequest, authenticating with userID
    // and password for this call only. In wrapped style a List result is carried as repeated
    // getReportParametersReturn elements inside the response wrapper, so the list keeps the order
    // those elements arrive in. The three checked exceptions separate refused access, rejected
    // input and a failure while performing the operation. The same trio recurs on most report and
    // schedule calls below.
    @WebMethod
    @RequestWrapper(localName = "getReportParameters", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportParameters")
    @ResponseWrapper(localName = "getReportParametersResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportParametersResponse")
    @WebResult(name = "getReportParametersReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<ParamNameValue> getReportParameters(
            @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ReportRequest reportRequest,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Creates a report named reportName under folderAbsolutePathURL from template bytes and XLIFF
    // bytes, returning a String. Under JAXB's default byte[] mapping both arrays travel
    // base64-encoded, at about four thirds of their size: a 300,000-byte template becomes about
    // 400,000 characters of element text. updateFlag is a primitive boolean, so it is always sent
    // and cannot be left unset. The XML names XLIFFFileName and XLIFFData differ in case from the
    // Java parameter names, and only the annotated names count on the wire.
    @WebMethod
    @RequestWrapper(localName = "createReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReport")
    @ResponseWrapper(localName = "createReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportResponse")
    @WebResult(name = "createReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String createReport(
            @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportName,
            @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePathURL,
            @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateFileName,
            @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] templateData,
            @WebParam(name = "XLIFFFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String xliffFileName,
            @WebParam(name = "XLIFFData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] xliffData,
            @WebParam(name = "updateFlag", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    boolean updateFlag,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Removes the report at reportAbsolutePath using per-call credentials and returns a boolean.
    // Its session twin, deleteReportInSession, is declared much further down rather than next to
    // it, so a change meant for both forms has to be made in two distant places. The boolean and
    // the checked exceptions are separate outcome channels, so a caller that only catches
    // exceptions does not see a false result.
    @WebMethod
    @RequestWrapper(localName = "deleteReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteReport")
    @ResponseWrapper(localName = "deleteReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteReportResponse")
    @WebResult(name = "deleteReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteReport(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Checks a userID and password and answers with a boolean, with no throws clause. Unlike
    // login, a refusal cannot arrive here as a checked exception. Any SOAP fault the server sends
    // surfaces as an unchecked WebServiceException, typically its SOAPFaultException subtype. Code
    // that wants a plain yes or no should therefore still guard against runtime exceptions around
    // this call.
    @WebMethod
    @RequestWrapper(localName = "validateLogin", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ValidateLogin")
    @ResponseWrapper(localName = "validateLoginResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ValidateLoginResponse")
    @WebResult(name = "validateLoginReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean validateLogin(
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password);

    // Exchanges a userID and password for a String and declares only
    // AccessDeniedException_Exception. The InSession methods and logout all take a String named
    // bipSessionToken, but no type in this interface links that parameter to login's result. Which
    // value belongs there is settled by the server's contract. Holding a token lets a caller avoid
    // sending credentials on every call, at the cost of tracking when it stops being accepted.
    @WebMethod
    @RequestWrapper(localName = "login", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.Login")
    @ResponseWrapper(localName = "loginResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.LoginResponse")
    @WebResult(name = "loginReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String login(
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception;

    // Takes no arguments and returns a String, so its request wrapper has no child elements and
    // the call carries neither credentials nor a token. No checked exception is declared, so any
    // fault reaches the caller unchecked from the proxy.
    @WebMethod
    @RequestWrapper(localName = "getSecurityModel", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetSecurityModel")
    @ResponseWrapper(localName = "getSecurityModelResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetSecurityModelResponse")
    @WebResult(name = "getSecurityModelReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String getSecurityModel();

    // Has no inputs and no declared exceptions. The return type is a primitive int, so the result
    // can never be null and there is no absent-value case to handle. The unit of the interval is
    // not stated anywhere in this interface, so callers must not assume seconds or milliseconds
    // from the signature alone.
    @WebMethod
    @RequestWrapper(localName = "getBIPHTTPSessionInterval", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetBIPHTTPSessionInterval")
    @ResponseWrapper(localName = "getBIPHTTPSessionIntervalResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetBIPHTTPSessionIntervalResponse")
    @WebResult(name = "getBIPHTTPSessionIntervalReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public int getBIPHTTPSessionInterval();

    // Runs the report described by reportRequest with per-call credentials and returns a
    // ReportResponse. The whole ReportRequest is marshalled through JAXB into the runReport
    // wrapper, so every property JAXB maps on it travels with the request. Types reachable only
    // through it must be in the JAXB context, which the @XmlSeeAlso on the interface supplies via
    // ObjectFactory. A caller that moves to the session form keeps the same request and response
    // types.
    @WebMethod
    @RequestWrapper(localName = "runReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RunReport")
    @ResponseWrapper(localName = "runReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RunReportResponse")
    @WebResult(name = "runReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public ReportResponse runReport(
            @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ReportRequest reportRequest,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Runs a report like runReport, but authenticates with bipSessionToken instead of userID and
    // password, so it takes two parameters instead of three. The ReportRequest and ReportResponse
    // types and the three declared exceptions are identical. Switching a caller between the two
    // forms changes only how it authenticates; code that builds the request or reads the response
    // needs no change.
    @WebMethod
    @RequestWrapper(localName = "runReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RunReportInSession")
    @ResponseWrapper(localName = "runReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RunReportInSessionResponse")
    @WebResult(name = "runReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public ReportResponse runReportInSession(
            @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ReportRequest reportRequest,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Fetches the ReportDefinition stored at reportAbsolutePath, authenticating per call. The
    // result has the same type that updateReportDefinition accepts as newReportDefn, so a
    // read-modify-write cycle is possible: fetch the definition, change fields, and send it back
    // under the same path. Nothing in this interface locks the report between the two calls.
    @WebMethod
    @RequestWrapper(localName = "getReportDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportDefinition")
    @ResponseWrapper(localName = "getReportDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportDefinitionResponse")
    @WebResult(name = "getReportDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public ReportDefinition getReportDefinition(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Returns the same ReportDefinition type as getReportDefinition, with bipSessionToken
    // replacing the credential pair. A definition read this way can be written back through either
    // updateReportDefinition or updateReportDefinitionInSession, because both accept this type.
    // The declared failure types match the credential form exactly.
    @WebMethod
    @RequestWrapper(localName = "getReportDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportDefinitionInSession")
    @ResponseWrapper(localName = "getReportDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportDefinitionInSessionResponse")
    @WebResult(name = "getReportDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public ReportDefinition getReportDefinitionInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of getReportParameters. It takes the same ReportRequest but a token instead of
    // userID and password, and returns the same List of ParamNameValue. Its result elements are
    // named getReportParametersInSessionReturn, distinct from the credential form's return
    // element. Each wrapper class named here must therefore produce that exact element name, or
    // the response cannot be matched.
    @WebMethod
    @RequestWrapper(localName = "getReportParametersInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportParametersInSession")
    @ResponseWrapper(localName = "getReportParametersInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetReportParametersInSessionResponse")
    @WebResult(name = "getReportParametersInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<ParamNameValue> getReportParametersInSession(
            @WebParam(name = "reportRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ReportRequest reportRequest,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Looks up template parameters with two strings instead of a ReportRequest object: the report
    // path and a templateID within that report. It returns the same List of ParamNameValue element
    // type as the report-level parameter calls. A caller can therefore process both results with
    // the same code, while each call addresses its target differently.
    @WebMethod
    @RequestWrapper(localName = "getTemplateParameters", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetTemplateParameters")
    @ResponseWrapper(localName = "getTemplateParametersResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetTemplateParametersResponse")
    @WebResult(name = "getTemplateParametersReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<ParamNameValue> getTemplateParameters(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "templateID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of getTemplateParameters. reportAbsolutePath and templateID come first and
    // bipSessionToken last, so the token takes the place of the credential pair at the end of the
    // argument list. The result type and the three checked exceptions are unchanged from the
    // credential form.
    @WebMethod
    @RequestWrapper(localName = "getTemplateParametersInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetTemplateParametersInSession")
    @ResponseWrapper(localName = "getTemplateParametersInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetTemplateParametersInSessionResponse")
    @WebResult(name = "getTemplateParametersInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<ParamNameValue> getTemplateParametersInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "templateID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Lists the items under folderAbsolutePath as a List of ItemData, authenticating per call.
    // Each entry arrives as a repeated getFolderContentsReturn element, so the list holds as many
    // entries as the response carries and keeps their order. The parameter is named
    // folderAbsolutePath here, while the create calls use folderAbsolutePathURL. The two element
    // names are distinct on the wire and must not be unified.
    @WebMethod
    @RequestWrapper(localName = "getFolderContents", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetFolderContents")
    @ResponseWrapper(localName = "getFolderContentsResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetFolderContentsResponse")
    @WebResult(name = "getFolderContentsReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<ItemData> getFolderContents(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of getFolderContents. It takes the folder path and a token, and returns the
    // same List of ItemData. Apart from the authentication argument, its signature and declared
    // failures mirror the credential form, so folder-browsing code can switch between them by
    // changing only how the call authenticates.
    @WebMethod
    @RequestWrapper(localName = "getFolderContentsInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetFolderContentsInSession")
    @ResponseWrapper(localName = "getFolderContentsInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetFolderContentsInSessionResponse")
    @WebResult(name = "getFolderContentsInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<ItemData> getFolderContentsInSession(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Takes only userID and password, with no request object or path, and returns a
    // DeliveryServiceDefinition. It is one of the few credential calls that declares
    // AccessDeniedException_Exception alone. Invalid-parameter and operation failures are
    // therefore not checked exceptions here and would arrive unchecked through the proxy.
    @WebMethod
    @RequestWrapper(localName = "getDeliveryServiceDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetDeliveryServiceDefinition")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetDeliveryServiceDefinitionResponse")
    @WebResult(name = "getDeliveryServiceDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public DeliveryServiceDefinition getDeliveryServiceDefinition(
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception;

    // Session form of getDeliveryServiceDefinition. It takes bipSessionToken as its only argument,
    // which it shares with logout as a call whose sole input is the token. Like its twin, it
    // declares only AccessDeniedException_Exception, so every other server fault surfaces as an
    // unchecked exception.
    @WebMethod
    @RequestWrapper(localName = "getDeliveryServiceDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetDeliveryServiceDefinitionInSession")
    @ResponseWrapper(localName = "getDeliveryServiceDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetDeliveryServiceDefinitionInSessionResponse")
    @WebResult(name = "getDeliveryServiceDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public DeliveryServiceDefinition getDeliveryServiceDefinitionInSession(
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception;

    // Submits a DeliveryRequest with per-call credentials and returns a String. The request object
    // is marshalled whole into the deliveryService wrapper, and its element type must be known to
    // the JAXB context, as with ReportRequest. All three checked exceptions are declared, unlike
    // the delivery-definition lookups above, which declare only access denial.
    @WebMethod
    @RequestWrapper(localName = "deliveryService", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeliveryService")
    @ResponseWrapper(localName = "deliveryServiceResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeliveryServiceResponse")
    @WebResult(name = "deliveryServiceReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String deliveryService(
            @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    DeliveryRequest deliveryRequest,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of deliveryService. It takes the same DeliveryRequest and a token instead of
    // userID and password, returning a String. The declared failures are the full trio, so callers
    // moving from the credential form keep the same catch blocks.
    @WebMethod
    @RequestWrapper(localName = "deliveryServiceInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeliveryServiceInSession")
    @ResponseWrapper(localName = "deliveryServiceInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeliveryServiceInSessionResponse")
    @WebResult(name = "deliveryServiceInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String deliveryServiceInSession(
            @WebParam(name = "deliveryRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    DeliveryRequest deliveryRequest,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Submits a ScheduleRequest with per-call credentials and returns a String. The scheduled-job
    // operations below all name their target with a String scheduledJobID. This interface does not
    // type-link that parameter to this return value, so whether one becomes the other is a matter
    // of the server's contract, not of anything declared here.
    @WebMethod
    @RequestWrapper(localName = "scheduleReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ScheduleReport")
    @ResponseWrapper(localName = "scheduleReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ScheduleReportResponse")
    @WebResult(name = "scheduleReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String scheduleReport(
            @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ScheduleRequest scheduleRequest,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of scheduleReport. It takes the ScheduleRequest and a token and returns a
    // String. Its failure declarations match the credential form.
    @WebMethod
    @RequestWrapper(localName = "scheduleReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ScheduleReportInSession")
    @ResponseWrapper(localName = "scheduleReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ScheduleReportInSessionResponse")
    @WebResult(name = "scheduleReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String scheduleReportInSession(
            @WebParam(name = "scheduleRequest", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ScheduleRequest scheduleRequest,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Answers with a boolean whether access to the report at reportAbsolutePath is granted to the
    // given credentials. It declares only InvalidParametersException_Exception. It has no checked
    // access-denied exception, even though it checks access, so the answer comes back through the
    // boolean. Any other server fault would surface unchecked.
    @WebMethod
    @RequestWrapper(localName = "hasReportAccess", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.HasReportAccess")
    @ResponseWrapper(localName = "hasReportAccessResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.HasReportAccessResponse")
    @WebResult(name = "hasReportAccessReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean hasReportAccess(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws InvalidParametersException_Exception;

    // Session form of hasReportAccess. It takes the report path and a token, returns a boolean,
    // and likewise declares only InvalidParametersException_Exception. Code checking access with
    // either form handles the same single checked exception.
    @WebMethod
    @RequestWrapper(localName = "hasReportAccessInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.HasReportAccessInSession")
    @ResponseWrapper(localName = "hasReportAccessInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.HasReportAccessInSessionResponse")
    @WebResult(name = "hasReportAccessInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean hasReportAccessInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws InvalidParametersException_Exception;

    // Returns a boolean for whether a report exists at reportAbsolutePath, authenticating per
    // call. The only checked failure is AccessDeniedException_Exception, the reverse of
    // hasReportAccess, which declares only invalid parameters. A caller combining the two checks
    // needs different catch clauses for each.
    @WebMethod
    @RequestWrapper(localName = "isReportExist", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsReportExist")
    @ResponseWrapper(localName = "isReportExistResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsReportExistResponse")
    @WebResult(name = "isReportExistReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean isReportExist(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception;

    // Session form of isReportExist. It takes the path and a token and returns a boolean. Like the
    // credential form, it declares only AccessDeniedException_Exception as a checked failure.
    @WebMethod
    @RequestWrapper(localName = "isReportExistInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsReportExistInSession")
    @ResponseWrapper(localName = "isReportExistInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsReportExistInSessionResponse")
    @WebResult(name = "isReportExistInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean isReportExistInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception;

    // Returns a boolean for whether a folder exists at folderAbsolutePath, with per-call
    // credentials. Its shape and declared failure match isReportExist exactly, with the folder
    // element in place of the report path element, so the two checks can be handled by the same
    // calling pattern.
    @WebMethod
    @RequestWrapper(localName = "isFolderExist", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsFolderExist")
    @ResponseWrapper(localName = "isFolderExistResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsFolderExistResponse")
    @WebResult(name = "isFolderExistReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean isFolderExist(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception;

    // Session form of isFolderExist. It takes the folder path and a token, returns a boolean, and
    // declares only AccessDeniedException_Exception.
    @WebMethod
    @RequestWrapper(localName = "isFolderExistInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsFolderExistInSession")
    @ResponseWrapper(localName = "isFolderExistInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.IsFolderExistInSessionResponse")
    @WebResult(name = "isFolderExistInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean isFolderExistInSession(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception;

    // Returns a single JobStatus for one scheduledJobID, authenticating per call. For several
    // jobs, getListOfScheduledReportsStatus does the same in one round trip. Ten jobs checked here
    // cost ten requests, each carrying the credentials again.
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportStatus", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportStatus")
    @ResponseWrapper(localName = "getScheduledReportStatusResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportStatusResponse")
    @WebResult(name = "getScheduledReportStatusReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public JobStatus getScheduledReportStatus(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of getScheduledReportStatus. It takes one job id and a token and returns one
    // JobStatus. It declares the same three checked exceptions.
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportStatusInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportStatusInSession")
    @ResponseWrapper(localName = "getScheduledReportStatusInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportStatusInSessionResponse")
    @WebResult(name = "getScheduledReportStatusInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public JobStatus getScheduledReportStatusInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Batches status lookups: each String in scheduledJobIDs becomes a repeated scheduledJobIDs
    // element in the request, so three ids produce three elements, and a List of JobStatus comes
    // back. Nothing in the signature ties the position of a status to the position of its id. Code
    // that pairs results with inputs should match them by content rather than by index, unless the
    // server guarantees the order.
    @WebMethod
    @RequestWrapper(localName = "getListOfScheduledReportsStatus", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetListOfScheduledReportsStatus")
    @ResponseWrapper(localName = "getListOfScheduledReportsStatusResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetListOfScheduledReportsStatusResponse")
    @WebResult(name = "getListOfScheduledReportsStatusReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<JobStatus> getListOfScheduledReportsStatus(
            @WebParam(name = "scheduledJobIDs", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    List<String> scheduledJobIDs,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of the batched status lookup. It takes the list of job ids and a token and
    // returns a List of JobStatus. Its failures mirror the credential form.
    @WebMethod
    @RequestWrapper(localName = "getListOfScheduledReportsStatusInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetListOfScheduledReportsStatusInSession")
    @ResponseWrapper(localName = "getListOfScheduledReportsStatusInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetListOfScheduledReportsStatusInSessionResponse")
    @WebResult(name = "getListOfScheduledReportsStatusInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<JobStatus> getListOfScheduledReportsStatusInSession(
            @WebParam(name = "scheduledJobIDs", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    List<String> scheduledJobIDs,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Returns a List of JobInfo for a single scheduledJobID, so one id can yield several entries.
    // Here viewByFilter comes after userID and password, not before them. Call sites that pass
    // positional arguments must follow this order; the XML element names, not the Java order,
    // decide what the server sees.
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportInfo")
    @ResponseWrapper(localName = "getScheduledReportInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportInfoResponse")
    @WebResult(name = "getScheduledReportInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<JobInfo> getScheduledReportInfo(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password,
            @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String viewByFilter)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Unlike every other session method, this one takes both a bipSessionToken and a userID, with
    // the token second and userID third, before viewByFilter. A caller switching from
    // getScheduledReportInfo therefore cannot simply drop the credential pair. It must keep a
    // userID and insert the token ahead of it.
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportInfoInSessionResponse")
    @WebResult(name = "getScheduledReportInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<JobInfo> getScheduledReportInfoInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String viewByFilter)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Returns a List of JobHistoryInfo for one scheduledJobID, with per-call credentials, a
    // viewByFilter string and a primitive boolean bDownloadReport. Being primitive,
    // bDownloadReport is always sent; a caller who does not mean to set it still sends false.
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportHistoryInfo", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportHistoryInfo")
    @ResponseWrapper(localName = "getScheduledReportHistoryInfoResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportHistoryInfoResponse")
    @WebResult(name = "getScheduledReportHistoryInfoReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<JobHistoryInfo> getScheduledReportHistoryInfo(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password,
            @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String viewByFilter,
            @WebParam(name = "bDownloadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    boolean bDownloadReport)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of the history lookup. Like getScheduledReportInfoInSession, it takes both the
    // token and a userID, in that order, followed by viewByFilter and bDownloadReport. Call sites
    // must supply all five arguments in this sequence.
    @WebMethod
    @RequestWrapper(localName = "getScheduledReportHistoryInfoInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportHistoryInfoInSession")
    @ResponseWrapper(localName = "getScheduledReportHistoryInfoInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.GetScheduledReportHistoryInfoInSessionResponse")
    @WebResult(name = "getScheduledReportHistoryInfoInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public List<JobHistoryInfo> getScheduledReportHistoryInfoInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "viewByFilter", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String viewByFilter,
            @WebParam(name = "bDownloadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    boolean bDownloadReport)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Suspends the job named by scheduledJobID using per-call credentials and returns a boolean.
    // resumeScheduledReport takes exactly the same arguments, so the suspend-and-resume pair can
    // share one argument-building path, differing only in the method invoked.
    @WebMethod
    @RequestWrapper(localName = "suspendScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.SuspendScheduledReport")
    @ResponseWrapper(localName = "suspendScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.SuspendScheduledReportResponse")
    @WebResult(name = "suspendScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean suspendScheduledReport(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of suspendScheduledReport. It takes a job id and a token and returns a boolean,
    // with the standard three checked exceptions.
    @WebMethod
    @RequestWrapper(localName = "suspendScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.SuspendScheduledReportInSession")
    @ResponseWrapper(localName = "suspendScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.SuspendScheduledReportInSessionResponse")
    @WebResult(name = "suspendScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean suspendScheduledReportInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Resumes the job named by scheduledJobID with per-call credentials and returns a boolean. Its
    // signature is identical to suspendScheduledReport. A mistaken call to one for the other
    // compiles without complaint, so the method name is the only guard.
    @WebMethod
    @RequestWrapper(localName = "resumeScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ResumeScheduledReport")
    @ResponseWrapper(localName = "resumeScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ResumeScheduledReportResponse")
    @WebResult(name = "resumeScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean resumeScheduledReport(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of resumeScheduledReport. It takes a job id and a token, returns a boolean, and
    // declares the same failures as its credential twin.
    @WebMethod
    @RequestWrapper(localName = "resumeScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ResumeScheduledReportInSession")
    @ResponseWrapper(localName = "resumeScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.ResumeScheduledReportInSessionResponse")
    @WebResult(name = "resumeScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean resumeScheduledReportInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Deletes the job named by scheduledJobID with per-call credentials and returns a boolean.
    // deleteScheduledReportHistory has an identical parameter list, so the compiler cannot catch a
    // call to one where the other was meant.
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReport")
    @ResponseWrapper(localName = "deleteScheduledReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportResponse")
    @WebResult(name = "deleteScheduledReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteScheduledReport(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of deleteScheduledReport. It takes a job id and a token and returns a boolean.
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportInSession")
    @ResponseWrapper(localName = "deleteScheduledReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportInSessionResponse")
    @WebResult(name = "deleteScheduledReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteScheduledReportInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Deletes history for the job named by scheduledJobID with per-call credentials and returns a
    // boolean. Its arguments mirror deleteScheduledReport, so the method name alone decides which
    // of the two operations runs on the server.
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReportHistory", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportHistory")
    @ResponseWrapper(localName = "deleteScheduledReportHistoryResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportHistoryResponse")
    @WebResult(name = "deleteScheduledReportHistoryReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteScheduledReportHistory(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of deleteScheduledReportHistory. It takes the job id and a token and returns a
    // boolean, with the same declared failures.
    @WebMethod
    @RequestWrapper(localName = "deleteScheduledReportHistoryInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportHistoryInSession")
    @ResponseWrapper(localName = "deleteScheduledReportHistoryInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteScheduledReportHistoryInSessionResponse")
    @WebResult(name = "deleteScheduledReportHistoryInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteScheduledReportHistoryInSession(
            @WebParam(name = "scheduledJobID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String scheduledJobID,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of createReport, with eight parameters; bipSessionToken replaces the credential
    // pair at the end. The template and XLIFF byte arrays are sent base64-encoded in the same SOAP
    // body. Combined payload size therefore grows by about a third over the raw bytes: 90,000
    // bytes of template plus 30,000 bytes of XLIFF become about 160,000 characters of encoded
    // text.
    @WebMethod
    @RequestWrapper(localName = "createReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportInSession")
    @ResponseWrapper(localName = "createReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportInSessionResponse")
    @WebResult(name = "createReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String createReportInSession(
            @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportName,
            @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePathURL,
            @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateFileName,
            @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] templateData,
            @WebParam(name = "XLIFFFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String xliffFileName,
            @WebParam(name = "XLIFFData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] xliffData,
            @WebParam(name = "updateFlag", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    boolean updateFlag,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Replaces the definition at a report path with newReportDefn, with per-call credentials, and
    // returns a boolean. The path element here is named reportAbsPath, not reportAbsolutePath as
    // in the other report calls. Aligning the annotation with the others would change the element
    // the server receives, so the name must stay as written.
    @WebMethod
    @RequestWrapper(localName = "updateReportDefinition", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UpdateReportDefinition")
    @ResponseWrapper(localName = "updateReportDefinitionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UpdateReportDefinitionResponse")
    @WebResult(name = "updateReportDefinitionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean updateReportDefinition(
            @WebParam(name = "reportAbsPath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsPath,
            @WebParam(name = "newReportDefn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ReportDefinition newReportDefn,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of updateReportDefinition. It uses the same reportAbsPath element name and the
    // same ReportDefinition type, with a token as the third argument. A ReportDefinition fetched
    // through either getReportDefinition form can be passed straight in.
    @WebMethod
    @RequestWrapper(localName = "updateReportDefinitionInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UpdateReportDefinitionInSession")
    @ResponseWrapper(localName = "updateReportDefinitionInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UpdateReportDefinitionInSessionResponse")
    @WebResult(name = "updateReportDefinitionInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean updateReportDefinitionInSession(
            @WebParam(name = "reportAbsPath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsPath,
            @WebParam(name = "newReportDefn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    ReportDefinition newReportDefn,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Creates a folder at folderAbsolutePath with per-call credentials and returns a String rather
    // than a boolean. Code written against the boolean-returning calls cannot read success the
    // same way here. The caller must interpret the returned text instead.
    @WebMethod
    @RequestWrapper(localName = "createReportFolder", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportFolder")
    @ResponseWrapper(localName = "createReportFolderResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportFolderResponse")
    @WebResult(name = "createReportFolderReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String createReportFolder(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of createReportFolder. It takes the folder path and a token and returns a
    // String, with the same three checked exceptions.
    @WebMethod
    @RequestWrapper(localName = "createReportFolderInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportFolderInSession")
    @ResponseWrapper(localName = "createReportFolderInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.CreateReportFolderInSessionResponse")
    @WebResult(name = "createReportFolderInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String createReportFolderInSession(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Uploads a template file for the report at reportAbsolutePath, giving its name and bytes, and
    // returns a boolean. The whole templateData array is held in memory and sent in one SOAP body.
    // Its size is bounded by what the client and server accept for a single message, not by
    // anything declared here.
    @WebMethod
    @RequestWrapper(localName = "uploadTemplateForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadTemplateForReport")
    @ResponseWrapper(localName = "uploadTemplateForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadTemplateForReportResponse")
    @WebResult(name = "uploadTemplateForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean uploadTemplateForReport(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateFileName,
            @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] templateData,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of uploadTemplateForReport. It takes the path, file name, bytes and a token,
    // and returns a boolean. The byte array is encoded the same way as in the credential form.
    @WebMethod
    @RequestWrapper(localName = "uploadTemplateForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadTemplateForReportInSession")
    @ResponseWrapper(localName = "uploadTemplateForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadTemplateForReportInSessionResponse")
    @WebResult(name = "uploadTemplateForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean uploadTemplateForReportInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateFileName,
            @WebParam(name = "templateData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] templateData,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Removes a template from the report at reportAbsolutePath, naming it by templateFileName, the
    // same element used when uploading. The template is identified by file name here, while
    // getTemplateParameters takes a templateID. Callers must use whichever identifier each
    // operation declares.
    @WebMethod
    @RequestWrapper(localName = "removeTemplateForReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RemoveTemplateForReport")
    @ResponseWrapper(localName = "removeTemplateForReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RemoveTemplateForReportResponse")
    @WebResult(name = "removeTemplateForReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean removeTemplateForReport(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateFileName,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of removeTemplateForReport. It takes the report path, the template file name
    // and a token, and returns a boolean.
    @WebMethod
    @RequestWrapper(localName = "removeTemplateForReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RemoveTemplateForReportInSession")
    @ResponseWrapper(localName = "removeTemplateForReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.RemoveTemplateForReportInSessionResponse")
    @WebResult(name = "removeTemplateForReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean removeTemplateForReportInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "templateFileName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String templateFileName,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Sends one piece of data under a fileID, as a byte array and also as a String, and returns a
    // String. It takes neither credentials nor a token, so nothing in this signature authenticates
    // the call. Its only checked failure is OperationFailedException_Exception, so access or
    // parameter problems would arrive unchecked.
    @WebMethod
    @RequestWrapper(localName = "uploadReportDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadReportDataChunk")
    @ResponseWrapper(localName = "uploadReportDataChunkResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadReportDataChunkResponse")
    @WebResult(name = "uploadReportDataChunkReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String uploadReportDataChunk(
            @WebParam(name = "fileID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String fileID,
            @WebParam(name = "reportDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] reportDataChunk,
            @WebParam(name = "reportRawDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportRawDataChunk)
            throws OperationFailedException_Exception;

    // Reads part of the data stored under fileID, starting at beginIdx and asking for size units,
    // returning a ReportDataChunk. To read 1,000,000 bytes in 262,144-byte pieces, a caller passes
    // beginIdx 0, 262144, 524288 and 786432; the last request asks past the end. Both arguments
    // are int, so an offset above 2,147,483,647 cannot be expressed. Computing beginIdx plus size
    // near that limit overflows in Java. Like the upload call, it takes no credentials or token.
    @WebMethod
    @RequestWrapper(localName = "downloadReportDataChunk", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DownloadReportDataChunk")
    @ResponseWrapper(localName = "downloadReportDataChunkResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DownloadReportDataChunkResponse")
    @WebResult(name = "downloadReportDataChunkReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public ReportDataChunk downloadReportDataChunk(
            @WebParam(name = "fileID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String fileID,
            @WebParam(name = "beginIdx", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    int beginIdx,
            @WebParam(name = "size", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    int size)
            throws OperationFailedException_Exception;

    // Uploads a zipped report package as reportZippedData under reportName in
    // folderAbsolutePathURL, with per-call credentials, and returns a String. The archive is one
    // byte array sent base64-encoded in a single request. Its size is not split into pieces the
    // way the chunk calls split data.
    @WebMethod
    @RequestWrapper(localName = "uploadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadReport")
    @ResponseWrapper(localName = "uploadReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadReportResponse")
    @WebResult(name = "uploadReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String uploadReport(
            @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportName,
            @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePathURL,
            @WebParam(name = "reportZippedData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] reportZippedData,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of uploadReport. It takes the name, folder, zipped bytes and a token, and
    // returns a String. It declares the same failures as the credential form.
    @WebMethod
    @RequestWrapper(localName = "uploadReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadReportInSession")
    @ResponseWrapper(localName = "uploadReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.UploadReportInSessionResponse")
    @WebResult(name = "uploadReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public String uploadReportInSession(
            @WebParam(name = "reportName", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportName,
            @WebParam(name = "folderAbsolutePathURL", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePathURL,
            @WebParam(name = "reportZippedData", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    byte[] reportZippedData,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session twin of deleteReport, declared apart from it. It takes the report path and a token
    // and returns a boolean. Changes to deletion handling must be mirrored in both places.
    @WebMethod
    @RequestWrapper(localName = "deleteReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteReportInSession")
    @ResponseWrapper(localName = "deleteReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteReportInSessionResponse")
    @WebResult(name = "deleteReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteReportInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Deletes the folder at folderAbsolutePath with per-call credentials and returns a boolean.
    // The signature says nothing about whether a non-empty folder is accepted, so callers must
    // rely on the result and the declared exceptions to learn the outcome.
    @WebMethod
    @RequestWrapper(localName = "deleteFolder", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteFolder")
    @ResponseWrapper(localName = "deleteFolderResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteFolderResponse")
    @WebResult(name = "deleteFolderReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteFolder(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of deleteFolder. It takes the folder path and a token and returns a boolean.
    @WebMethod
    @RequestWrapper(localName = "deleteFolderInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteFolderInSession")
    @ResponseWrapper(localName = "deleteFolderInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DeleteFolderInSessionResponse")
    @WebResult(name = "deleteFolderInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public boolean deleteFolderInSession(
            @WebParam(name = "folderAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String folderAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Returns the report at reportAbsolutePath as a single byte array, authenticating per call.
    // The entire content arrives in one response and is held in memory at once, unlike
    // downloadReportDataChunk, which reads a fileID's data in caller-sized pieces.
    @WebMethod
    @RequestWrapper(localName = "downloadReport", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DownloadReport")
    @ResponseWrapper(localName = "downloadReportResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DownloadReportResponse")
    @WebResult(name = "downloadReportReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public byte[] downloadReport(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "userID", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String userID,
            @WebParam(name = "password", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String password)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

    // Session form of downloadReport. It takes the report path and a token and returns the whole
    // content as one byte array, with the same three checked exceptions.
    @WebMethod
    @RequestWrapper(localName = "downloadReportInSession", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DownloadReportInSession")
    @ResponseWrapper(localName = "downloadReportInSessionResponse", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", className = "com.pelsavia.guisupport.reporting.prsv11.DownloadReportInSessionResponse")
    @WebResult(name = "downloadReportInSessionReturn", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
    public byte[] downloadReportInSession(
            @WebParam(name = "reportAbsolutePath", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String reportAbsolutePath,
            @WebParam(name = "bipSessionToken", targetNamespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService")
                    String bipSessionToken)
            throws AccessDeniedException_Exception, InvalidParametersException_Exception,
            OperationFailedException_Exception;

}
