package com.pelsavia.guisupport.reporting.bip11gr1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  name = "",
  propOrder = {"scheduledJobIDs", "bipSessionToken"}
)
@XmlRootElement(name = "getListOfScheduledReportsStatusInSession")
public class GetListOfScheduledReportsStatusInSession
{

    // Repeated element: one scheduledJobIDs element per entry, in list order, before the
    // bipSessionToken element as propOrder requires.
    @XmlElement(required = true)
    protected List<String> scheduledJobIDs;
    // Session token in place of the userID and password of GetListOfScheduledReportsStatus.
    @XmlElement(required = true)
    protected String bipSessionToken;

    /**
     * Gets the value of the scheduledJobIDs property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the scheduledJobIDs property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getScheduledJobIDs().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getScheduledJobIDs()
    {
        // Because the list is created here, callers can add IDs straight away without a setter.
        // The list is never null once this getter has run.
        if (scheduledJobIDs == null) {
            scheduledJobIDs = new ArrayList<String>();
        }
        return this.scheduledJobIDs;
    }

    /**
     * Gets the value of the bipSessionToken property.
     *
     */
    public String getBipSessionToken()
    {
        return bipSessionToken;
    }

    /**
     * Sets the value of the bipSessionToken property.
     *
     */
    public void setBipSessionToken(String value)
    {
        this.bipSessionToken = value;
    }

}
