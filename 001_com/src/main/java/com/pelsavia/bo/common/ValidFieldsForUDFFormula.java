package com.pelsavia.bo.common;

import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;

import java.util.HashMap;
import java.util.Map;

public class ValidFieldsForUDFFormula {
	
	/**
	 * UDF time period identifiers
	 */
	final public static char YEAR    = 'y';
    final public static char QUARTER = 'q';
    final public static char MONTH   = 'm';
    final public static char WEEK    = 'w';
    final public static char DAY     = 'd';
    final public static char HOUR    = 'h';
    final public static char MINUTE  = 'n';
    
    /**
     * Filled once during class loading; getFieldType treats any bo name not registered here as
     * unknown.
     */
    static Map<String,BusinessObjectDef> m_boDefMap = new HashMap<String,BusinessObjectDef>();
	
	static {
		// only the WBS business object is registered
		String[] boNameList = { ProjwbsDef.PROJWBS_BO_NAME };
		
		for (String boName: boNameList) {
			// If getBODef returns null, the map stores null and getFieldType treats that name like
			// an unregistered one.
			BusinessObjectDef boDef = BODefFactory.getBODef(boName);
			m_boDefMap.put(boName, boDef);
		}
	}	

	/**
	 * Returns the field type of a field that may be used in a UDF formula.
	 * Project code fields are reported as type 4010; fields of an allowed
	 * type keep their type; all other fields are reported as 4000.
	 */
	public static int getFieldType( String boName, String fieldName ) {
		// project code fields count as UDF code type
		if (fieldName.startsWith(ProjectCodeDef.PROJECTCODE_BO_NAME)) {
			return 4010;
		}
		
		BusinessObjectDef boDef = m_boDefMap.get(boName);
		if (null != boDef) {
			int fieldType = boDef.getFieldType(fieldName);
			switch (fieldType) {
				case 4001:
				case 4002:
				case 4003:
				case 4004:
				case 4005:
				case 4007:
				case 4010:
				case 4012:
				case 4015:
				case 4016:
				case 4020:
					return fieldType;
				default:
					break;
			}
		}
		// Reached for unregistered business objects and for field types not listed above.
		return 4000;
	}
}
