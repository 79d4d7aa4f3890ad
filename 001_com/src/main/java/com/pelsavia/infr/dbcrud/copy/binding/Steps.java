package com.pelsavia.infr.dbcrud.copy.binding;

import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomBaseStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomProcedureStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomStep;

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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "step" })
@XmlRootElement(name = "steps")
public class Steps
{

	// Each list entry is bound by element name: the default step element becomes a CustomStep and
	// procedurestep becomes a CustomProcedureStep, and document order is kept.
	@XmlElements(
	{ @XmlElement(type = CustomStep.class), @XmlElement(name = "procedurestep", type = CustomProcedureStep.class) })
	protected List<CustomBaseStep> step;
	// The attribute is optional, so maxThreadCount is null when absent; BigInteger places no upper
	// bound on the value.
	@XmlAttribute(name = "maxThreadCount")
	protected BigInteger maxThreadCount;

	/**
	 * Gets the value of the step property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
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
		// Created lazily so the getter never returns null, even for an empty steps element.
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
