package com.pelsavia.bo.common;

import com.pelsavia.common.formulaparser.IDataProvider;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.enm.UDFDataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for formula data providers. It maps unit letters to hours and holds the number separators,
 * while subclasses supply variable values.
 */
public abstract class BaseDataProvider implements IDataProvider, Serializable {

   private static final long serialVersionUID = 4236353268881921610L;
   public static final List<String> UNIT_LIST = new ArrayList<String>();
   public static final int YEAR_INDEX = 0;
   public static final int QUARTER_INDEX = 1;
   public static final int MONTH_INDEX = 2;
   public static final int WEEK_INDEX = 3;
   public static final int DAY_INDEX = 4;
   public static final int HOUR_INDEX = 5;
   public static final int MINUTE_INDEX = 6;

   /** The default decimal separator ".". */
   public static final String DEFAULT_DECIMAL_SEPARATOR = "."; //NOTRANS

   /** The default grouping separator "," */
   public static final String DEFAULT_GROUPING_SEPARATOR = ","; //NOTRANS

   static {
      // Each add inserts at its index constant, so the adds must stay in ascending index order.
      // The *_INDEX values are the list positions.
      UNIT_LIST.add(YEAR_INDEX, "y"); // NOTRANS
      UNIT_LIST.add(QUARTER_INDEX, "q");  // NOTRANS
      UNIT_LIST.add(MONTH_INDEX, "m");  // NOTRANS
      UNIT_LIST.add(WEEK_INDEX, "w");  // NOTRANS
      UNIT_LIST.add(DAY_INDEX, "d");  // NOTRANS
      UNIT_LIST.add(HOUR_INDEX, "h");  // NOTRANS
      UNIT_LIST.add(MINUTE_INDEX, "n"); //NOTRANS
   }

   /**
    * Values are stored as given, with no range check, and getUnitFactor returns them directly.
    */
   public void setHours(
         double hoursPerYear, double hoursPerMonth, 
         double hoursPerWeek, double hoursPerDay) {
      m_hoursPerYear = hoursPerYear;
      m_hoursPerMonth = hoursPerMonth;
      m_hoursPerWeek = hoursPerWeek;
      m_hoursPerDay = hoursPerDay;
   }
   
   public void setDoubleSeparator(String decimalSeparator, 
                                  String groupingSeparator) {
      m_decimalSeparator = decimalSeparator;
      m_groupingSeparator = groupingSeparator;
   }
   
   /**
    * The default rejects every name; providers that resolve variables override this.
    */
   public Object getObjectValue(String varname) throws Exception {
      throw new ParseException("No value provided for " + varname);//NOTRANS
   }

   /* (non-Javadoc)
    * @see com.pelsavia.common.formulaparser.IDataProvider#getUnitType(java.lang.String)
    */
   public int getUnitType(String varname) {
      // Only the exact lowercase letters in UNIT_LIST count as units. The lookup is
      // case-sensitive, so "Y" is not a unit.
      if(UNIT_LIST.indexOf(varname) >= 0) {
         return 4003;
      }
      return 4000;
   }

   /* (non-Javadoc)
    * @see com.pelsavia.common.formulaparser.IDataProvider#getUnitFactor(java.lang.String)
    */
   public double getUnitFactor(String unit) throws Exception {
      // An unknown unit gives index -1 and falls through to 0.0. The case labels are literal
      // positions and must match the *_INDEX constants.
      int index = UNIT_LIST.indexOf(unit); 

      switch(index) {
      case 0:  // Year: default 2000 hours
         return m_hoursPerYear;
      // There is no quarter setting. With the default 172 hours per month this gives 516.
      case 1:  // Quarter = 3 Month
         return (m_hoursPerMonth * 3);
      case 2: // Month: default 172 hours
         return m_hoursPerMonth;
      case 3:  // Week: default 40 hours
         return m_hoursPerWeek;
      case 4:  // Day: default 8 hours
         return m_hoursPerDay;
      case 5:  // Hour: 1 hour
         return 1.0;     
      case 6:  // Minute: 1/60 hour
         return (1.0/60);
      }
      return 0.0;
   }

   /**
    * This method is just a helper to convert the String data type of a UDF to
    * the corresponding field type.
    * 
    * @param dataType - UDF data type that is a String
    * 
    * @return the int
    * field type
    */
   public static int convertUDFDateTypeStringToFieldType(String dataType) {
      // The string is first resolved to a UDFDataType, then follows the same mapping.
      UDFDataType udfDataType = UDFDataType.getUDFDataType(dataType);
      return convertUDFDataTypeToFieldType(udfDataType);  
   }

   /**
    * This method is just a helper to convert the UDF data type to
    * the corresponding field type.
    * 
    * @param udfDataType - UDF data type
    * 
    * @return the int
    * field type
    */
   public static int convertUDFDataTypeToFieldType(UDFDataType udfDataType) {

      // UDF types not listed here, and null, map to 4000.
      if(UDFDataType.COST==udfDataType)
       
      {
       return 4002;
      }  
      else if(UDFDataType.END_DATE==udfDataType) {
        return 4016;
      }
      else if(UDFDataType.START_DATE==udfDataType) {
       return 4015;
      }
      else if(UDFDataType.INTEGER==udfDataType) {
       return 4007;
      }
      else if(UDFDataType.NUMBER==udfDataType) {
       return 4005;
      }
      else if(UDFDataType.TEXT==udfDataType ){
       return 4010;
      }

      return 4000;
   }

   public double m_hoursPerYear = 2000.0;
   public double m_hoursPerMonth = 172.0;
   public double m_hoursPerWeek = 40;
   public double m_hoursPerDay = 8.0;
   
   /** The decimal separator used for the parsed decimal. */
   public String m_decimalSeparator = DEFAULT_DECIMAL_SEPARATOR;
   
   /** The grouping separator used for the parsed decimal. */
   public String m_groupingSeparator = DEFAULT_GROUPING_SEPARATOR;
   
   /* (non-Javadoc)
    * @see com.pelsavia.common.formulaparser.IDataProvider#getDecimalSeparator()
    */
   public String getDecimalSeparator() {
      return m_decimalSeparator;
   }

   /* (non-Javadoc)
    * @see com.pelsavia.common.formulaparser.IDataProvider#getGroupingSeparator()
    */
   public String getGroupingSeparator() {
      return m_groupingSeparator;
   }
}
