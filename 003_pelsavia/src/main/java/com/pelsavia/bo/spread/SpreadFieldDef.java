package com.pelsavia.bo.spread;

import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.enm.ResourceType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Spread field definition.
 *
 * When a resource type is set, the rollup field name is used for rollup.
 */
public class SpreadFieldDef
{
   private String m_spreadFieldName = null;
   private String m_valueFieldName = null;
   private String m_unitFieldName = null;
   private String m_rollupFieldName = null;
   private int m_fieldType = 4000;
   /**
    * Defaults for constructors that take no target or staffing; the resource type constructor
    * keeps staff target BOTH.
    */
   private SpreadTarget m_spreadTarget = SpreadTarget.ALWAYS;
   private SpreadStaff m_staffTarget = SpreadStaff.BOTH;
   private String[] m_depFields = null;
   private ResourceType m_resourceType = null;
   private FieldRollupType m_rollupType = null;

   /**
    * Constructor.
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param fieldType the field type
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         int fieldType)
   {
      m_spreadFieldName = spreadFieldName;

      m_valueFieldName = valueFieldName;
      m_fieldType = fieldType;
   }


   /**
    * Constructor.
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param fieldType the field type
    * @param spreadTarget the spread target
    * @param staffTarget the spread staffing target
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         int fieldType,                      
                         SpreadTarget spreadTarget,
                         SpreadStaff staffTarget)
   {
      m_spreadFieldName = spreadFieldName;
      m_valueFieldName = valueFieldName;
      m_fieldType = fieldType;
      m_spreadTarget = spreadTarget;
      m_staffTarget = staffTarget;
   }

   /**
    * Constructor.
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param fieldType the field type
    * @param spreadTarget the spread target
    * @param staffTarget the spread staffing target
    * @param depFields the dependent fields for sum spreads
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         int fieldType,
                         SpreadTarget spreadTarget,
                         SpreadStaff staffTarget,
                         String[] depFields)
   {
      m_spreadFieldName = spreadFieldName;
      m_valueFieldName = valueFieldName;
      m_fieldType = fieldType;
      m_spreadTarget = spreadTarget;
      m_staffTarget = staffTarget;
      m_depFields = depFields;
   }

   /**
    * Constructor.
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param unitFieldName the unit field name
    * @param fieldType the field type
    * @param spreadTarget the spread target
    * @param staffTarget the spread staffing target
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         String unitFieldName,
                         int fieldType,
                         SpreadTarget spreadTarget,
                         SpreadStaff staffTarget)
   {
      m_spreadFieldName = spreadFieldName;
      m_valueFieldName = valueFieldName;
      m_unitFieldName = unitFieldName;
      m_fieldType = fieldType;
      m_spreadTarget = spreadTarget;
      m_staffTarget = staffTarget;
   }

   /**
    * Constructor.
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param rollupFieldName the rollup field name
    * @param fieldType the field type
    * @param spreadTarget the spread target
    * @param resourceType the resource type
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         String rollupFieldName,
                         int fieldType,
                         SpreadTarget spreadTarget,
                         ResourceType resourceType)
   {
      m_spreadFieldName = spreadFieldName;
      m_valueFieldName = valueFieldName;
      m_rollupFieldName = rollupFieldName;
      m_fieldType = fieldType;
      m_spreadTarget = spreadTarget;
      // Only this constructor sets a resource type, so only here does getRollupFieldName return
      // the rollup field name.
      m_resourceType = resourceType;
   }

   /**
    * Constructor.
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param unitFieldName the unit field name
    * @param fieldType the field type
    * @param spreadTarget the spread target
    * @param staffTarget the spread staffing target
    * @param depFields the dependent fields for sum spreads
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         String unitFieldName,
                         int fieldType,
                         SpreadTarget spreadTarget,
                         SpreadStaff staffTarget,
                         String[] depFields)
   {
      m_spreadFieldName = spreadFieldName;
      m_valueFieldName = valueFieldName;
      m_unitFieldName = unitFieldName;
      m_fieldType = fieldType;
      m_spreadTarget = spreadTarget;
      m_staffTarget = staffTarget;
      m_depFields = depFields;
   }

   /**
    * Constructor used for rollup field
    *
    * @param spreadFieldName the spread field name
    * @param valueFieldName the value field name
    * @param fieldType the field type
    * @param spreadTarget the spread target
    * @param staffTarget the spread staffing target
    * @param rollType the field rollup type
    */
   public SpreadFieldDef(String spreadFieldName,
                         String valueFieldName,
                         int fieldType,
                         SpreadTarget spreadTarget,
                         SpreadStaff staffTarget,
                         FieldRollupType rollType)
   {
      m_spreadFieldName = spreadFieldName;
      m_valueFieldName = valueFieldName;
      m_fieldType = fieldType;
      m_spreadTarget = spreadTarget;
      m_staffTarget = staffTarget;
      // No resource type is set here, so the rollup field name falls back to the value field name.
      m_rollupType = rollType;
   }

