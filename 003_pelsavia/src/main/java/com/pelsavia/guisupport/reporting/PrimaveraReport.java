package com.pelsavia.guisupport.reporting;

import com.pelsavia.guisupport.reporting.enums.TemplateFormat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a single report from the Reporting web service.
 */
public class PrimaveraReport implements Serializable
{
	/**
	 * Fields are serialized with the report; changing this value makes previously serialized
	 * reports fail to deserialize.
	 */
	private static final long serialVersionUID = 8633772634116235040L;
	private String m_reportName;
	private String m_reportLocation;
	private final Map<String,ReportParameter> m_parameters;
	private String m_reportDescription;
	private Map<String,List<String>> m_templateMap;
	private ReportData m_data;
	private String m_defaultTemplate;
	private String m_defaultOutput;
	private boolean m_isDirty = false;
	private boolean m_parametersLoaded = false;

	/**
	 * Constructor
	 * @param name the user defined name for the report
	 * @param location the path to the report on the 
	 * <code>PrimaveraReportingWebService</code>
	 */
	public PrimaveraReport(String name, String location)
	{
		m_reportName = name;
		m_reportLocation = location;
		m_parameters = new HashMap<String,ReportParameter>();
		m_templateMap = new HashMap<String,List<String>> ();
		m_data = new ReportData();
	}

	/**
	 * Sets the default report template
	 * @param template the default template for the report
	 */
	public void setDefaultTemplate(String template)
	{
		m_defaultTemplate = template;
		
		// The default template also becomes the current selection in the report data. A later
		// selectTemplate call overrides the selection there, while getDefaultTemplate keeps
		// returning this value.
		m_data.setSelectedTemplate(template);
	}

	/**
	 * Gets the default report template
	 * @return the default template for the report
	 */
	public String getDefaultTemplate()
	{				
		return m_defaultTemplate;
	}

	/**
	 * Sets the default output type (pdf, xls, etc) for the default template
	 * @param output the default output for the deault template
	 */
	public void setDefaultOutput(String output)
	{
		m_defaultOutput = output;
		
		// As with the template, the default output is pushed into the report data as the current
		// output type.
		m_data.setOutputType(output);
	}

	/**
	 * Gets the default output for the default template
	 * @return the default output for the default template
	 */
	public String getDefaultOutput()
	{
		return m_defaultOutput;
	}

	/**
	 * Gets the user defined description for the report
	 * @return the user defined description for the report
	 */
	public String getDescription()
	{
		return m_reportDescription;
	}

	/**
	 * Sets the user defined description for the report
	 * @param reportDescription the description for the report
	 */
	public void setDescription(String reportDescription)
	{
		m_reportDescription = reportDescription;
	}

	/**
	 * Selects a template that has been made available from the
	 * <code>PrimaveraReportingWebService</code>
	 * @param template the template name
	 */
	public void selectTemplate(String template)
	{
		m_data.setSelectedTemplate(template);
		//set default output
		if(m_templateMap.get(template) != null)
		{			
			// The first listed output becomes the selected output type. A template absent from the
			// map leaves the previous output type in place.
			m_data.setOutputType(m_templateMap.get(template).get(0));
		}
	}

	/**
	 * Gets the user defined report name
	 * @return the user defined report name
	 */
	public String getName()
	{
		return m_reportName;
	}

	/**
	 * Sets the user defined report name
	 * @param reportName the report name
	 */
	public void setName(String reportName)
	{
		m_reportName = reportName;
	}

	/**
	 * Gets the location of the report on the web service
	 * @return the path to the report on the 
	 * <code>PrimaveraReportingWebService</code>
	 */
	public String getLocation()
	{
		return m_reportLocation;
	}

	/**
	 * Sets the location of the report on the web service
	 * @param reportLocation the path to the report on the 
	 * <code>PrimaveraReportingWebService</code>
	 */
	public void setLocation(String reportLocation)
	{
		m_reportLocation = reportLocation;
	}

	/**
	 * Gets the parameters for the report
	 * @return report parameters
	 */
	public Map<String, ReportParameter> getParameters()
	{
		return m_parameters;
	}

	/** 
	 * Add a parameter to the report
	 * @param parameter a <code>ReportParameter</code>
	 */
	public void addParameter(ReportParameter parameter)
	{
		// A parameter with the same key replaces the earlier one, and the data object resets that
		// key's value to null.
		m_parameters.put(parameter.getKey(), parameter);
		
		//tell the data object that this is a report parameter
		m_data.addParameter(parameter.getKey());
	}

