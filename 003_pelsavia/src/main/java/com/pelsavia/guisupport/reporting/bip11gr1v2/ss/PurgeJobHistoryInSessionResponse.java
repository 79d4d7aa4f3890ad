package com.pelsavia.guisupport.reporting.bip11gr1v2.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="purgeJobHistoryInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "purgeJobHistoryInSessionReturn"
})
@XmlRootElement(name = "purgeJobHistoryInSessionResponse")
public class PurgeJobHistoryInSessionResponse {

    // A primitive boolean cannot hold null, so a reply missing this element reads as false. That
    // is the same as an explicit false, and the two cannot be told apart from this field.
    protected boolean purgeJobHistoryInSessionReturn;

    /**
     * Gets the value of the purgeJobHistoryInSessionReturn property.
     * 
     */
    public boolean isPurgeJobHistoryInSessionReturn() {
        // This is also false before any unmarshalling, since that is the field default.
        return purgeJobHistoryInSessionReturn;
    }

    /**
     * Sets the value of the purgeJobHistoryInSessionReturn property.
     * 
     */
    public void setPurgeJobHistoryInSessionReturn(boolean value) {
        this.purgeJobHistoryInSessionReturn = value;
    }

}
