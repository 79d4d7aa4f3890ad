package com.pelsavia.infr.dbcrud.copy.binding;

import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomBaseStep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for the step complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "step", propOrder = { "references", "rules", "condition",
		"wrapper" })
public class Step extends CustomBaseStep
{

	// The references element is required on unmarshal, while rules, condition and wrapper may be
	// absent and then stay null.
	@XmlElement(required = true)
	protected References references;
	protected Rules rules;
	protected Condition condition;
	protected List<Wrapper> wrapper;
	// As an IDREF, hierarchical is resolved by JAXB to the object whose XML ID matches the
	// attribute value, not kept as the raw string.
	@XmlAttribute(name = "hierarchical")
	@XmlIDREF
	@XmlSchemaType(name = "IDREF")
	protected Object hierarchical;
	// CollapsedStringAdapter trims the value and folds inner whitespace runs to one space before
	// it is stored.
	@XmlAttribute(name = "table", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String table;
	// The alias, like the table, is a required NCName attribute, so it cannot contain a colon.
	@XmlAttribute(name = "alias", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String alias;

	/**
	 * Gets the value of the references property.
	 * 
	 * @return possible object is {@link References }
	 * 
	 */
	public References getReferences()
	{
		return references;
	}

	/**
	 * Sets the value of the references property.
	 * 
	 * @param value
	 *            allowed object is {@link References }
	 * 
	 */
	public void setReferences(References value)
	{
		this.references = value;
	}

	/**
	 * Gets the value of the rules property.
	 * 
	 * @return possible object is {@link Rules }
	 * 
	 */
	public Rules getRules()
	{
		return rules;
	}

	/**
	 * Sets the value of the rules property.
	 * 
	 * @param value
	 *            allowed object is {@link Rules }
	 * 
	 */
	public void setRules(Rules value)
	{
		this.rules = value;
	}

	/**
	 * Gets the value of the condition property.
	 * 
	 * @return possible object is {@link Condition }
	 * 
	 */
	public Condition getCondition()
	{
		return condition;
	}

	/**
	 * Sets the value of the condition property.
	 * 
	 * @param value
	 *            allowed object is {@link Condition }
	 * 
	 */
	public void setCondition(Condition value)
	{
		this.condition = value;
	}

	/**
	 * Gets the value of the wrapper property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list
	 * will be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the wrapper property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWrapper().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Wrapper }
	 * 
	 * 
	 */
	public List<Wrapper> getWrapper()
	{
		// The list is created lazily, so the field stays null until first read and this getter
		// never returns null.
		if (wrapper == null)
		{
			wrapper = new ArrayList<Wrapper>();
		}
		return this.wrapper;
	}

	/**
	 * Gets the value of the hierarchical property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getHierarchical()
	{
		return hierarchical;
	}

	/**
	 * Sets the value of the hierarchical property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setHierarchical(Object value)
	{
		this.hierarchical = value;
	}

	/**
	 * Gets the value of the table property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTable()
	{
		return table;
	}

	/**
	 * Sets the value of the table property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTable(String value)
	{
		this.table = value;
	}

	/**
	 * Gets the value of the alias property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAlias()
	{
		return alias;
	}

	/**
	 * Sets the value of the alias property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAlias(String value)
	{
		this.alias = value;
	}

}
