package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EMailDeliveryOption", propOrder = {"emailTo", "emailCC", "emailBCC", "emailReplyTo", "emailFrom", "emailSubject", "emailBody", "emailServerName"})
public class EMailDeliveryOption {

    // Elements are written in propOrder's sequence, not in declaration order. Renaming a field
    // means renaming its propOrder entry too, or the JAXB context fails.
    protected String emailTo;
    protected String emailCC;
    protected String emailBCC;
    protected String emailReplyTo;
    protected String emailFrom;
    protected String emailSubject;
    protected String emailBody;
    protected String emailServerName;

    public String getEmailTo() {
        return emailTo;
    }

    public void setEmailTo(String value) {
        this.emailTo = value;
    }

    public String getEmailCC() {
        return emailCC;
    }

    public void setEmailCC(String value) {
        this.emailCC = value;
    }

    public String getEmailBCC() {
        return emailBCC;
    }

    public void setEmailBCC(String value) {
        this.emailBCC = value;
    }

    public String getEmailReplyTo() {
        return emailReplyTo;
    }

    public void setEmailReplyTo(String value) {
        this.emailReplyTo = value;
    }

    // emailFrom and emailServerName have setters only, so callers can send them but cannot read
    // them back from this object.
    public void setEmailFrom(String value) {
        this.emailFrom = value;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public void setEmailSubject(String value) {
        this.emailSubject = value;
    }

    public String getEmailBody() {
        return emailBody;
    }

    public void setEmailBody(String value) {
        this.emailBody = value;
    }

    public void setEmailServerName(String value) {
        this.emailServerName = value;
    }

}
