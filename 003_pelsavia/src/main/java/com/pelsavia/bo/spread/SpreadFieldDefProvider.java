package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Map;

/**
 * A provider of spread field definitions on demand.
 *
 * Given a spread field name, the SpreadFieldDef for the field is returned.
 *
 */
public class SpreadFieldDefProvider
{
   /**
    * Constructs the provider for the BO definition specified.
    * Each field definition of a spreadable logical type is added to a map.
    *
    * @param boDef the BO definition.
    */
   public SpreadFieldDefProvider(BusinessObjectDef boDef)
   {
      // The map is created by its field initializer before this runs, so calcSpreadFieldMap can
      // fill it here.
      m_boDef = boDef;
      // Runs during construction; an overriding addFieldDef is called before the subclass's own
      // fields are initialized.
      calcSpreadFieldMap();
   }


   /**
    * Adds a spread field def for each field of logical type 4002 or 4003.
    */
   protected final void calcSpreadFieldMap()
   {
      {
         for (FieldDef fdef : m_boDef.getFieldDef())
         {
            int logictype = fdef.getLogicalType();
            // Only logical types 4002 and 4003 are spreadable; other fields are not added to the
            // map.
            if(logictype==4002 || logictype==4003)
            {
               String logicFieldName = fdef.getName();
               String physicalFieldName = fdef.getPhysicalName();
               
               // Fall back to the logical name when no physical name is set.
               if (physicalFieldName == null) {
                  physicalFieldName = logicFieldName; 
               }

               // Any qualifier before the last dot is dropped, e.g. "A.B.c" becomes "c"; a name
               // without a dot is kept whole.
               int index = physicalFieldName.lastIndexOf('.');
               if (index >= 0)
               {
                  physicalFieldName = physicalFieldName.substring(index + 1);
               }

               // A later field with the same logical name replaces the earlier entry.
               addFieldDef(logicFieldName, logictype, physicalFieldName);
            }
         }
      }
   }
   
   /**
    * Method to add a spread field def to the internal field map.
    *
    * @param logicalName the logical name of the field
    * @param logicalType the field logical type.
    * @param physicalName the physical name of the field for underlying datamodels.
    */
   protected void addFieldDef( String logicalName, int logicalType, String physicalName )
   {
      m_spreadFieldMap.put( logicalName, new SpreadFieldDef(logicalName, physicalName, logicalType) );
   }

   /**
    * Finds the SpreadFieldDef that corresponds to one of the spread field names.
    *
    * @param spreadFieldName the spread field name.
    *
    * @return  the SpreadFieldDef for the field.
    */
   public SpreadFieldDef findSpreadFieldDef(String spreadFieldName)
   {
      // A null name throws NullPointerException; an unknown name returns null.
      return m_spreadFieldMap.get(spreadFieldName.intern());
   }
   
   /**
    * Gets the list of spread fields known to this provider.
    * 
    * @return the list of spread field names.
    */
   public String[] getSpreadFields()
   {
      // Order follows HashMap iteration, so it is unspecified and may differ from the definition
      // order.
      return m_spreadFieldMap.keySet().toArray(new String[m_spreadFieldMap.size()]);
   }

   /**
    * Allows information to be updated with specialized spread fields definitions.
    *
    * @param fDef the spread field definition.
    */
   public void addSpreadFieldDef( SpreadFieldDef fDef )
   {
      // Replaces any definition already stored under the same spread field name, including those
      // built from the BO definition.
      m_spreadFieldMap.put( fDef.getSpreadFieldName(), fDef );
   }

   /**
    * For each spread field make sure the field is known and corresponds to a spreadable field.
    * The physical name and field type of each field are also 
    * collected.
    *
    * @param localizer the localizer.
    * @param spreadFields the spread fields.
    * @return the SpreadFieldsInfo.
    * @throws PhoenixException if the field does not correspond to a spreadable field.
    */
   public SpreadFieldsInfo createFieldInfo(StringLocalizer localizer, String... spreadFields)
   throws PhoenixException
   {
      SpreadFieldsInfo info = new SpreadFieldsInfo();

      int numFields = spreadFields.length;
      // The caller's array is stored as given, not copied, so later changes to it are visible
      // through info.
      info.spreadFieldNames = spreadFields;
      info.spreadFieldPhysicalNames = new String[numFields];
      info.spreadFieldTypes = new int[numFields];
      
      for(int i = 0; i < numFields; i++)
      {
         SpreadFieldDef sfDef = findSpreadFieldDef(spreadFields[i]);
         
         // The first unknown field aborts with an exception; no partial info is returned.
         if (sfDef == null)
         {
            String sError =
               localizer.getFormattedLocalString("err.InvalidSpreadField",
                      spreadFields[i]);
            throw new PhoenixException (sError);
         }
         
         // The physical name recorded is the value field name of the definition.
         info.spreadFieldPhysicalNames[i] = sfDef.getValueFieldName();
         info.spreadFieldTypes[i] = sfDef.getSpreadFieldType();
      }
      
      return info;
   }
   
   //////////////////
   // Attributes
   //

   /** The BO definition. */
   protected BusinessObjectDef m_boDef;
   
   /** The map of spread fields, the key is the spread field name and the value is the SpreadFieldDef. */
   protected Map<String, SpreadFieldDef> m_spreadFieldMap = new HashMap<>();
}
