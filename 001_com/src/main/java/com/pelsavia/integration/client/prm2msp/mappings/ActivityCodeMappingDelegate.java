/*
 * Forwards calls to its own ActivityCodeMapping, so code numbering is per delegate instance. It
 * adds an int-keyed lookup overload.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.common.value.ObjectId;

public class ActivityCodeMappingDelegate {
	private ActivityCodeMapping activityCodeMapping = new ActivityCodeMapping();

	public void addActvCodeNextValue(ObjectId actvObjId) {
		this.activityCodeMapping.addActvCodeNextValue(actvObjId);
	}
	
	public ObjectId getNextIdForActvCode(ObjectId codeObjId){
		return this.activityCodeMapping.getNextIdForActvCode(codeObjId);
	}
	
	/**
	 * The int is wrapped in a new ObjectId, so the HashMap lookup matches by ObjectId equals and
	 * hashCode, not by identity.
	 */
	public ObjectId getNextIdForActvCode(int codeObjId) {
		ObjectId obj = new ObjectId(codeObjId);
		return this.activityCodeMapping.getNextIdForActvCode(obj);	
	}
}
