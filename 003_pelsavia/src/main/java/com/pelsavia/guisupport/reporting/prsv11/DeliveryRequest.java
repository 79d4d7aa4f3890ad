package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryRequest", propOrder = {"emailOption"})
public class DeliveryRequest {

    // JAXB binds this field directly because access is by field. Its name must match the propOrder
    // entry, or the context fails to build.
    protected EMailDeliveryOption emailOption;

    public EMailDeliveryOption getEmailOption() {
        return emailOption;
    }

    public void setEmailOption(EMailDeliveryOption value) {
        this.emailOption = value;
    }

}
