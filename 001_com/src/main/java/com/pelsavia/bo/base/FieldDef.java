package com.pelsavia.bo.base;

import com.pelsavia.common.bo.FieldType;
import com.pelsavia.common.indicators.UDFIndicatorExpression;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Types;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Class FieldDef is the base class for field definitions.
 */
public class FieldDef implements Serializable
{
   public FieldDef(final String sLogicalName,
                   final String sDepFields,
                   final int iType)
   {
      this(-1,
           sLogicalName,
           sDepFields,
           null,
           null,
           iType,
           null,
           null,
           null,
           0,
           null,
           null,
           Types.OTHER,
           null,
           false,
           false,
           false,
           false,
           null,
           null,
           null,
           null,
           null,
           null,
           null,
           null);
   }

   public FieldDef(final int seqNo,
                   final String sLogicalName,
                   final String sDepFields,
                   final int iType)
   {
      this(seqNo,
           sLogicalName,
           sDepFields,
           null,
           null,
           iType,
           null,
           null,
           null,
           0,
           null,
           null,
           Types.OTHER,
           null,
           false,
           false,
           false,
           false,
           null,
           null,
           null,
           null,
           null,
           null,
           null,
           null);
   }

   public FieldDef(final int seqNo,
                   final String sLogicalName,
                   final String sDepFields,
                   final int iType,
                   List<UDFIndicatorExpression> indicatorExpressions,
                   List<UDFIndicatorExpression> summaryIndicatorExpressions,
                   String showIndicator,
                   String showValue)
   {
      this(seqNo,
           sLogicalName,
           sDepFields,
           iType);
      m_indicatorExpressions = indicatorExpressions;
      m_summaryIndicatorExpressions = summaryIndicatorExpressions;
      setDisplayIndicatorFlag(showIndicator);
      setDisplayValueFlag(showValue);
   }

   public FieldDef(final int seqNo,
                   final String sLogicalName,
                   final String sDepFields,
                   final int iType,
                   final String sDefValue)
   {
      this(seqNo,
           sLogicalName,
           sDepFields,
           null,
           null,
           iType,
           null,
           sDefValue,
           null,
           0,
           null,
           null,
           Types.OTHER,
           null,
           false,
           false,
           false,
           false,
           null,
           null,
           null,
           null,
           null,
           null,
           null,
           null);
   }

   public FieldDef(final int seqNo,
                   final String sLogicalName,
                   final String sDepFields,
                   final String synonymDepends,
                   final String auxTables,
                   final int iType,
                   final String sAccess,
                   final String sDefValue,
                   final String sDefValExceptions,
                   final int iRollupMethod,
                   final String sRollupDepFields,
                   final String sSpreadDepFields,
                   final int iSpreadFieldType,
                   final String propertyPath,
                   final boolean groupCalc,
                   final boolean synonym,
                   final boolean bNotNull,
                   final boolean bHidden,
                   final String sAllowNegative,
                   final Number minValue,
                   final Number maxValue,
                   final String sEnumType,
                   final Number maxLength,
                   final Number minLength,
                   final String clientServerPhysicalName,
                   final String sIntegrationAttributes)
   {
      m_iSeqNo = seqNo;
      m_sName = sLogicalName;
      m_sDepFields = sDepFields;
      m_AuxTables = auxTables;
      m_iType = iType;
      m_access = sAccess;
      m_iSQLType = FieldType.getSQLType(iType);
      m_sDefValue = sDefValue;
      m_rollupType = iRollupMethod;
      m_rollupDepFields = sRollupDepFields;
      m_propertyPath = propertyPath;
      m_clientServerPhysicalName = clientServerPhysicalName;
      m_bNotNull = bNotNull;
      m_bHidden = bHidden;
      m_sAllowNegative = sAllowNegative;
      m_minValue = minValue;
      m_maxValue = maxValue;
      m_sEnumType = sEnumType;
      m_maxLength = maxLength;
      m_minLength = minLength;
      m_bGroupCalc = groupCalc;
      m_bSynonym = synonym;
      m_sSynonymDepends = synonymDepends;

      if (sDefValExceptions != null && !sDefValExceptions.equals(""))
      {
         m_DefValueExceptionMap = new HashMap<String, String>();
         StringTokenizer st = new StringTokenizer(sDefValExceptions, "\u0001");
         while (st.hasMoreTokens())
         {
            String sKey = st.nextToken();
            String sVal = st.nextToken();

            m_DefValueExceptionMap.put(sKey.trim(), sVal.trim());
         }
      }

      if (sDepFields != null &&
          sDepFields.startsWith("="))
      {
         m_sDepFields = m_sDepFields.substring(1);
         m_bCalculated = false;
      }
      else
      {
         m_bCalculated = true;
      }
      m_CalculatesSelf = (m_bCalculated || isRollupCalc()) && !groupCalc;

      // physical name
      if (sDepFields != null &&
          sDepFields.startsWith("=") &&
          sDepFields.indexOf('.') == sDepFields.lastIndexOf('.'))
      {
         m_sDBName = sDepFields.substring(1);
      }
      if (sSpreadDepFields != null)
      {
         m_iSpreadFieldType = iSpreadFieldType;
         m_bIsSpread = true;
         m_sDBName = sSpreadDepFields.substring(1);
      }

      mapIntegrationAttributes(sIntegrationAttributes);
   }

