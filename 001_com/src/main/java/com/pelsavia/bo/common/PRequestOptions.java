package com.pelsavia.bo.common;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.ParamBinder;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A class for storing and retrieving options specific to manipulating data in the system.
 */
public class PRequestOptions implements ParamBinder, Externalizable, Cloneable
{
   private static final long serialVersionUID = -2000484322767045601L;

   private HashMap<PRequestOptionItem, Object> m_optionsMap = new HashMap<PRequestOptionItem, Object>();

   /**
    * Default constructor.
    */
   public PRequestOptions()
   {
   }

   /**
    * Constructor that will create a PRequestOptions object and set one option on it.
    * 
    * @param optionItem the PRequestOptionItem to set (eg.
    *           PRequestOptionItem.KEEP_ACTIVITY_UNITS_ON_DELETING_LAST_ASSIGNMENT)
    * @param value The option to set.
    * @see #isOptionEnabled
    */
   public PRequestOptions(PRequestOptionItem optionItem, Object value)
   {
      // A null key is ignored silently rather than stored, so getOption never sees a null entry.
      if (optionItem != null)
         m_optionsMap.put(optionItem, value);
   }

   /**
    * Returns the option for this item.
    *
    * @param optionItem the PRequestOptionItem object for identifying the option.
    * @return null if the option was not found
    */
   public Object getOption(PRequestOptionItem optionItem)
   {
      // A null key always yields null, the same as an unset option.
      return optionItem == null ? null : m_optionsMap.get(optionItem);
   }

   /**
    * Sets the option for this item.
    *
    * @param optionItem the PRequestOptionItem object for identifying the option.
    * @param value the new option value for the item.
    */
   public void setOption(PRequestOptionItem optionItem, Object value)
   {
      if (optionItem != null)
         m_optionsMap.put(optionItem, value);
   }

   /**
    * Removes the option for this item.
    *
    * @param optionItem the PRequestOptionItem object for identifying the option.
    * @return the removed option value, or null if there was none
    */
   public Object removeOption(PRequestOptionItem optionItem)
   {
      return optionItem == null ? null : m_optionsMap.remove(optionItem);
   }

   /**
    * Tests if a specific item is enabled.
    *
    * @param optionItem the option to check.
    * @return <code>true</code> if the specified option is set to Boolean.TRUE.
    */
   public boolean isOptionEnabled(PRequestOptionItem optionItem)
   {
      Object optionValue = getOption(optionItem);
      // Only a Boolean value counts; a "true" String or any other type reads as disabled.
      return optionValue instanceof Boolean ? (Boolean) optionValue : false;
   }

   /**
    * Tests if a specific item is enabled. If the supplied PRequestOptions object is null, then will
    * return false.
    *
    * @param options the PRequestOptions to check for the specified option.
    * @param optionItem the option to check.
    * @return <code>true</code> if the specified option is set to Boolean.TRUE.
    */
   public static boolean isOptionEnabled(PRequestOptions options, PRequestOptionItem optionItem)
   {
      // A missing options object means every option is off.
      return options == null ? false : options.isOptionEnabled(optionItem);
   }

