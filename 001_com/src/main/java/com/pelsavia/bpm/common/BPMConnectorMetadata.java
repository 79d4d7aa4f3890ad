/*
 * Describes a connector for the presentation layer: column lists for workflow and action-required
 * views, configuration items, and column metadata per object type. Callers fill it through setters
 * and read it back through getters. Column metadata is indexed first by object type and then by
 * column name. The index is built by setColumnMetadataCollection and read by
 * retrieveColumnMetadata, so the setter must run before any lookup.
 */
package com.pelsavia.bpm.common;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances of this class provide details about attributes of a connector.
 * 
 */
public class BPMConnectorMetadata implements Serializable {
    
	private static final long serialVersionUID = -8326325956371696515L;

	private List<String> workflowSupportedColumns;
	private List<String> workflowDefaultColumns;
	private List<String> workflowGroupByColumns;
	private List<String> actionRequiredSupportedColumns;
	private List<String> actionRequiredDefaultColumns;
	private List<String> actionRequiredGroupByColumns;
	/**
	 * Maps object type to column name to metadata; stays null until setColumnMetadataCollection
	 * runs.
	 */
	private Map<BPMObjectType,Map<String,BPMPropertyMetadata>> columnMetadata;
	private List<BPMConfigurationItem> configurationItems;
	
	public BPMConnectorMetadata() { }
	
	/**
	 * Keeps a reference to the caller's list rather than a copy, so later changes to that list
	 * show through getConfigurationItems.
	 */
	public void setConfigurationItems(List<BPMConfigurationItem> configurationItems) {
		this.configurationItems = configurationItems;
	}
	
	public void setColumnMetadataCollection(Collection<BPMPropertyMetadata> columnMetadata) {
		// Replaces any earlier index as a whole; the EnumMap keeps its keys in BPMObjectType
		// declaration order.
		this.columnMetadata = new EnumMap<BPMObjectType,Map<String,BPMPropertyMetadata>>(BPMObjectType.class);
		
		for (BPMPropertyMetadata column : columnMetadata) {
			// Creates the inner map the first time an object type appears in the collection.
			if ( ! this.columnMetadata.containsKey(column.getObjectType()) )
				this.columnMetadata.put(column.getObjectType(), new HashMap<String,BPMPropertyMetadata>());
			
			// A later column with the same type and name overwrites an earlier one; for example,
			// two TASK entries named "dueDate" leave only the second.
			this.columnMetadata.get(column.getObjectType()).put(column.getName(),column);
		}
	}

	public void setActionRequiredSupportedColumns(List<String> actionRequiredSupportedColumns) {
		this.actionRequiredSupportedColumns = actionRequiredSupportedColumns;
	}

	public void setActionRequiredDefaultColumns(List<String> defaultActionRequiredColumns) {
		this.actionRequiredDefaultColumns = defaultActionRequiredColumns;
	}

	public void setActionRequiredGroupByColumns(List<String> actionRequiredGroupByColumns) {
		this.actionRequiredGroupByColumns = actionRequiredGroupByColumns;
	}

	public void setWorkflowSupportedColumns(List<String> supportedWorkflowColumns) {
		this.workflowSupportedColumns = supportedWorkflowColumns;
	}

	public void setWorkflowDefaultColumns(List<String> defaultWorkflowColumns) {
		this.workflowDefaultColumns = defaultWorkflowColumns;
	}

	public void setWorkflowGroupByColumns(List<String> workflowGroupByColumns) {
		this.workflowGroupByColumns = workflowGroupByColumns;
	}

	public List<BPMConfigurationItem> getConfigurationItems() {
		return configurationItems;
	}
	
	public List<String> getWorkflowSupportedColumns() {
		return workflowSupportedColumns;
	}

	public List<String> getWorkflowDefaultColumns() {
		return workflowDefaultColumns;
	}

	public List<String> getWorkflowGroupByColumns() {
		return workflowGroupByColumns;
	}

	public List<String> getActionRequiredSupportedColumns() {
		return actionRequiredSupportedColumns;
	}

	public List<String> getActionRequiredDefaultColumns() {
		return actionRequiredDefaultColumns;
	}
	
	public List<String> getActionRequiredGroupByColumns() {
		return actionRequiredGroupByColumns;
	}

	/**
	 * Returns null when the object type has no columns or the column name is unknown under that
	 * type.
	 */
	public BPMPropertyMetadata retrieveColumnMetadata(BPMObjectType objectType, String columnName) {
		if ( columnMetadata.containsKey(objectType) ) return columnMetadata.get(objectType).get(columnName);
		
		return null;
	}
}
