/*
 * Carries the outcome of one baseline copy: source and destination project and baseline ids, plus
 * a copy-status flag.
 */
package com.pelsavia.dbcrudutil;

/**
 * 
 * This object holds
 * source and destination Ids for baseline project and baseline
 * 
 */
public class BaselineProcessorResult {
	private int srcProjId;
	private int destProjId;
	private int srcBaselineId;
	private int destBaselineId;
	/**
	 * Starts as TRUE and is package-visible, so CopyBaselineExecutor sets it to FALSE directly
	 * when a copy fails; the int ids stay 0 until set.
	 */
	Boolean copyStatus=Boolean.TRUE;
	public int getSrcProjId() {
		return srcProjId;
	}
	public void setSrcProjId(int srcProjId) {
		this.srcProjId = srcProjId;
	}
	public int getDestProjId() {
		return destProjId;
	}
	public void setDestProjId(int destProjId) {
		this.destProjId = destProjId;
	}
	public int getSrcBaselineId() {
		return srcBaselineId;
	}
	public void setSrcBaselineId(int srcBaselineId) {
		this.srcBaselineId = srcBaselineId;
	}
	public int getDestBaselineId() {
		return destBaselineId;
	}
	public void setDestBaselineId(int destBaselineId) {
		this.destBaselineId = destBaselineId;
	}
	public Boolean getCopyStatus() {
		return copyStatus;
	}
	public void setCopyStatus(Boolean copyStatus) {
		this.copyStatus = copyStatus;
	}
}
