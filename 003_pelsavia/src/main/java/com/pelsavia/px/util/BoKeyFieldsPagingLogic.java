package com.pelsavia.px.util;

import com.pelsavia.common.value.ObjectId;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for paging logic. This is used in paging methods where queries are formed 
 * from list of paged ids directly in manager classes. It constructs the (x >= key1 and x <= key2) clauses  
 *
 */
public class BoKeyFieldsPagingLogic
{
    /**
     * Returns the filter string for the current list of pagingObjectIds given the current index
     * Example pagingObjectIds (sorted)
     * (1 2 3 4 5 6 7)
     * For i = 5, 
     * (objid >= 5) and (objid <= 6)
     * @param keyField - the string representation of the key field
     * @param keyFieldType - the type of the field
     * @param pagingObjectIds - the list object ids
     * @param i - the current index
     * @return the filter clause
     */
	public static String getHighLowFilter(String keyField, int keyFieldType, List<ObjectId> pagingObjectIds, int i)
	{		
		// i must be at least 1 and less than the list size, otherwise get throws. For ids (1 2 3 4
		// 5 6 7) and i = 5, low is 5 and high is 6.
		ObjectId low = pagingObjectIds.get(i - 1);
		ObjectId high = pagingObjectIds.get(i);

	    return getHighLowFilter(keyField, keyFieldType, low, high);	
	}    
	
	/**
	 * Returns a String filter based on the range from lowBound <= X <= HighBound
	 * @param keyField
	 * @param keyFieldType
	 * @param lowBound
	 * @param highBound
	 * @return the filter clause
	 */
	public static String getHighLowFilter(String keyField, int keyFieldType, ObjectId lowBound,
		ObjectId highBound)
	{
		
		String out = null;
		
		// Equal bounds produce an equality clause instead of a range, e.g. "(objid = 5)".
		if(lowBound.equals(highBound))
		{
			//if the lowBound is equal to the upperBound
			return getSingleObjectFilter(keyField, keyFieldType, lowBound);
		}
		
		List<Object> lowKeyObjects = lowBound.getPrimaryKeyObjects();
		List<Object> highKeyObjects = highBound.getPrimaryKeyObjects();
		
		StringBuilder sb = new StringBuilder();
		
		//(xx >= 1) and (xx <= 5)
		sb.append("(");
		  sb.append(keyField);
		  sb.append(" >= ");
		  // Only the first primary key object of each bound is written into the clause.
		  sb.append(PxServiceUtil.getStringValueForSqlType(keyFieldType, lowKeyObjects.get(0)));	        	
		sb.append(")");
		sb.append(" and (");
		sb.append(keyField);
		sb.append(" <= ");
		sb.append(PxServiceUtil.getStringValueForSqlType(keyFieldType, highKeyObjects.get(0)));	        	
		sb.append(")");
		
		out = sb.toString();
		
		return out;
	}
	
	/**
	 * Returns a filter based on a single object id, which creates an (X = key) filter statement
	 * @param keyField
	 * @param keyFieldType
	 * @param objId
	 * @return the filter clause
	 */
	private static String getSingleObjectFilter(String keyField, int keyFieldType, ObjectId objId)
	{

		// The single-value clause uses the integer form of the id, so the key has to be
		// convertible to an Integer.
		Integer keyValue = objId.toInteger();

		StringBuilder sb = new StringBuilder();

		//(xx = 1)
		sb.append("(");
		  sb.append(keyField);
		  sb.append(" = ");
		  sb.append(PxServiceUtil.getStringValueForSqlType(keyFieldType, keyValue));	        	
		sb.append(")");        	

		return sb.toString();
	}    	

	public static List<List<ObjectId>> splitList(List<ObjectId> keysForPage,
			int splitNum) {
		List<List<ObjectId>> listOfSplitLists = new ArrayList<List<ObjectId>>();
		
		// Integer division puts the leftover keys in the last part. With 10 keys and splitNum 3
		// the parts are [0,3), [3,6) and [6,10). A splitNum of 0 throws ArithmeticException. With
		// fewer keys than parts, all but the last part are empty.
		int pageSize = keysForPage.size()/splitNum;
		
		for(int i = 0; i < splitNum-1; i++){
			// subList returns views over keysForPage, so changing that list structurally
			// invalidates the parts.
			listOfSplitLists.add(keysForPage.subList(i*pageSize, (i+1)*pageSize));
		}
		// The last part takes the remainder of the keys
		listOfSplitLists.add(keysForPage.subList((splitNum-1)*pageSize, keysForPage.size()));
		
		return listOfSplitLists;
	}
}