   /**
    * Add a bind parameter for this PRequestOptions. This method will create a List of bind
    * parameters and set the BIND_PARAM option to this List automatically, if it hasn't been
    * created already.
    * <p>
    * Example:<br>
    * <code>
    * PRequestOptions opts = new PRequestOptions();<br>
    * opts.addBindParam(PrmBindParam.INTEGER_PARAM, Integer.valueOf(5));<br>
    * opts.addBindParam(PrmBindParam.DOUBLE_PARAM, Double.valueOf(4.5));<br>
    * </code>
    * 
    * @param type the type of object passed in (see PrmBindParam).
    * @param obj the object to set.
    */
   @Override
   public void addBindParam(int type, Object obj)
   {
      // BIND_PARAM holds a mutable List created here on first use; anything else stored under that
      // key fails this cast with ClassCastException.
      @SuppressWarnings("unchecked")
      List<PrmBindParam> params = (List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
      if (params == null)
      {
         params = new ArrayList<PrmBindParam>();
         // The list is stored before it is filled, so later adds go straight into the map entry
         // without another put.
         setOption(PRequestOptionItem.BIND_PARAM, params);
      }

      // Parameters stay in insertion order, which is the order they are bound; two adds of 5 then
      // 4.5 give index 0 and 1.
      params.add(new PrmBindParam(type, obj));
   }

   /**
    * Adds PrmBindParam to the PRequestOptions by explicitly constructing the PrmBindParams.
    * 
    * @see #addBindParam(int, Object) for a more details.
    * 
    * @param bindParams array of PrmBindParam objects.
    */
   public void addBindParam(PrmBindParam... bindParams)
   {
      // A null or empty varargs array leaves the options untouched and does not create an empty
      // BIND_PARAM list.
      if (bindParams != null && bindParams.length > 0)
      {
         @SuppressWarnings("unchecked")
         List<PrmBindParam> params = (List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
         if (params == null)
         {
            params = new ArrayList<PrmBindParam>();
            setOption(PRequestOptionItem.BIND_PARAM, params);
         }

         for (PrmBindParam param : bindParams)
         {
            params.add(param);
         }
      }
   }

   /**
    * Removes the current bind parameters from the PRequestOptions.
    * 
    * @return the array of bind parameters prior to removal
    */
   public PrmBindParam[] removeBindParams()
   {
      @SuppressWarnings("unchecked")
      List<PrmBindParam> params = (List<PrmBindParam>) removeOption(PRequestOptionItem.BIND_PARAM);
      // An empty list is reported as null, so callers only need one check for "no parameters".
      if (params != null && params.size() > 0)
         return params.toArray(new PrmBindParam[params.size()]);

      return null;
   }

   /**
    * Returns the current bind parameters.
    * 
    * @return the bind parameters from the request.
    */
   @Override
   public PrmBindParam[] getBindParams()
   {
      @SuppressWarnings("unchecked")
      List<PrmBindParam> params = (List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
      // Returns a fresh array; changing it does not alter the stored list, unlike
      // getBindParamsList.
      if (params != null && params.size() > 0)
         return params.toArray(new PrmBindParam[params.size()]);

      return null;
   }

   /**
    * Returns the current bind parameters as a List.
    * 
    * @return the bind parameters from the request as a List.
    */
   public List<PrmBindParam> getBindParamsList()
   {
      @SuppressWarnings("unchecked")
      List<PrmBindParam> params = (List<PrmBindParam>) getOption(PRequestOptionItem.BIND_PARAM);
      // Returns the live stored list, or null when none was added; edits to it change this
      // object's bind parameters.
      return params;
   }

   /**
    * Custom writeObject as it is necessary to be marked private to be used during serialization.
    * 
    * @param out ObjectOutputStream to be serialized.
    * @throws IOException if the output stream throws an exception.
    */
   private void writeObject(ObjectOutputStream out) throws IOException
   {
      // Serializable paths delegate to the Externalizable methods so both formats carry just the
      // map.
      writeExternal(out);
   }

   /**
    * Custom readObject as it is necessary to be marked private to be used during serialization.
    * 
    * @param in ObjectInputStream to read in.
    * @throws IOException if the input stream throws an exception.
    * @throws ClassNotFoundException if any of the objects being read should reference unknown
    *            classes.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
   {
      readExternal(in);
   }

   /**
    * Writes the state of this PRequestOptions instance in a serial form.<br>
    * This method needs to be declared public to support the Externalizable contract.
    *
    * @param out the ObjectOutput to be serialized.
    * @throws IOException if the output stream throws an exception.
    */
   @Override
   public void writeExternal(ObjectOutput out) throws IOException
   {
      // The whole map is written as one object, so every stored value must itself be serializable
      // or writing fails.
      out.writeObject(m_optionsMap);
   }

   /**
    * Reads a coded state of the PRequestOptions instance from a serial form. <br>
    * This method needs to be declared public to support the Externalizable contract.
    *
    * @param in the stream to read the PRequestOptions from.
    * @throws IOException if the input stream throws an exception.
    * @throws ClassNotFoundException if any of the objects being read should reference unknown
    *            classes.
    */
   @SuppressWarnings("unchecked")
   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
      // Replaces the map wholesale; it is not merged with any options already set.
      m_optionsMap = (HashMap<PRequestOptionItem, Object>) in.readObject();
   }

   @SuppressWarnings("unchecked")
   @Override
   public PRequestOptions clone()
   {
      try
      {
         PRequestOptions opts = (PRequestOptions) super.clone();
         // The map is copied but its values are shared, so the clone and the original hold the
         // same BIND_PARAM list and adding a parameter to one shows in both.
         opts. m_optionsMap = (HashMap<PRequestOptionItem, Object>) this.m_optionsMap.clone();
         return opts;
      }
      catch (CloneNotSupportedException e)
      {
         // Should never fall in here since Cloneable supported.
         throw new Error("Clone not supported");
      }
   }

   @Override
   public String toString()
   {
      return "PRequestOptions[m_optionsMap=" + m_optionsMap + "]";
   }
}
