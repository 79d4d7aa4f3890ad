/*
 * Holds the mapping SQL and insert SQL of one step, plus whether a savepoint is marked.
 */
package com.pelsavia.infr.dbcrud.copy.to;

public class StepExecution {
	private String mappingSQL;
	private String insertSQL;
	/**
	 * False unless setSavePoint(true) is called.
	 */
	private boolean savePoint = false;
	
	
	public void setMappingSQL(String mappingSQL) {
		this.mappingSQL = mappingSQL;
	}
	public void setInsertSQL(String insertSQL) {
		this.insertSQL = insertSQL;
	}
	public void setSavePoint(boolean savePoint) {
		this.savePoint = savePoint;
	}
	public String getMappingSQL() {
		return mappingSQL;
	}
	public String getInsertSQL() {
		return insertSQL;
	}
	public boolean isSavePoint() {
		return savePoint;
	}
	
	

}
