package com.pelsavia.bo.base;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.value.InvalidYesNoException;
import com.pelsavia.common.value.YesNo;

import java.lang.reflect.Method;
import java.sql.Timestamp;

/**
 * BODefaults determines default values for fields, according to
 * field and database properties.
 *
 */
public class BODefaults {

  /**
   * Static helpers only; never instantiated.
   */
  private BODefaults() { }


  // parameter types of the static get<EnumType>(String) lookup method of a
  // class named com.pelsavia.enm.XXXXX
  private static final Class<?>    GETENUM_PARAM_TYPES[]  =  {String.class};

  
  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  PUBLIC STATIC METHODS                                                   //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////


  /**
   * This method will be used to get a default value for a column when creating
   * BOs. Returns null if the field is unknown or has no default value.
   */
  public static Comparable<?> getDBDefaultValue(BusinessObjectDef boDef, String sDBType, String sColName)
    throws PhoenixException {

    FieldDef      fldDef;
    int           iType;
    String        sValue;


    // An unknown column returns null before any type handling.
    fldDef  =  boDef.findField(sColName);

    if (fldDef == null)
     return(null);


    iType  =  fldDef.getLogicalType();
    sValue =  fldDef.getDefaultValue(sDBType);

    // A field with no default for this DBMS type also gives null, so callers cannot tell an
    // unknown column from one without a default.
    if (sValue == null) return(null);

    // Each logical type code picks how the default string is parsed. Text that does not parse for
    // its type throws the parser's unchecked exception out of this method.
    switch (iType) {

      // The result is the string "true" or "false", not a Boolean. Only the first letter is
      // checked, so "Yes" gives "true". Any other text goes through Boolean.valueOf, which gives
      // "false" unless the text is "true" in any letter case.
      case 4009:
        {
          // Note, returning "true" or "false" rather than "Y" or "N"
          if (sValue.startsWith("Y"))
            return(Boolean.TRUE.toString());
          else if (sValue.startsWith("N"))
            return(Boolean.FALSE.toString());
          else { // use java to try and figure it out.
            Boolean b = Boolean.valueOf(sValue);
            return(b.toString());
          }
        }
      case 4001:
      case 4015 :
      // Timestamp.valueOf requires the form yyyy-[m]m-[d]d hh:mm:ss[.f...]; a date with no time
      // part throws IllegalArgumentException.
      case 4016 : return(Timestamp.valueOf(sValue));
      
      case 4011    : {
        // Enum lookup failures give null here, not an exception.
        Object obj = getEnumObject(fldDef, sValue);  
        return(obj == null ? null : obj.toString());
      }
      case 4007     : return(Integer.valueOf(sValue));
      case 4002 :
      case 4003  :
      case 4004 :
      case 4005    :
      case 4012 :
      case 4013   :
      case 4020 :
      case 4027 :  return(Double.valueOf(sValue));
      case 4010:
      case 4018    :
      case 4023  : return(sValue);
      case 4017   : {
        try {
          YesNo yesno = YesNo.getYesNo(sValue);
          return yesno.toString();
        }
        catch (InvalidYesNoException e) {
          throw new PhoenixException("Invalid YesNo value: " + sValue, e);
        }
      }
      default: throw(new PhoenixException("CalculateEngine.getDBDefaultValue: Unknown field type encountered for " + sColName + ", type: " + iType));
    }
  }




  //////////////////////////////////////////////////////////////////////////////
  //                                                                          //
  //  INTERNAL UTILITY METHODS                                                //
  //                                                                          //
  //////////////////////////////////////////////////////////////////////////////



   private static Object getEnumObject(FieldDef  fieldDef, String  sEnumValue) {

     // Calls the static com.pelsavia.enm.<EnumType>.get<EnumType>(String) by reflection; e.g.
     // enum type Foo calls com.pelsavia.enm.Foo.getFoo(value). A missing class or method, or an
     // exception from the call, all return null.
     try {
       String   sEnumType  =  fieldDef.getEnumType();
       Class<?>  cl          = Class.forName("com.pelsavia.enm." + sEnumType);
       String    sMethodName = "get"+sEnumType;
       Method   method      =  cl.getMethod(sMethodName, GETENUM_PARAM_TYPES);

       return  method.invoke(null, sEnumValue);
     }
     catch (Exception e) {
       // any failure to resolve the enum value yields null
       return null;
     }
   }

}