   public static Number parseNumber(String text)
   {
      Number num = null;
      try
      {
         num = NumberFormat.getInstance().parse(text);
      }
      catch (ParseException e)
      {
      }

      return (num);
   }

   public final boolean equals(Object obj)
   {
      boolean bIsEqual;

      bIsEqual = ((FieldDef) obj).m_iSeqNo == m_iSeqNo;
      return (bIsEqual);
   }

   public void setAccess(String access)
   {
      m_access = access;
   }

   public int hashCode()
   {
      return m_iSeqNo;
   }

   public String toString()
   {
      return m_sName;
   }

   public String getName()
   {
      return m_sName;
   }

   public String getPhysicalName()
   {
      return m_sDBName;
   }
   
   public String getEnumType()
   {
      return m_sEnumType;
   }

   public int setLogicalType(int logicalType)
   {
      m_iType = logicalType;

      return (logicalType);
   }
   
   public int getLogicalType()
   {
      return m_iType;
   }
   
   public int getSQLType()
   {
      return (m_iSQLType);
   }
   
   public String getDependentFieldNames()
   {
      return (m_sDepFields);
   }
   
   public String getAuxTables()
   {
      return (m_AuxTables);
   }

   public void setJoinedTables(final Set<String> joinedTableSet)
   {
      m_joinedTableSet = joinedTableSet;
   }

   public Set<String> getJoinedTables()
   {
      return (m_joinedTableSet);
   }
   
   public boolean isCalculated()
   {
      return (m_bCalculated);
   }

   public boolean isReadOnly()
   {
      return "ReadOnly".equals(m_access);
   }

   public boolean calculatesSelf()
   {
      return m_CalculatesSelf;
   }

   public String getRollupDependentFieldNames()
   {
      return (m_rollupDepFields);
   }

   public void setFieldRollupType(int rollupType)
   {
      m_rollupType = rollupType;
   }

   public int getFieldRollupType()
   {
      return (m_rollupType);
   }

   public String getFieldRollupTypeString()
   {
      return (FieldRollupType.getFieldRollupTypeString(m_rollupType));
   }

   public String getDefaultValue()
   {
      return m_sDefValue;
   }

   public String getDefaultValue(String innerXmlTag)
   {
      if (m_DefValueExceptionMap != null)
      {
         String sDefVal = m_DefValueExceptionMap.get(innerXmlTag);
         if (sDefVal != null)
         {
            return sDefVal;
         }
      }

      return m_sDefValue;
   }

   public boolean isRollup()
   {
      return m_rollupType != 0;
   }

   /**
    * Returns whether the field uses a calculated rollup.
    */
   public final boolean isRollupCalc()
   {
      return m_rollupType == 6;
   }

   public int compareTo(Object obj)
   {
      int order;

      if (equals(obj))
      {
         order = 0;
      }
      else
      {
         order = -1;
      }

      return (order);
   }

   public boolean isSpread()
   {
      return m_bIsSpread;
   }

   public int getSpreadFieldType()
   {
      return m_iSpreadFieldType;
   }

   public boolean isHidden()
   {
      return m_bHidden;
   }

   public String allowNegative()
   {
      return m_sAllowNegative;
   }

   public boolean isNotNull()
   {
      return m_bNotNull;
   }

   public Number getMinValue()
   {
      return m_minValue;
   }

   public Number getMaxValue()
   {
      return m_maxValue;
   }

   public Number getMaxLength()
   {
      return m_maxLength;
   }

   public Number getMinLength()
   {
      return m_minLength;
   }

   public String getPropertyPath()
   {
      return m_propertyPath;
   }

   public void setPropertyPath(String newPath)
   {
      m_propertyPath = newPath;
   }

   public String getClientServerPhysicalName()
   {
      if (m_clientServerPhysicalName != null)
      {
         return m_clientServerPhysicalName;
      }

      if (m_sDBName != null)
      {
         return m_sDBName.substring(m_sDBName.indexOf('.') + 1, m_sDBName.length());
      }

      return null;
   }

   private void mapIntegrationAttributes(String sAttributes)
   {
      if (sAttributes == null || sAttributes.equals(""))
      {
         return;
      }

      m_integrationAttributeMap = new HashMap<String,String>(8);

      StringTokenizer st = new StringTokenizer(sAttributes, "|");
      while (st.hasMoreTokens())
      {
         String sToken = st.nextToken();
         int iIndex = sToken.indexOf(',');
         String sName = sToken.substring(0, iIndex);
         String sValue = sToken.substring(iIndex + 1);
         m_integrationAttributeMap.put(sName.trim(), sValue.trim());
      }
   }

