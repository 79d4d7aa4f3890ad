/*
 * Carries one class name plus the include flag and field list that export listeners set. Every
 * getter and setter copies the field array, and a null input becomes an empty array. Because of
 * this, getFields never returns null and outside arrays never share storage with it.
 */
package com.pelsavia.integration.client.xml.xmlexporter;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class XMLExporterParams implements Serializable
{
   private static final long serialVersionUID=-7851213205252374392L;
   private String className;
   private boolean included=true;
   private String[] fields;
      
   XMLExporterParams(String sClassName)
   {
      className=sClassName;
      fields=new String[0];   
   }
           
   public String getClassName()
   {
      return className;
   }
   
   public String[] getFields()
   {
      // Returns a copy, so editing the returned array leaves the stored fields unchanged.
      String[] fields=new String[this.fields.length];
      System.arraycopy(this.fields, 0, fields, 0, this.fields.length);
      return fields;
   }
   
   /**
    * Duplicate field names collapse into one entry, and the set's order need not match the
    * array's.
    */
   public Set getFieldSet()
   {
      Set<String> fields=new HashSet<String>();
      for (int i=0; i<this.fields.length; i++)
      {
         fields.add(this.fields[i]);  
      }
      return fields;
   }   
   
   public void setFields(String[] fields)
   {
      // Null clears the list to empty rather than storing null, which keeps getFields and
      // getFieldSet free of null checks.
      if (fields==null)
      {
         this.fields=new String[0];  
      }
      else
      {
         this.fields=new String[fields.length]; 
         System.arraycopy(fields, 0, this.fields, 0, fields.length);
      }   
   }
   
   public void setFields(Set<String> fields)
   {
      if (fields==null)
      {
         this.fields=new String[0];  
      }
      else
      {
         this.fields=new String[fields.size()];
         fields.toArray(this.fields);
      }   
   }
      
   public boolean isIncluded()
   {
      return included;  
   }         
      
   public void setIncluded(boolean b)
   {
      included=b;  
   }      
}
