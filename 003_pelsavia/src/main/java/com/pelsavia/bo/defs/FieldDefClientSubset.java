/*
 * Holds a serializable copy of part of a FieldDef's state and rebuilds a FieldDef from it. The
 * constructor reads FieldDef's package-private fields directly, which works because both classes
 * share a package. genFieldDef writes the same fields back onto a freshly built FieldDef. Maps and
 * lists are passed by reference in both directions, so the source, the subset and the rebuilt
 * definition share those objects.
 */
package com.pelsavia.bo.defs;

import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.common.indicators.UDFIndicatorExpression;

import java.io.Serializable;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A serializable subset of the FieldDef object.
 * 
 * Logical information such as dependent fields is not carried over.
 * 
 */
public class FieldDefClientSubset implements Serializable
{
  private static final long serialVersionUID = 8393575572371629764L;
  
  private  Map<String, String> m_integrationAttributeMap = null;
  private  Number              m_maxLength = null;
  private  Number              m_maxValue = null;
  private  Number              m_minValue = null;
  private  String              m_clientServerPhysicalName = null;
  private  String              m_propertyPath = null;
  private  String              m_rollupDepFields = null;
  private  String              m_sAllowNegative = null;
  private  String              m_sDBName = null;
  private  String              m_sDefValue = null;
  private  String              m_udfType = null;
  /**
   * Final, so it is set exactly once, from the source's access in the constructor.
   */
  private final FieldAccess       m_access;

  private  String              m_sEnumType = null;
  private  String              m_sName = null;
    
  private  boolean             m_bCalculated = true;
  private  boolean             m_bIsSpread = false;
  private  boolean             m_bNotNull = false;
  
  private  int                 m_iSQLType = Types.OTHER;
  private  int                 m_iSeqNo = 0;
  private  int                 m_iSpreadFieldType = Types.OTHER;
  private  int                 m_iType = Types.OTHER;

  private  FieldRollupType     m_rollupType = FieldRollupType.NONE;
  
  /**
   * These empty lists are replaced in the constructor by the source's references, which may be
   * null; FieldDef.getIndicatorExpression returns a new empty list when its list is null.
   */
  private List <UDFIndicatorExpression>    m_indicatorExpressions = new ArrayList<UDFIndicatorExpression> ();
  List <UDFIndicatorExpression>    m_summaryIndicatorExpressions = new ArrayList<UDFIndicatorExpression> ();
  boolean                          m_display_indicator_flag = false;
  boolean                          m_display_value_flag = true;
  String                           m_formula = null;

    /**
     * Carries no dependency names, auxiliary tables, synonym or group-calc flags, spread type or
     * category, cost type, minimum length, decimal precision, hidden flag, default-value
     * exceptions, ODS map, joined tables or update group. A FieldDef rebuilt from this object
     * keeps FieldDef's defaults for those.
     */
    public FieldDefClientSubset(FieldDef fDef)
    {
        this.m_integrationAttributeMap = fDef.m_integrationAttributeMap;
        this.m_maxLength = fDef.m_maxLength;
        this.m_maxValue = fDef.m_maxValue;
        this.m_minValue = fDef.m_minValue;
        this.m_clientServerPhysicalName = fDef.m_clientServerPhysicalName;
        this.m_propertyPath = fDef.m_propertyPath;
        this.m_rollupDepFields = fDef.m_rollupDepFields;
        this.m_sAllowNegative = fDef.m_sAllowNegative;
        this.m_sDBName = fDef.m_sDBName;
        this.m_sDefValue = fDef.m_sDefValue;
        // getEnumType returns m_sEnumType unchanged, so this equals a direct field read.
        this.m_sEnumType = fDef.getEnumType();
        this.m_sName = fDef.m_sName;
        this.m_bCalculated = fDef.m_bCalculated;
        this.m_bIsSpread = fDef.m_bIsSpread;
        this.m_bNotNull = fDef.m_bNotNull;
        this.m_iSQLType = fDef.m_iSQLType;
        this.m_iSeqNo = fDef.m_iSeqNo;
        this.m_iSpreadFieldType = fDef.m_iSpreadFieldType;
        this.m_iType = fDef.m_iType;
        this.m_rollupType = fDef.m_rollupType;
        this.m_access = fDef.m_access;
        this.m_indicatorExpressions = fDef.m_indicatorExpressions;
        this.m_display_indicator_flag = fDef.m_display_indicator_flag;
        this.m_display_value_flag = fDef.m_display_value_flag;
        this.m_summaryIndicatorExpressions = fDef.m_summaryIndicatorExpressions;
        this.m_formula = fDef.m_formula;
        this.m_udfType = fDef.m_udfType;
    }

    /**
     * Rebuilt fields that are not carried keep FieldDef's initial values, for example decimal
     * precision 2 and spread type None. m_calculatesSelf is not reassigned here, so it keeps the
     * value the constructor computed.
     */
    public FieldDef genFieldDef()
    {
        // With null dependencies, the constructor takes the calculated branch and sets no physical
        // name. m_calculatesSelf becomes true, because m_bCalculated is true and groupCalc is
        // false. The sequence number -1 and the SQL type derived from 4000 are overwritten below.
        FieldDef fDef = new FieldDef(null, null, 4000);
        fDef.m_integrationAttributeMap = this.m_integrationAttributeMap;
        fDef.m_maxLength = this.m_maxLength;
        fDef.m_maxValue = this.m_maxValue;
        fDef.m_minValue = this.m_minValue;
        fDef.m_clientServerPhysicalName = this.m_clientServerPhysicalName;
        fDef.m_propertyPath = this.m_propertyPath;
        fDef.m_rollupDepFields = this.m_rollupDepFields;
        fDef.m_sAllowNegative = this.m_sAllowNegative;
        fDef.m_sDBName = this.m_sDBName;
        fDef.m_sDefValue = this.m_sDefValue;
        fDef.m_sEnumType = this.m_sEnumType;
        fDef.m_sName = this.m_sName;
        fDef.m_bCalculated = this.m_bCalculated;
        fDef.m_bIsSpread = this.m_bIsSpread;
        fDef.m_bNotNull = this.m_bNotNull;
        fDef.m_iSQLType = this.m_iSQLType;
        // equals and hashCode use only the sequence number, so the rebuilt definition is equal to
        // its source and hashes the same.
        fDef.m_iSeqNo = this.m_iSeqNo;
        fDef.m_iSpreadFieldType = this.m_iSpreadFieldType;
        fDef.m_iType = this.m_iType;
        fDef.m_rollupType = this.m_rollupType;
        // FieldDef's access field is not final, so it can be assigned after construction.
        fDef.m_access = this.m_access;
        fDef.m_indicatorExpressions = this.m_indicatorExpressions;
        fDef.m_display_indicator_flag = this.m_display_indicator_flag;
        fDef.m_display_value_flag = this.m_display_value_flag;
        fDef.m_summaryIndicatorExpressions = this.m_summaryIndicatorExpressions;
        fDef.m_formula = this.m_formula;
        fDef.m_udfType = this.m_udfType;
        return fDef;
    }
}