	/**
	 * Sets the value of a <code>ReportParameter</code> for the report
	 * @param parameterName the name of the <code>ReportParameter</code>
	 * @param value the value of the <code>ReportParameter</code>
	 * @return true if the parameter value is valid and set correctly, false
	 * otherwise
	 */
	public boolean setParameter(String parameterName, String value)
	{
		boolean valueSet = false;
		
		//if the value is valid, update the map of values in report data
		if(m_parameters.get(parameterName).isValidValue(value))
		{
			m_data.setParameterValue(parameterName, value);
			
			valueSet = true;
		}
		
		return valueSet;
	}

	/**
	 * Sets the map of output templates that have been retrieved from the 
	 * <code>PrimaveraReportingWebService</code>
	 * @param map the map of template names to their available outputs
	 */
	public void setTemplateMap(Map<String,List<String>> map)
	{
		// The given map is kept as is, not copied, so later changes by the caller show up in
		// getTemplateTypes and selectTemplate.
		m_templateMap = map;
	}

	/**
	 * Gets the set of template names available for the report
	 * @return the set of template names
	 */
	public Set<String> getTemplateTypes()
	{
		return m_templateMap.keySet();
	}

	/**
	 * Gets the available output list for the specified template
	 * @return the available output list
	 */
	public List<String> getAvailableOuputs(String templateName)
	{
		return m_templateMap.get(templateName);
	}

	/**
	 * Gets the map of output templates
	 * @return the map of available output templates
	 */
	public Map<String,List<String>> getTemplateMap()
	{
		return m_templateMap;
	}

	/**
	 * Gets the <code>ReportData</code> for the report
	 * @return <code>ReportData</code>
	 */
	public ReportData getReportData()
	{
		return m_data;
	}

	/**
	 * Sets the <code>ReportData</code> for the report
	 * @param scheduleData the <code>ReportData</code>
	 */
	public void setScheduleData(ReportData scheduleData)
	{
		// The replacement is used as given. Parameter keys, template and output pushed into the
		// previous data object are not carried over.
		m_data = scheduleData;
	}

	/**
	 * Gets the file extension for the output type
	 * @return the file extension for the output type
	 */
	public String getFileExtension()
	{
		String type = m_data.getOutputType();
		// The output type must already be set on the report data. The result is a dot followed by
		// the format's extension.
		TemplateFormat format = TemplateFormat.getParamFromKey(type);
		
		StringBuilder strBuilder = new StringBuilder(".");
		strBuilder.append(format.getExtension());
		
		return strBuilder.toString();
	}

	@Override
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object object)
	{
		if(this == object)
		{
			return true;
		}
		if (!(object instanceof PrimaveraReport))
		{
			return false;
		}
		PrimaveraReport report = (PrimaveraReport) object;
		// Only name, parameters, description, location and template map take part. Report data,
		// defaults and the dirty and loaded flags are ignored.
		return report.getName().equals(m_reportName)
				&& report.getParameters().equals(m_parameters)
				&& (m_reportDescription == null ? report.getDescription() == null
						: m_reportDescription.equals(report.getDescription()))
				&& report.getLocation().equals(m_reportLocation)
				&& report.getTemplateMap().equals(m_templateMap);
	}

	@Override
	/**
	 * {@inheritDoc}
	 */
	public int hashCode()
	{
		// Uses a subset of the fields compared in equals, so equal reports hash alike. Name and
		// location have setters, so changing either while the report sits in a hash-based
		// collection breaks lookups.
		return m_reportName.hashCode() ^ m_reportLocation.hashCode();
	}
	
	/**
	 * Gets whether the <code>PrimaveraReport</code> has been modified or not.
	 * @return <code>true</code> if modified 
	 */
	public boolean isDirty()
	{
		return m_isDirty;
	}

	/**
	 * Sets whether the <code>PrimaveraReport</code> is modified or not.
	 * @param dirty <code>true</code> if modified
	 */
	public void setDirty(boolean dirty)
	{
		this.m_isDirty = dirty;
	}

	/**
	 * Gets whether or not the <code>PrimaveraReport</code> parameters have been loaded.
	 * @return <code>true</code> if loaded
	 */
	public boolean parametersLoaded()
	{
		return m_parametersLoaded;
	}
	
	/**
	 * Sets whether or not the <code>PrimaveraReport</code> parameters have been loaded.
	 * @param loaded <code>true</code> if loaded
	 */
	public void setParametersLoaded(boolean loaded)
	{
		this.m_parametersLoaded = loaded;
	}
}
