/*
 * Asks the registered export listeners whether a business-object class should be exported and
 * which of its fields to write, and keeps their answer. createFilter fires one XMLExporterEvent
 * per listener over a shared XMLExporterParams and copies the result out. trackCodeTypes applies
 * this to a code-type, code and code-assignment chain and stores each filter in an ObjectTracker.
 */
package com.pelsavia.integration.client.xml.xmlexporter;

import java.util.Iterator;
import java.util.List;

public class ExportFilter
{
   boolean included=true;
   String[] fields;
      
   public String[] getFields()
   {
      return fields;
   }
   
   public boolean isIncluded()
   {
      return included;  
   }       
   
   public static ExportFilter createFilter(XMLExporter xmlExporter,List<XMLExporterListener> listeners,
                                           String strClassName)
   {
      ExportFilter filter=new ExportFilter();
      // With no listener list, the filter stays included but fields stays null, whereas a filter
      // built from params gets a non-null array.
      if (listeners==null)
         return filter;
            
      XMLExporterParams boParams=new XMLExporterParams(strClassName);
      XMLExporterEvent eLoad=new XMLExporterEvent(xmlExporter,boParams);
      
      Iterator<XMLExporterListener> listener=listeners.iterator();
      while (listener.hasNext()) 
      {
         // All listeners receive the same params object, so a later listener sees, and can
         // overwrite, what an earlier one set.
         listener.next().businessObjectExporting(eLoad);
      }
      
      filter.included=boParams.isIncluded();
      filter.fields=boParams.getFields();       
      return filter;
   }
      
   public static void trackCodeTypes(XMLExporter xmlExporter,
                                     List<XMLExporterListener> listeners,
                                     String prefix,ObjectTracker objectTracker)
   {
      String codeTypeName=prefix+"CodeType";
      ExportFilter codeTypesFilter=createFilter(xmlExporter,listeners,codeTypeName);
      objectTracker.setFilter(codeTypeName,codeTypesFilter);
      // Each level is asked about only if the one above is included. With prefix "Activity",
      // excluding ActivityCodeType means no filter is stored for ActivityCode or
      // ActivityCodeAssignment.
      if (codeTypesFilter.included)
      {
         String codeName=prefix+"Code";
         ExportFilter codesFilter=createFilter(xmlExporter,listeners,codeName);
         objectTracker.setFilter(codeName,codesFilter);
         if (codesFilter.included)
         {
            String codeAssignmentName=prefix+"CodeAssignment";
            ExportFilter codeAssignmentsFilter=
               createFilter(xmlExporter,listeners,codeAssignmentName);
            objectTracker.setFilter(codeAssignmentName,codeAssignmentsFilter);
         }            
      }   
   }      
}
