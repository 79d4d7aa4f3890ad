/*
 * Carries the SQL for one step, a mapping statement and an insert statement, plus a flag for
 * whether a savepoint is wanted; the flag starts false.
 */
package com.oracle.pgbu.copy.to;

public class StepExecution {
	private String mappingSQL;
	private String insertSQL;
	private boolean savePoint = false;
	
	public void setMappingSQL(String mappingSQL){
		this.mappingSQL = mappingSQL;
	}
	
	public void setInsertSQL(String insertSQL){
		this.insertSQL = insertSQL;
	}

	public void setSavePoint(boolean savePoint){
		this.savePoint = savePoint;
	}
	
	public String getMappingSQL(){
		return this.mappingSQL;
	}
	
	public String getInsertSQL(){
		return this.insertSQL;
	}

	public boolean isSavePoint(){
		return this.savePoint;
	}
}
