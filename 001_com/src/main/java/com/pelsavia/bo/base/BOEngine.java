/*
 * Declares one method that takes a DynamicBusinessObjectDef, an IdAccumulator, UDF name sets and
 * maps, and an int load type.
 */
package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.support.IdAccumulator;

import java.util.Map;
import java.util.Set;

public interface BOEngine {
    /**
     * The int loadType parameter is meant to take one of these three constants.
     */
    public final static int LOAD_NORMAL = 1;
	public final static int LOAD_SUMMARY = 2;
	public final static int LOAD_GROUP = 3;
	
	public void addUDFsToBODef(
		DynamicBusinessObjectDef dbodef
		,IdAccumulator udfIdAccumulator
		,Set<String> udfCodeNamesSet
		,int loadType
		,Map<String, String> udfCodeNameToUdfNameMapMap
		) throws PhoenixException;
}
