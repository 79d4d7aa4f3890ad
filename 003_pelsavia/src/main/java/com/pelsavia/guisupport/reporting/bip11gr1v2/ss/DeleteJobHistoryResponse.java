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
 *         &lt;element name="deleteJobHistoryReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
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
    "deleteJobHistoryReturn"
})
@XmlRootElement(name = "deleteJobHistoryResponse")
public class DeleteJobHistoryResponse {

    // This is a primitive boolean, so an omitted element unmarshals as false and cannot be told
    // apart from a false reply. It is always written when marshalling, even if it was never set.
    protected boolean deleteJobHistoryReturn;

    /**
     * Gets the value of the deleteJobHistoryReturn property.
     *
     */
    public boolean isDeleteJobHistoryReturn() {
        return deleteJobHistoryReturn;
    }

    /**
     * Sets the value of the deleteJobHistoryReturn property.
     *
     */
    public void setDeleteJobHistoryReturn(boolean value) {
        this.deleteJobHistoryReturn = value;
    }

}
