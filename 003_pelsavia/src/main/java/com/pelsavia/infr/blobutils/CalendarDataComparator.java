/*
 * Compares strings as integers when both parse, so "9" precedes "10"; otherwise it uses plain
 * string order.
 */
package com.pelsavia.infr.blobutils;

import java.util.Comparator;

/*package*/class CalendarDataComparator implements Comparator<String>
{

	public int compare(String obj, String obj1)
	{
		try
		{
			int i = Integer.parseInt(obj);
			int j = Integer.parseInt(obj1);
			if (i < j)
			{
				return -1;
			}
			if (i <= j)
			{
				return 0;
			} 
			else
			{
				return 1;
			}
		}
		catch (NumberFormatException e)
		{
			return obj.compareTo(obj1);
		}
	}

}
