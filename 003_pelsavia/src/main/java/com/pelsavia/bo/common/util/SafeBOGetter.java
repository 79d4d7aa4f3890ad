package com.pelsavia.bo.common.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.FieldFormatter;
import com.pelsavia.bo.base.client.BusinessObject;

/**
* This class provides static utility methods for safely obtaining field values from business objects.
* For example, exceptions are not thrown. 
*/
public class SafeBOGetter
{
   /**
    * This class holds static methods only and is never instantiated.
    */
   private SafeBOGetter(){}
   /**
    * Obtains the string representation of a business object field value. If an exception is
    * thrown while obtaining the field, this method consumes that exception and simply returns
    * an empty string.
    * 
    * @param bo         The business object holding the desired value.
    * @param fieldName  The name of the field that holds the desired value.
    * 
    * @return  If obtainable, the String representation of the field's value of the business
    *          object. Otherwise, an empty string.
    * @deprecated use getFieldValue(BusinessObject, FieldFormatter, String)
    */
   @Deprecated
   public static String getFieldValue( BusinessObject bo, String fieldName )
   {
      String sRet = ""; 
     
      try
      {
         // read the value directly from the business object, without a formatter
         sRet = bo.getValue(fieldName, false); 
      }
      catch (PhoenixException ex)
      {
         // Any PhoenixException becomes an empty string, so callers cannot tell a failed read from
         // an empty value. Other runtime exceptions still propagate.
         sRet = ""; 
      }
      
      return(sRet);
   }
   
   /**
    * Obtains the string representation of a business object field value. If an exception is
    * thrown while obtaining the field, this method consumes that exception and simply returns
    * an empty string.
    * 
    * @param bo         The business object holding the desired value.
    * @param formatter  The formatter used to obtain the value.
    * @param fieldName  The name of the field that holds the desired value.
    * 
    * @return  If obtainable, the String representation of the field's value of the business
    *          object. Otherwise, an empty string.
    */
   public static String getFieldValue(BusinessObject bo, FieldFormatter formatter, String fieldName)
   {
	  String sRet = ""; 

	  try
	  {
         // The formatter and bo must be non-null. Only PhoenixException is caught, so a null
         // argument still throws.
         sRet = formatter.getValue(fieldName, false, bo); 
	  }
	  catch (PhoenixException ex)
	  {
		  sRet = ""; 
	  }

	  return(sRet);
   }

}