   private boolean getIntegrationBooleanValue(String sName, boolean bDefault)
   {
      if (m_integrationAttributeMap == null)
      {
         return (bDefault);
      }

      String sValue = m_integrationAttributeMap.get(sName);
      if (sValue == null || sValue.equals(""))
      {
         return (bDefault);
      }

      if (sValue.equalsIgnoreCase("true") ||
          sValue.equalsIgnoreCase("t") ||
          sValue.equalsIgnoreCase("yes") ||
          sValue.equalsIgnoreCase("y"))
      {
         return (true);
      }

      return (false);
   }

   public boolean getIntegrationExposed()
   {
      return (getIntegrationBooleanValue("exposed", false));
   }

   public boolean getIntegrationFilterable()
   {
      return (getIntegrationBooleanValue("filterable", false));
   }

   public boolean getIntegrationOrderable()
   {
      return (getIntegrationBooleanValue("orderable", false));
   }

   public boolean getIntegrationNotNull()
   {
      return (getIntegrationBooleanValue("notNull", m_bNotNull));
   }

   public String getIntegrationName()
   {
      if (m_integrationAttributeMap == null)
      {
         return (m_sName);
      }

      String sValue = m_integrationAttributeMap.get("name");
      if (sValue == null || sValue.equals(""))
      {
         return (m_sName);
      }

      return (sValue);
   }

   public String getIntegrationSourceSchema()
   {
      if (m_integrationAttributeMap == null)
      {
         return (null);
      }

      String sValue = m_integrationAttributeMap.get("sourceSchema");
      if (sValue == null || sValue.equals(""))
      {
         return (null);
      }

      return (sValue);
   }

   public boolean isGroupCalc()
   {
      return m_bGroupCalc;
   }

   public boolean isSynonym()
   {
      return m_bSynonym;
   }

   public String getSynonymDepends()
   {
      return m_sSynonymDepends;
   }

   public boolean getDisplayIndicatorFlag()
   {
      return m_display_indicator_flag;
   }

   public boolean getDisplayValueFlag()
   {
      return m_display_value_flag;
   }

   public List<UDFIndicatorExpression> getIndicatorExpression(boolean isRollup)
   {
      if (isRollup)
      {
         return m_summaryIndicatorExpressions == null ? new ArrayList<UDFIndicatorExpression>(
            1)
            : m_summaryIndicatorExpressions;
      }
      else
      {
         return m_indicatorExpressions == null ? new ArrayList<UDFIndicatorExpression>(1)
            : m_indicatorExpressions;
      }
   }

   final protected void setDisplayIndicatorFlag(String showIndicator)
   {
      m_display_indicator_flag = "Y".equalsIgnoreCase(showIndicator);
   }

   protected void setDisplayValueFlag(String showValue)
   {
      m_display_value_flag = "Y".equalsIgnoreCase(showValue);
   }

   /**
    * Returns the formula if any
    */
   public String getFormula()
   {
      return m_formula;
   }

   public void setFormula(String formula)
   {
      m_formula = formula;
   }

   // data members
   Map<String, String>  m_DefValueExceptionMap = null;
   Map<String, String>  m_integrationAttributeMap = null;
   Set<String>          m_joinedTableSet = null;
   transient Method     m_oCalcFunc = null;

   Number       m_maxLength = null;
   Number       m_minLength = null;
   Number       m_maxValue = null;
   Number       m_minValue = null;
   String       m_clientServerPhysicalName = null;
   String       m_propertyPath = null;
   String       m_rollupDepFields = null;
   String       m_sAllowNegative = null;
   String       m_sDBName = null;
   String       m_sDefValue = null;
   String       m_sDepFields = null;
   String       m_AuxTables = null;
   String       m_sEnumType = null;
   String       m_sName = null;
   String       m_access = null;
   
   boolean      m_bCalculated = true;
   boolean      m_CalculatesSelf = true;
   boolean      m_bHidden = false;
   boolean      m_bIsSpread = false;
   boolean      m_bNotNull = false;
   boolean      m_bGroupCalc = false;
   boolean      m_bSynonym = false;
   String       m_sSynonymDepends;
   static final long serialVersionUID = -2183425731640241268L;

   int          m_iSQLType = Types.OTHER;
   int          m_iSeqNo = 0;
   int          m_iSpreadFieldType = Types.OTHER;
   int          m_iType = Types.OTHER;
   int          m_rollupType = 0;

   List<UDFIndicatorExpression> m_indicatorExpressions = null;
   List<UDFIndicatorExpression> m_summaryIndicatorExpressions = null;
   boolean m_display_indicator_flag = false;
   boolean m_display_value_flag = true;

   //The formula of a formula field, if any
   String m_formula = null;

}
