package com.pelsavia.bpm.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * This class packages all of the metadata information describing a BPM Connector.
 */
public class BPMConnectorMetadata implements Serializable
{
    //config items stored in the ini file
    private List<BPMConfigurationItem> configurationItems;
    
    /**
     * Column name lists stay null until their setter is called; the getters return null before
     * that.
     */
    private List<String> workflowSupportedColumns;
    private List<String> workflowDefaultColumns;
    private List<String> workflowGroupByColumns;
    
    private List<String> actionRequiredSupportedColumns;
    private List<String> actionRequiredDefaultColumns;
    private List<String> actionRequiredGroupByColumns;

    //Hierarchical map for the column properties.  The first level is the object type, the second the
    //column names associated with the object type.
    private Map<BPMObjectType, Map<String, BPMPropertyMetadata>> columnMetadataByType;

    /**
     * Stores the list of BPMConfigurationItems required for the connector's configuration.
     * @param configurationItems List of configuration items.
     */
    public void setConfigurationItems(List<BPMConfigurationItem> configurationItems) 
    {
        this.configurationItems = configurationItems;
    }
    
    /**
     * Stores all of the metadata column information for each BPM object type.
     * @param columnMetadata The column metadata for each BPM object.
     */
    public void setColumnMetadataCollection(Collection<BPMPropertyMetadata> columnMetadata)
    {
        // Replaces any earlier map; the column metadata is rebuilt from the given collection each
        // time.
        columnMetadataByType = new EnumMap<BPMObjectType, Map<String, BPMPropertyMetadata>>(BPMObjectType.class);
        for(BPMPropertyMetadata column : columnMetadata)
        {
            if(!columnMetadataByType.containsKey(column.getObjectType()))
            {
                columnMetadataByType.put(column.getObjectType(), new HashMap<String, BPMPropertyMetadata>());
            }
            // Columns are keyed by name within their object type, so a later column with the same
            // type and name replaces the earlier one.
            columnMetadataByType.get(column.getObjectType()).put(column.getName(), column);
        }
    }
    
    /**
     * Sets the list of supported action required columns for this connector.
     * @param actionRequiredSupportedColumns The list of supported column names.
     */
    public void setActionRequiredSupportedColumns(List<String> actionRequiredSupportedColumns)
    {
        this.actionRequiredSupportedColumns = actionRequiredSupportedColumns;
    }
    
    /**
     * Sets the list of default action required columns for this connector.
     * @param defaultActionRequiredColumns The list of default column names.
     */
    public void setActionRequiredDefaultColumns(List<String> defaultActionRequiredColumns)
    {
        this.actionRequiredDefaultColumns = defaultActionRequiredColumns;
    }
    
    /**
     * Sets the list of the columns in the action required object types that can be used to group by for this connector.
     * @param actionRequiredGroupByColumns The list of groupby column names.
     */
    public void setActionRequiredGroupByColumns(List<String> actionRequiredGroupByColumns)
    {
        this.actionRequiredGroupByColumns = actionRequiredGroupByColumns;
    }

    /**
     * Sets the list of supported workflow columns for this connector.
     * @param supportedWorkflowColumns The list of supported column names.
     */
    public void setWorkflowSupportedColumns(List<String> supportedWorkflowColumns)
    {
        this.workflowSupportedColumns = supportedWorkflowColumns;
    }

    /**
     * Sets the list of default workflow columns for this connector.
     * @param defaultWorkflowColumns The list of default column names.
     */
    public void setWorkflowDefaultColumns(List<String> defaultWorkflowColumns)
    {
        this.workflowDefaultColumns = defaultWorkflowColumns;
    }

    /**
     * Sets the list of the workflow columns that can be used as a group by field in this connector. 
     * @param workflowGroupByColumns The list of workflow columns that can be group by fields.
     */
    public void setWorkflowGroupByColumns(List<String> workflowGroupByColumns)
    {
        this.workflowGroupByColumns = workflowGroupByColumns;
    }

    /**
     * Returns the list of BPMConfigurationItems required for the connector's configuration.
     * @return The list of configuration items.
     */
    public List<BPMConfigurationItem> getConfigurationItems()
    {
        return configurationItems;
    }

    /**
     * Returns the list of supported workflow columns for this connector.
     * @return The list of supported column names.
     */
    public List<String> getWorkflowSupportedColumns()
    {
        return workflowSupportedColumns;
    }

    /**
     * Returns the list of default workflow columns for this connector.
     * @return The list of default column names.
     */
    public List<String> getWorkflowDefaultColumns()
    {
        return workflowDefaultColumns;
    }

    /**
     * Returns the list of the workflow columns that can be used as a group by field in this connector. 
     * @return The list of workflow columns that can be group by fields.
     */
    public List<String> getWorkflowGroupByColumns()
    {
        return workflowGroupByColumns;
    }

    /**
     * Returns the list of supported action required columns for this connector.
     * @return The list of supported column names.
     */
    public List<String> getActionRequiredSupportedColumns()
    {
        return actionRequiredSupportedColumns;
    }

    /**
     * Returns the list of default action required columns for this connector.
     * @return The list of default column names.
     */
    public List<String> getActionRequiredDefaultColumns()
    {
        return actionRequiredDefaultColumns;
    }

    /**
     * Returns the list of the columns in the action required object types that can be used to group by for this connector.
     * @return The list of groupby column names.
     */
    public List<String> getActionRequiredGroupByColumns()
    {
        return actionRequiredGroupByColumns;
    }
    
    /**
     * Retrieves the metadata information for a specified column
     * @param objectType The object type of the column.
     * @param columnName The name of the column.
     * @return The metadata for this column or null if the column is not supported by this connector.
     */
    public BPMPropertyMetadata retrieveColumnMetadata(BPMObjectType objectType, String columnName)
    {
        // columnMetadataByType is null until setColumnMetadataCollection is called, so calling
        // this first throws NullPointerException.
        if (columnMetadataByType.containsKey(objectType))
        {
            return columnMetadataByType.get(objectType).get(columnName);
        }
        return null;
    }
}
