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
 *         &lt;element name="deleteJobHistoryInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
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
    "deleteJobHistoryInSessionReturn"
})
@XmlRootElement(name = "deleteJobHistoryInSessionResponse")
public class DeleteJobHistoryInSessionResponse {

    // This is a primitive boolean, so if the reply omits the element, unmarshalling leaves the
    // default false. A false result and a missing element then look the same. The value is also
    // always written when marshalling, even if it was never set.
    protected boolean deleteJobHistoryInSessionReturn;

    /**
     * Gets the value of the deleteJobHistoryInSessionReturn property.
     *
     */
    public boolean isDeleteJobHistoryInSessionReturn() {
        return deleteJobHistoryInSessionReturn;
    }

    /**
     * Sets the value of the deleteJobHistoryInSessionReturn property.
     *
     */
    public void setDeleteJobHistoryInSessionReturn(boolean value) {
        this.deleteJobHistoryInSessionReturn = value;
    }

}
