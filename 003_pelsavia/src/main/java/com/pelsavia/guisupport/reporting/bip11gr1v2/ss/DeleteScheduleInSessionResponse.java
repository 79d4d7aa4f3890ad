package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="deleteScheduleInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "deleteScheduleInSessionReturn"
})
@XmlRootElement(name = "deleteScheduleInSessionResponse")
public class DeleteScheduleInSessionResponse {

    // This is a primitive boolean, so if the reply omits the element, unmarshalling leaves the
    // default false. A false result and a missing element look the same. The value is always
    // written when marshalling, even if it was never set.
    protected boolean deleteScheduleInSessionReturn;

    /**
     * Gets the value of the deleteScheduleInSessionReturn property.
     *
     */
    public boolean isDeleteScheduleInSessionReturn() {
        return deleteScheduleInSessionReturn;
    }

    /**
     * Sets the value of the deleteScheduleInSessionReturn property.
     *
     */
    public void setDeleteScheduleInSessionReturn(boolean value) {
        this.deleteScheduleInSessionReturn = value;
    }

}