   /**
    * Gets the field rollup type
    *
    * @return rollup type
    */
   public FieldRollupType getRollupType()
   {
      return m_rollupType;
   }
   
   /**
    * Gets the spread field name.
    *
    * @return the spread field name.
    */
   public String getSpreadFieldName()
   {
      return m_spreadFieldName;
   }


   /**
    * Gets the value field name.
    *
    * @return the value field name.
    */
   public String getValueFieldName()
   {
      return m_valueFieldName;
   }


   /**
    * Gets the unit field name for field type 4002, otherwise the value field name.
    *
    * @return the unit field name.
    */
   public String getUnitFieldName()
   {
      // Types other than 4002 return the value field name; for 4002 this is null if no unit field
      // name was given.
      if (m_fieldType == 4002)
         return m_unitFieldName;
      else
         return m_valueFieldName;
   }

   /**
    * Gets the field name used for rollup.
    *
    * @return the rollup field name.
    */
   public String getRollupFieldName()
   {
      // The rollup name is used only when a resource type is set, even if a rollup field name is
      // null.
      if (m_resourceType != null)
         return m_rollupFieldName;
      else
         return m_valueFieldName;
   }


   /**
    * Gets the resource type.
    *
    * @return the resource type.
    */
   public ResourceType getResourceType()
   {
      return m_resourceType;
   }


   /**
    * Gets the spread target.
    *
    * @return the spread target.
    */
   public SpreadTarget getSpreadTarget()
   {
      return m_spreadTarget;
   }

   /**
    * Gets the spread staff target.
    *
    * @return the spread staff target.
    */
   public SpreadStaff getSpreadStaffTarget()
   {
      return m_staffTarget;
   }

   /**
    * Gets the spread field type.
    *
    * @return the spread field type.
    */
   public int getSpreadFieldType()
   {
      return m_fieldType;
   }


   /**
    * Get the dependent spreadable fields
    *
    * @return the dependent fields
    */
   public String[] getDependentFields()
   {
      // Dependent fields are exposed only for SUM targets; for any other target null is returned
      // even if some were given.
      return (m_spreadTarget == SpreadTarget.SUM) ? m_depFields : null;
   }


   /////////////////////////////////////////////////////////
   // Object override methods used by maps and collections
   //

   /**
    * Compare two SpreadFieldDef instances.
    *
    * @param obj the other instance.
    *
    * @return true if the instances are the same.
    */
   @Override
   public boolean equals(Object obj)
   {
      // A null argument fails instanceof and returns false.
      if (!(obj instanceof SpreadFieldDef))
         return (false);
      if (this == obj)
         return (true);

      SpreadFieldDef rhs = (SpreadFieldDef) obj;

      // Only these four fields define equality; unit, rollup, staffing, dependent fields and types
      // are ignored. hashCode must use the same set.
      return new EqualsBuilder()
              .append(m_spreadFieldName, rhs.m_spreadFieldName)
              .append(m_valueFieldName, rhs.m_valueFieldName)
              .append(m_spreadTarget, rhs.m_spreadTarget)
              .append(m_fieldType, rhs.m_fieldType)
              .isEquals();
   }


   /**
    * Gets the hash code for this instance.
    *
    * @return the hash code for this instance.
    */
   @Override
   public int hashCode()
   {
      return new HashCodeBuilder(17, 37)
              .append(m_spreadFieldName)
              .append(m_valueFieldName)
              .append(m_spreadTarget)
              .append(m_fieldType)
              .toHashCode();
   }

   /**
    * Returns a string representing the object
    *
    * @return a string representing the object
    */
   @Override
   public String toString()
   {
      // Reflection output includes every field, also those that equals ignores.
      return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
   }
}
