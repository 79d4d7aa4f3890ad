package com.pelsavia.guisupport.reporting.bip11gr1.ss;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="purgeJobHistoryReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"purgeJobHistoryReturn"})
@XmlRootElement(name = "purgeJobHistoryResponse")
public class PurgeJobHistoryResponse {

	// Stays at the default false when the element is missing from the reply, since a primitive has
	// no null. Under field access the field name is the element name, so keep it matched with
	// propOrder.
	protected boolean purgeJobHistoryReturn;

	/**
	 * Gets the value of the purgeJobHistoryReturn property.
	 */
	public boolean isPurgeJobHistoryReturn() {
		return purgeJobHistoryReturn;
	}

	/**
	 * Sets the value of the purgeJobHistoryReturn property.
	 */
	public void setPurgeJobHistoryReturn(boolean value) {
		this.purgeJobHistoryReturn = value;
	}
}
