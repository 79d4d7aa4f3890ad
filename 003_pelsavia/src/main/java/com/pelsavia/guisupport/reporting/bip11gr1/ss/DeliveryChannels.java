package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type. Holds only the values that the report service wrappers read or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryChannels", propOrder = {"emailOptions"})
public class DeliveryChannels {

    // Only email delivery is mapped here. A null value leaves the element out of the request.
    protected ArrayOfEMailDeliveryOption emailOptions;

    public void setEmailOptions(ArrayOfEMailDeliveryOption value) {
        this.emailOptions = value;
    }

}
