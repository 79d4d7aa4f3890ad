package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.bo.schema.dispatch.ProjPropCEDispatch;
import com.pelsavia.enm.ProjPropType;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculate engine for <code>ProjPropDef</code>.  Used when setting
 * or retrieving ProjPropBOs.
 *
 * @see com.pelsavia.bo.schema.def.ProjPropDef
 *
 */
public class ProjPropCE extends OriCalculateEngine
{
  static
  {
    CalculateEngineImpl.initFields(ProjPropDef.PROJPROP_DEF);
  }

  /**
   * Constructor.
   *
   * @param ldbEngine      LDBEngine to use
   */
  public ProjPropCE(LDBEngine ldbEngine)
  {
    super(ldbEngine, ProjPropDef.PROJPROP_DEF);
  }

  @Override
  public void dispatch(String sField, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException,
        PhoenixException,
        SQLException
  {
    ProjPropCEDispatch.dispatch(this, sField, prs, fieldColMap);
  }

  /**
   * Calculates the new value for the field in the PrmRowSet (stored as int
   * in the DB, but string in Phoenix logic layer)
   *
   * @param prs            The <code>PrmRowSet</code>
   * @param fieldColMap    The fieldColMap
   * @throws PrmRowSetException
   */
  public void calc_ProjPropTypeInt(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PrmRowSetException
  {
    // The type is held as text in the row set but stored as its int raw value.
    int colProjPropTypeInt = findColumn(ProjPropDef.FLD_ProjPropTypeInt, fieldColMap);
    int colName = findColumn(ProjPropDef.FLD_ProjPropType, fieldColMap);

    prs.beforeFirst();
    while ( prs.next() )
    {
      ProjPropType propName = ProjPropType.getProjPropType(prs.getString(colName));
      prs.updateInt(colProjPropTypeInt, propName.rawValue());
    }
  }

  /**
   * calculate the new value for the PropertyList
   * Parse a BlobProperty string. If it is the "ApplyActuals" property,
   * assign value for RespectDurationType.
   * @param prs            The <code>PrmRowSet</code>
   * @param fieldColMap    The fieldColMap
   * @throws PrmRowSetException
   * @throws SQLException
   */
  public void calc_PropertyList(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
      PrmRowSetException
  {
    // An empty row set has nothing to parse; parseProperty resets the cursor itself.
    if ( !prs.first() ) return;

    parseProperty(prs, fieldColMap);
  }

  /**
   * Only APPLYACTUALS rows are changed; RespectDurationType on other rows keeps its current value.
   */
  protected void parseProperty(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException,
      PrmRowSetException
  {
    int colName       = findColumn(ProjPropDef.FLD_ProjPropType, fieldColMap);
    int colValueList  = findColumn(ProjPropDef.FLD_PropValue, fieldColMap);
    int colResDurType = findColumn(ProjPropDef.FLD_RespectDurationType, fieldColMap);

    prs.beforeFirst();
    while ( prs.next() )
    {
      ProjPropType PropName = ProjPropType.getProjPropType(prs.getString(colName));
      if ( PropName == ProjPropType.APPLYACTUALS )
      {
        String blob = prs.getString(colValueList);
        try
        {
          BlobPropertyList bpl = new BlobPropertyList(blob);
          if ( colValueList != -1 )
          {
            // The respect duration type is read from the "//respect_duration_type" path of the
            // parsed blob.
            String sValue = bpl.getPropertyValue("//respect_duration_type");
            prs.updateObject(colResDurType, sValue);
          }
        } catch ( PhoenixException pex )
        {
          // unparsable blob: fall back to the field's default value
          FieldDef fieldDef = ProjPropDef.PROJPROP_DEF.findField(ProjPropDef.FLD_RespectDurationType);
          prs.updateObject(colResDurType,fieldDef.getDefaultValue());
        }
      }
    }
  }
}
