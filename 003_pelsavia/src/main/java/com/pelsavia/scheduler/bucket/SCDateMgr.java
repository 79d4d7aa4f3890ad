/*
 * Holds one double per date in date order. Setting a date replaces its value, and a date with no
 * entry reads as 0. An amount can be taken off the latest dates first, using up whole entries
 * until one is larger than what is left.
 */
package com.pelsavia.scheduler.bucket;

import com.pelsavia.common.value.DoubleType;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

class SCDateMgr
{
   SortedMap<Date, Double> m_dateItems = new TreeMap<Date, Double>();
   
   void setValueByDate(Date date, double value)
   {
      if (m_dateItems.containsKey(date))
      {
         m_dateItems.remove(date);
      }
      m_dateItems.put(date, value);
   }
   
   double getValueByDate(Date date)
   {
      Double v = m_dateItems.get(date);
      if (v == null)
      {
         return 0;
      }
      
      return v;
   }
   
   void subtractValuesFromEnd(double value)
   {
      if (m_dateItems == null || m_dateItems.isEmpty())
      {
         return;
      }
      
      // Each pass removes the latest entry. It is put back, reduced, only when it has the same
      // sign as the remaining amount and is larger than it. For example, {d1:5, d2:3} minus 4
      // drops d2 and leaves 1, then d1 becomes 4.
      for (int iIndex = m_dateItems.size() - 1; iIndex >= 0; iIndex--)
      {
         Date date = m_dateItems.lastKey();
         Double itemValue = m_dateItems.get(date);
         m_dateItems.remove(date);
         
         if ((DoubleType.GE(value, 0) && 
               DoubleType.GE(itemValue, 0) && 
               DoubleType.LT(value, itemValue))
             || 
             (DoubleType.LE(value, 0) && 
               DoubleType.LE(itemValue, 0) && 
               DoubleType.GT(value, itemValue)))
         {
            m_dateItems.put(date, itemValue - value);
            break;
         }
         value -= itemValue;
      }
   }
   

}
