package com.pelsavia.px.common;

/**
* Similar to PxCommonAbstractServiceTask, but for Business Object tasks.
*/
public interface PxServiceBoTask extends PxServiceTask {
	/**
	 * Set the reader.
	 * 
	 * @param reader the reader
	 **/
	public abstract void setReader(PxServiceReader reader);
}
