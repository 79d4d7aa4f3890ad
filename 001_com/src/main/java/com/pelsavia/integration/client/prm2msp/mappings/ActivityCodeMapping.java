/*
 * Gives each distinct activity object ID a sequential code ObjectId, starting at 1, and looks it
 * up later. Repeated IDs keep their first value. Lookups with no matching key return null.
 */
package com.pelsavia.integration.client.prm2msp.mappings;

import com.pelsavia.common.value.ObjectId;

import java.util.HashMap;

public class ActivityCodeMapping {
	
	private int lastCodeValue = 0;
	private HashMap<ObjectId, ObjectId> actvObjIdToCodeIdMap = new HashMap<ObjectId, ObjectId>();
	
	public void addActvCodeNextValue(ObjectId actvObjId) {
		if(!this.actvObjIdToCodeIdMap.containsKey(actvObjId))
		{
			// The counter rises only for new keys, so the values stay gapless: adding A, A, B
			// gives A→1 and B→2.
			this.lastCodeValue++;
			ObjectId obj = new ObjectId(this.lastCodeValue);
			this.actvObjIdToCodeIdMap.put(actvObjId, obj);
		}
		
	}
	
	public ObjectId getNextIdForActvCode(ObjectId codeObjId) {
		return this.actvObjIdToCodeIdMap.get(codeObjId);
	}
}
