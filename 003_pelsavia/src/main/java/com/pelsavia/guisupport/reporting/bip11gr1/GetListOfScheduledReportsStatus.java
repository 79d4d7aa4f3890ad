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
  propOrder = {"scheduledJobIDs", "userID", "password"}
)
@XmlRootElement(name = "getListOfScheduledReportsStatus")
public class GetListOfScheduledReportsStatus
{

    // Each list entry is written as its own scheduledJobIDs element. An empty list writes none,
    // and the required flag does not prevent that.
    @XmlElement(required = true)
    protected List<String> scheduledJobIDs;
    @XmlElement(required = true)
    protected String userID;
    // Kept and sent as given; the setters do no checking or trimming.
    @XmlElement(required = true)
    protected String password;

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
        // Created on first access, so this getter never returns null, even for an unmarshalled
        // instance with no job IDs.
        if (scheduledJobIDs == null) {
            scheduledJobIDs = new ArrayList<String>();
        }
        return this.scheduledJobIDs;
    }

    /**
     * Gets the value of the userID property.
     *
     */
    public String getUserID()
    {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     */
    public void setUserID(String value)
    {
        this.userID = value;
    }

    /**
     * Gets the value of the password property.
     *
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     */
    public void setPassword(String value)
    {
        this.password = value;
    }

}
