package com.pelsavia.guisupport.spread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositeSpreadSupport
{
	// Takes a list of fields to spread and returns the ones that belong to a composite spread , i.e., ones that have a "." in them
	// and turns them into a map of field names and secondary fields

	public static Map<String, List<String>> splitCompositeSpreadFieldList(String... fieldList)
	{
		// Names without a dot are skipped, so input with none gives an empty map.
		Map<String, List<String>> compositeSpreadFieldList = new HashMap<String, List<String>>();
		
		for (String field : fieldList)
		{
			int dotPos = field.indexOf('.');
			
			if (dotPos >= 0)
			{
				String[] parts = field.split("\\.");	// dot has special meaning in regex so need to prefix with \\
				
				String boField = parts[0];

				List<String> spreadFields = compositeSpreadFieldList.get(boField);
				
				if (spreadFields == null)
				{
					spreadFields = new ArrayList<String>();
					compositeSpreadFieldList.put(boField, spreadFields);
				}
				
				// Only the second segment is kept: "Task.Cost" and "Task.Units" give {Task=[Cost,
				// Units]}, and "Task.Cost.X" adds just Cost.
				spreadFields.add(parts[1]);
			}
		}
		
		return compositeSpreadFieldList;
	}
}
