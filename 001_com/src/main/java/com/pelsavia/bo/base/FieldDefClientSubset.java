/*
 * Carries a subset of a FieldDef's state in a separate serializable object and turns it back into
 * a FieldDef. The constructor reads the FieldDef's package-private fields directly, and
 * genFieldDef writes them back onto a freshly built FieldDef. The two copy lists must be kept in
 * step, because a field left out of either is lost on the round trip.
 */
package com.pelsavia.bo.base;

import com.pelsavia.common.indicators.UDFIndicatorExpression;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FieldDefClientSubset implements Serializable
{
   private Map<String, String> m_integrationAttributeMap = null;

   private Number       m_maxLength = null;
   private Number       m_maxValue = null;
   private Number       m_minValue = null;
   private String       m_clientServerPhysicalName = null;
   private String       m_propertyPath = null;
   private String       m_rollupDepFields = null;
   private String       m_sAllowNegative = null;
   private String       m_sDBName = null;
   private String       m_sDefValue = null;
   private String       m_sEnumType = null;
   private String       m_sName = null;
   
   private boolean      m_bCalculated = true;
   private boolean      m_bHidden = false;
   private boolean      m_bIsSpread = false;
   private boolean      m_bNotNull = false;

   private int          m_iSQLType = Types.OTHER;
   private int          m_iSeqNo = 0;
   private int          m_iSpreadFieldType = Types.OTHER;
   private int          m_iType = Types.OTHER;
   private int          m_rollupType = 0;

   static final long serialVersionUID = 8393575572371629764L;
   
   /**
    * The constructor always replaces these empty lists with the FieldDef's own references, which
    * may be null, so they do not guarantee a non-null list.
    */
   private List<UDFIndicatorExpression> m_indicatorExpressions =
      new ArrayList<UDFIndicatorExpression>();
   List<UDFIndicatorExpression> m_summaryIndicatorExpressions =
      new ArrayList<UDFIndicatorExpression>();
   boolean m_display_indicator_flag = false;
   boolean m_display_value_flag = true;
   
   //The formula of a formula field, if any
   String m_formula = null;
   
   public FieldDefClientSubset(FieldDef fDef)
   {
      // References are copied, not the objects. The map and both indicator lists stay shared with
      // the source FieldDef, so a change made through either object shows in the other.
      m_integrationAttributeMap = fDef.m_integrationAttributeMap;
      m_maxLength = fDef.m_maxLength;
      m_maxValue = fDef.m_maxValue;
      m_minValue = fDef.m_minValue;
      m_clientServerPhysicalName = fDef.m_clientServerPhysicalName;
      m_propertyPath = fDef.m_propertyPath;
      m_rollupDepFields = fDef.m_rollupDepFields;
      m_sAllowNegative = fDef.m_sAllowNegative;
      m_sDBName = fDef.m_sDBName;
      m_sDefValue = fDef.m_sDefValue;
      m_sEnumType = fDef.getEnumType();
      m_sName = fDef.m_sName;
      m_bCalculated = fDef.m_bCalculated;
      m_bHidden = fDef.m_bHidden;
      m_bIsSpread = fDef.m_bIsSpread;
      m_bNotNull = fDef.m_bNotNull;
      m_iSQLType = fDef.m_iSQLType;
      m_iSeqNo = fDef.m_iSeqNo;
      m_iSpreadFieldType = fDef.m_iSpreadFieldType;
      m_iType = fDef.m_iType;
      m_rollupType = fDef.m_rollupType;
      m_indicatorExpressions = fDef.m_indicatorExpressions;
      m_display_indicator_flag = fDef.m_display_indicator_flag;
      m_display_value_flag = fDef.m_display_value_flag;
      m_summaryIndicatorExpressions = fDef.m_summaryIndicatorExpressions ;
      m_formula = fDef.m_formula;
   }
   
   public FieldDef genFieldDef()
   {
      // This constructor sets m_bCalculated and m_CalculatesSelf to true and derives an SQL type
      // from 4000. The assignments below overwrite all of these except m_CalculatesSelf, which
      // stays true. Fields not carried here, such as the default-value exception map, access,
      // dependent fields, auxiliary tables, minimum length and the group-calc and synonym flags,
      // keep the constructor's null or false values.
      FieldDef fDef = new FieldDef(null, null, 4000);
      fDef.m_integrationAttributeMap = m_integrationAttributeMap;
      fDef.m_maxLength = m_maxLength;
      fDef.m_maxValue = m_maxValue;
      fDef.m_minValue = m_minValue;
      fDef.m_clientServerPhysicalName = m_clientServerPhysicalName;
      fDef.m_propertyPath = m_propertyPath;
      fDef.m_rollupDepFields = m_rollupDepFields;
      fDef.m_sAllowNegative = m_sAllowNegative;
      fDef.m_sDBName = m_sDBName;
      fDef.m_sDefValue = m_sDefValue;
      fDef.m_sEnumType = m_sEnumType;
      fDef.m_sName = m_sName;
      fDef.m_bCalculated = m_bCalculated;
      fDef.m_bHidden = m_bHidden;
      fDef.m_bIsSpread = m_bIsSpread;
      fDef.m_bNotNull = m_bNotNull;
      fDef.m_iSQLType = m_iSQLType;
      // Copying the sequence number makes the result equal to, and hash the same as, the FieldDef
      // this subset came from, since FieldDef compares by sequence number alone.
      fDef.m_iSeqNo = m_iSeqNo;
      fDef.m_iSpreadFieldType = m_iSpreadFieldType;
      fDef.m_iType = m_iType;
      fDef.m_rollupType = m_rollupType;
      fDef.m_indicatorExpressions = m_indicatorExpressions;
      fDef.m_display_indicator_flag = m_display_indicator_flag;
      fDef.m_display_value_flag = m_display_value_flag;
      fDef.m_summaryIndicatorExpressions = m_summaryIndicatorExpressions ;
      fDef.m_formula = m_formula;
      
      return fDef;
   }

   /**
    * Both hooks only delegate to default serialization, so every field above, including the shared
    * map and lists, is written and read as is.
    */
   private void writeObject(ObjectOutputStream out)
      throws IOException
   {
      out.defaultWriteObject();
   }

   private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
   {
      in.defaultReadObject();
   }

}
