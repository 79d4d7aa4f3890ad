package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.OBSDictionaryViewDef;
import com.pelsavia.bo.schema.fieldcalc.OBSDictionaryViewCalcDispatcher;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Calculate engine for the OBS dictionary view; column settings are read from view preferences.
 */
@SuppressWarnings("serial")
public class OBSDictionaryViewCE extends AbstractViewPrefCE
{
  /**
   * Prefix joined with a field name to form the view preference key, e.g.
   * "OBSDictionaryView.OBSDictionaryColumns".
   */
  public static final String VIEW_PREF_NAMESPACE = "OBSDictionaryView.";

  public static final String DICTVIEW_VIEWTYPE = "OBS_DICTIONARY";

  /**
   * @param engine
   *          The Data base engine
   */
  public OBSDictionaryViewCE(LDBEngine engine)
  {
    super(engine, OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
  }

  static
  {
    prepareFields(OBSDictionaryViewDef.OBSDICTIONARYVIEW_DEF);
  }

  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException
  {
    OBSDictionaryViewCalcDispatcher.dispatchCalc(this, fieldName, prs, fieldColMap);
  }

  /**
   * Intentionally does nothing, so no view preference values are copied back into the row set by
   * this engine.
   */
  @Override
  protected void applyViewPrefValues(PrmRowSet prs, Map<String, String> columnValueMap) throws PrmRowSetException
  {
  }

  /**
   * Calculate the OBSDictionaryColumns from ViewPref table.That is the field value for table.OBSDictionaryColumn.
   * <p>
   * @param prs
   *          the PrimRowSet
   * @param fieldColMap
   *          the ColumnIndexMap
   * @exception PhoenixException
   *              the calc exception
   * @exception PrmRowSetException
   *              the row set exception
   * @exception IOException
   *              the io exception
   */
  public void calc_OBSDictionaryColumns(PrmRowSet prs, Map<String, Integer> fieldColMap) throws PhoenixException, PrmRowSetException, IOException
  {
    // The field's own name also serves as the preference key suffix.
    int columnIndex = findColumnIndex(OBSDictionaryViewDef.FLD_OBSDictionaryColumns, fieldColMap);
    String columnName = OBSDictionaryViewDef.FLD_OBSDictionaryColumns;
    updateViewPref(prs, fieldColMap, columnIndex, columnName);
  }

  /**
   * Set view pref in the field based on view pref id. Set the result to field value.
   * <p>
   *
   * @param prs
   *          the PrmRowSet
   * @param fieldColMap
   *          Map of column name and column index in above PrmRowSet
   * @param fieldColumnIndex
   *          column's index in fields array
   * @param fieldName
   *          the field name, appended to the view pref namespace
   * @throws PrmRowSetException If an error occurs during processing
   * @throws PhoenixException the calc exception
   * @throws IOException the io exception
   */
  protected void updateViewPref(PrmRowSet prs, Map<String, Integer> fieldColMap, int fieldColumnIndex, String fieldName)
    throws PrmRowSetException, PhoenixException, IOException
  {
    // Each row's ViewPrefId selects which stored preference value is loaded.
    int viewPrefIdIndex = findColumnIndex(OBSDictionaryViewDef.FLD_ViewPrefId, fieldColMap);
    loadViewPrefValue(prs, fieldColumnIndex, VIEW_PREF_NAMESPACE + fieldName, viewPrefIdIndex);
  }
}
