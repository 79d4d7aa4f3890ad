package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EMailDeliveryOption", propOrder = {"emailTo", "emailCC", "emailBCC", "emailReplyTo", "emailFrom", "emailSubject", "emailBody", "emailServerName"})
public class EMailDeliveryOption {

    // Elements are sent in propOrder order, so reordering that list changes the sequence the
    // service receives.
    protected String emailTo;
    protected String emailCC;
    protected String emailBCC;
    protected String emailReplyTo;
    protected String emailFrom;
    protected String emailSubject;
    protected String emailBody;
    protected String emailServerName;

    // Setters only. Values are stored as given, with no checks or splitting, and fields left null
    // are omitted from the request.
    public void setEmailTo(String value) {
        this.emailTo = value;
    }

    public void setEmailCC(String value) {
        this.emailCC = value;
    }

    public void setEmailBCC(String value) {
        this.emailBCC = value;
    }

    public void setEmailReplyTo(String value) {
        this.emailReplyTo = value;
    }

    public void setEmailFrom(String value) {
        this.emailFrom = value;
    }

    public void setEmailSubject(String value) {
        this.emailSubject = value;
    }

    public void setEmailBody(String value) {
        this.emailBody = value;
    }

    public void setEmailServerName(String value) {
        this.emailServerName = value;
    }

}
