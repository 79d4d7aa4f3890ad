/*
 * Extends a bind parameter with a direction flag and a slot for the value a stored procedure call
 * returns, which is read back through typed getters.
 */
package com.pelsavia.bo.base;

import com.pelsavia.common.sql.PrmBindParam;

import java.sql.Timestamp;

public class PrmStoredProcParam extends PrmBindParam 
{
   public PrmStoredProcParam(int index, Object value, boolean _input) 
   {
      super(index, value);
      
      input = _input;
   }
   
   /**
    * An index alone makes an output parameter with no bound value; an index with a value makes an
    * input parameter.
    */
   public PrmStoredProcParam(int index) 
   {
      super(index, null);
      
      input = false;
   }

   public PrmStoredProcParam(int index, Object value) 
   {
      super(index, value);

      input = true;
   }

   public void setReturnValue(Object _return)
   {
      returnValue = _return;
   }
   
   public Object getReturnValue()
   {   
      return returnValue;
   }

   public int getInt()
   {
      if (getReturnValue() == null)
      {
         return 0;
      }

      // A null result reads as 0, and a non-Number result throws ClassCastException.
      return ((Number)getReturnValue()).intValue();
   }

   public Timestamp getTimestamp()
   {
      if (getReturnValue() == null)
      {
         return null;
      }

      return (Timestamp) getReturnValue();
   }
   
   public String getString()
   {
      if (getReturnValue() == null)
      {
         return null;
      }

      return getReturnValue().toString();
   }

   public boolean isInput()
   {   
      return input;
   }
 
   /**
    * Always the opposite of isInput, so one parameter cannot be both input and output.
    */
   public boolean isOutput()
   {   
      return !input;
   }
 
   private boolean input = true;
   private Object returnValue = null;

   static final long serialVersionUID = 7043887131416253838L;
}
