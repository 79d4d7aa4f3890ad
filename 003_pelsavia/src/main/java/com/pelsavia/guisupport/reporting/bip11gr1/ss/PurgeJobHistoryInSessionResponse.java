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
 *         &lt;element name="purgeJobHistoryInSessionReturn" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"purgeJobHistoryInSessionReturn"})
@XmlRootElement(name = "purgeJobHistoryInSessionResponse")
public class PurgeJobHistoryInSessionResponse {

	// A primitive boolean, so a reply without this element unmarshals as false and cannot be told
	// apart from an explicit false. Renaming the field renames the element, and the change must be
	// mirrored in propOrder.
	protected boolean purgeJobHistoryInSessionReturn;

	/**
	 * Gets the value of the purgeJobHistoryInSessionReturn property.
	 */
	public boolean isPurgeJobHistoryInSessionReturn() {
		return purgeJobHistoryInSessionReturn;
	}

	/**
	 * Sets the value of the purgeJobHistoryInSessionReturn property.
	 */
	public void setPurgeJobHistoryInSessionReturn(boolean value) {
		this.purgeJobHistoryInSessionReturn = value;
	}
}
