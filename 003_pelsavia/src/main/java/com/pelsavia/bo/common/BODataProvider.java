package com.pelsavia.bo.common;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.formulaparser.GetVarValueException;
import com.pelsavia.common.formulaparser.ParseException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * This is a data provider which gets called from MathParser
 * to replace a variable with its data.  This particular provider
 * gets data from a rowset.
 */
public class BODataProvider extends BaseDataProvider {

   /**
    * The rowset feeds getObjectValue and the definition feeds getObjectType. The no-argument
    * constructor leaves both null.
    */
   private static final long serialVersionUID = -5598734308926112594L;

/** @exclude
    * Default constructor; the rowset can be set later with setPrmRowSet.
    */
   public BODataProvider() { }

   /** @exclude
    * Constructor - into which you pass in the object rowset 
    * from which you want to get the data.
    */
   public BODataProvider(PrmRowSet rowset, BusinessObjectDef boDef) {
       m_boDef = boDef;
       m_rowset = rowset; }

   /**
    * Gets the value of this field specific to the BO def.
    * @param fieldName The name of the field to get the value for
    * @return The value of the field in the rowset.
    */
   public Object getObjectValue(String fieldName) throws ParseException { 
       try {
          
          // A missing rowset is reported as a GetVarValueException naming the field, rather than
          // returning null.
          if(m_rowset == null)
          {
            throw new GetVarValueException(
                                    "Cannot get the value of " + fieldName + "!");
          }

          return m_rowset.getObject(fieldName);
       } catch (PrmRowSetException e) {
           // Rowset failures are rethrown as a ParseException, keeping the original as the cause.
           ParseException pe = new ParseException(e.getMessage());
           pe.initCause(e);
           throw pe;
       }
   }
   
   public int getObjectType(String fieldName) {
       // Any failure, including a null m_boDef or an unknown field, yields -1.
       try {
           return m_boDef.getFieldType(fieldName);
       }
       catch(Exception e) {
           return -1;
       }
   }
   

   public PrmRowSet getPrmRowSet() { return m_rowset; }
   
   public void setPrmRowSet(PrmRowSet rowset) { m_rowset = rowset; }

    protected PrmRowSet m_rowset;

    protected BusinessObjectDef m_boDef;
   
}
