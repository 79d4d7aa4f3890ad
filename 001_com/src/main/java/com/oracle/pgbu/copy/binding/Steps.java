package com.oracle.pgbu.copy.binding;

import com.pelsavia.copy.binding.custom.CustomBaseStep;
import com.pelsavia.copy.binding.custom.CustomProcedureStep;
import com.pelsavia.copy.binding.custom.CustomStep;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}step" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute ref="{}maxThreadCount"/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "step" })
@XmlRootElement(name = "steps")
public class Steps
{

	// Each list element is written and read as a "procedurestep" element when it is a
	// CustomProcedureStep and as a CustomStep element otherwise, so the runtime type of an entry
	// decides its XML name.
	@XmlElements(
		{
			@XmlElement(name = "procedurestep", type = CustomProcedureStep.class),
			@XmlElement(type = CustomStep.class) })
	protected List<CustomBaseStep> step;
	// Left null when the attribute is absent from the document, so callers must supply their own
	// default rather than assume a value.
	@XmlAttribute
	protected BigInteger maxThreadCount;

	/**
	 * Gets the value of the step property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the step property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStep().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CustomStep } {@link CustomProcedureStep }
	 * 
	 * 
	 */
	public List<CustomBaseStep> getStep()
	{
		// The list is created lazily, so a document with no step elements still yields an empty
		// list here instead of null.
		if (step == null)
		{
			step = new ArrayList<CustomBaseStep>();
		}
		return this.step;
	}

	/**
	 * Gets the value of the maxThreadCount property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxThreadCount()
	{
		// May return null when the attribute was not present in the unmarshalled XML.
		return maxThreadCount;
	}

	/**
	 * Sets the value of the maxThreadCount property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxThreadCount(BigInteger value)
	{
		this.maxThreadCount = value;
	}

}
