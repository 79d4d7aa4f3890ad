/*
 * Wraps one portfolio view preference object, bound to PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF,
 * with typed accessors for its column, band and waterline settings. Getters read through getValue
 * with the named FLD_ constants of that definition and cast the result to String; setters write
 * through setValue with literal numeric indexes. The session-only constructor passes null as the
 * object id where the two-argument one passes objID to the same superclass constructor.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class PortfolioViewPref extends BusinessObject implements Serializable {

  /**
   * Fixed serialization id; changing it stops previously serialized instances of this class from
   * deserializing.
   */
  private final static long serialVersionUID = 7204060206051751906L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>PortfolioViewPref</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public PortfolioViewPref(final PSessionCommands session)
    throws PhoenixException
  {
    super(session, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, null);
  }

  /**
   * Takes no session or definition; the two session constructors are the only ones here that name
   * PORTFOLIOVIEWPREF_DEF.
   */
  public PortfolioViewPref() {
    super();
  }

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   * @param objID 
   * The <code>ObjectId</code> that identifies the Business Object to be instantiated.
   * 
   * @throws PhoenixException if user does not have access to the Business Object specified by <code>objID</code>.
   */
  public PortfolioViewPref(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public PortfolioViewPref clone()
  {
    // Narrows the superclass result to this type so callers need no cast.
    return (PortfolioViewPref)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Delegates to the static BusinessObject helper with this class's definition, so the result
    // depends only on PORTFOLIOVIEWPREF_DEF and fieldNames.
    return BusinessObject.addIconFieldNames(
      PortfolioViewPrefDef.PORTFOLIOVIEWPREF_DEF, fieldNames);
  }


    /**
     * Every preference, including the Show and Waterline flags, is returned and accepted as text,
     * so callers parse any flag or number themselves.
     */
    public String getColumnData()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnData));
    }

    public String getColumnGroupBy()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnGroupBy));
    }

    public String getColumnSortBy()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnSortBy));
    }

    public String getColumnSortOrder()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ColumnSortOrder));
    }

    public String getShow3D()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_Show3D));
    }

    public String getShowRollupBand()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowRollupBand));
    }

    public String getShowTitleBand()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_ShowTitleBand));
    }

    public String getUserId()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_UserId));
    }

    public String getWaterlineEnabled()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineEnabled));
    }

    public String getWaterlineFilterParam()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineFilterParam));
    }

    public String getWaterlineFilterType()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineFilterType));
    }

    public String getWaterlineFilterValue()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineFilterValue));
    }

    public String getWaterlineSortBy1()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortBy1));
    }

    public String getWaterlineSortBy2()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortBy2));
    }

    public String getWaterlineSortOrder1()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortOrder1));
    }

    public String getWaterlineSortOrder2()
        throws PhoenixException
    {
        return (String)(getValue(
            PortfolioViewPrefDef.FLD_WaterlineSortOrder2));
    }

    /**
     * Unlike getColumnData, this passes a literal index to setValue rather than a named constant,
     * so the compiler does not check it against PortfolioViewPrefDef; re-check each index here and
     * below whenever that definition changes.
     */
    public void setColumnData(String columnData)
        throws PhoenixException
    {
        setValue(19,
            columnData);
    }

    public void setColumnGroupBy(String columnGroupBy)
        throws PhoenixException
    {
        // The indexes do not follow method order: ColumnGroupBy uses 22 while the next two setters
        // use 20 and 21, so copy an index by method name, not by position.
        setValue(22,
            columnGroupBy);
    }

    public void setColumnSortBy(String columnSortBy)
        throws PhoenixException
    {
        setValue(20,
            columnSortBy);
    }

    public void setColumnSortOrder(String columnSortOrder)
        throws PhoenixException
    {
        setValue(21,
            columnSortOrder);
    }

    public void setShow3D(String show3D)
        throws PhoenixException
    {
        setValue(12,
            show3D);
    }

    public void setShowRollupBand(String showRollupBand)
        throws PhoenixException
    {
        setValue(25,
            showRollupBand);
    }

    public void setShowTitleBand(String showTitleBand)
        throws PhoenixException
    {
        setValue(24,
            showTitleBand);
    }

    public void setUserId(String userId)
        throws PhoenixException
    {
        setValue(3,
            userId);
    }

    /**
     * View type can be written but has no matching getter in this class.
     */
    public void setViewType(String viewType)
        throws PhoenixException
    {
        setValue(5,
            viewType);
    }

    public void setWaterlineEnabled(String waterlineEnabled)
        throws PhoenixException
    {
        setValue(26,
            waterlineEnabled);
    }

    public void setWaterlineFilterParam(String waterlineFilterParam)
        throws PhoenixException
    {
        setValue(27,
            waterlineFilterParam);
    }

    public void setWaterlineFilterType(String waterlineFilterType)
        throws PhoenixException
    {
        setValue(28,
            waterlineFilterType);
    }

    public void setWaterlineFilterValue(String waterlineFilterValue)
        throws PhoenixException
    {
        setValue(29,
            waterlineFilterValue);
    }

    public void setWaterlineSortBy1(String waterlineSortBy1)
        throws PhoenixException
    {
        setValue(30,
            waterlineSortBy1);
    }

    public void setWaterlineSortBy2(String waterlineSortBy2)
        throws PhoenixException
    {
        // SortBy1 and SortOrder1 use 30 and 31, while SortBy2 and SortOrder2 use 32 and 33, so
        // each sort-by index is followed directly by its sort-order index.
        setValue(32,
            waterlineSortBy2);
    }

    public void setWaterlineSortOrder1(String waterlineSortOrder1)
        throws PhoenixException
    {
        setValue(31,
            waterlineSortOrder1);
    }

    public void setWaterlineSortOrder2(String waterlineSortOrder2)
        throws PhoenixException
    {
        // The setters in this class use indexes between 3 and 33 with gaps, and no two setters
        // share one, so each writes a distinct slot.
        setValue(33,
            waterlineSortOrder2);
    }
}
