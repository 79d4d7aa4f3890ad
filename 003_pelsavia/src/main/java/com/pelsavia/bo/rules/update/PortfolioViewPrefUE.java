/*
 * Saves portfolio view preferences by handing the inherited updateViewPrefs a fixed list of field
 * names together with the "PortfolioView." prefix. The subtype also supplies its own view id
 * column name. Any row-set failure during that update reaches callers as a PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PortfolioViewPrefDef;
import com.pelsavia.infr.db.PrmRowSetException;

public class PortfolioViewPrefUE extends AbstractViewPrefUE 
{
    /**
     * Only the fields named in this list are passed to updateViewPrefs, so a preference field left
     * out here is not handled by performUpdatesWithinTransaction.
     */
    private static final String fields[] = new String[]{
            PortfolioViewPrefDef.FLD_ViewType,
            PortfolioViewPrefDef.FLD_PieData,
            PortfolioViewPrefDef.FLD_XAxisData,
            PortfolioViewPrefDef.FLD_YAxisData,
            PortfolioViewPrefDef.FLD_GroupBy,
            PortfolioViewPrefDef.FLD_ColorTheme,
            PortfolioViewPrefDef.FLD_BubbleSize,
            PortfolioViewPrefDef.FLD_Show3D,
            PortfolioViewPrefDef.FLD_ShowEmptyAssignments,
            PortfolioViewPrefDef.FLD_ShowPieData,
            PortfolioViewPrefDef.FLD_ShowHorizontalGridlines,
            PortfolioViewPrefDef.FLD_ShowVerticalGridlines,
            PortfolioViewPrefDef.FLD_ShowGroupBy,
            PortfolioViewPrefDef.FLD_ShowPercentage,
            PortfolioViewPrefDef.FLD_ColumnData,
            PortfolioViewPrefDef.FLD_ColumnGroupBy,
            PortfolioViewPrefDef.FLD_ShowProjectRequests,
            PortfolioViewPrefDef.FLD_ColumnSortBy,
            PortfolioViewPrefDef.FLD_ColumnSortOrder,
            PortfolioViewPrefDef.FLD_ShowRollupBand,
            PortfolioViewPrefDef.FLD_ShowTitleBand,
            PortfolioViewPrefDef.FLD_WaterlineEnabled,            
            PortfolioViewPrefDef.FLD_WaterlineFilterParam,            
            PortfolioViewPrefDef.FLD_WaterlineFilterType,            
            PortfolioViewPrefDef.FLD_WaterlineFilterValue,            
            PortfolioViewPrefDef.FLD_WaterlineSortBy1,            
            PortfolioViewPrefDef.FLD_WaterlineSortBy2,            
            PortfolioViewPrefDef.FLD_WaterlineSortOrder1,            
            PortfolioViewPrefDef.FLD_WaterlineSortOrder2            
    };
            
    public PortfolioViewPrefUE(PTransaction pTran) 
    {
        super(pTran);
    }
    
    /**
     * Method to return the PViewId column name to use for a particular subtype
     * of PView.
     *
     * @return the PViewId column name to use for this particular subtype.
     */
    protected String getViewPrefIdColumnName()
    {
        // The portfolio view id constant from PortfolioViewPrefDef serves as this subtype's id
        // column name.
        return PortfolioViewPrefDef.FLD_PortfolioViewId;
    }    
    
    /** 
     * Stores the portfolio view preference fields.
     * 
     * @param brse Business Object being updated
     * 
     * @exception PhoenixException
     */

		   public void performUpdatesWithinTransaction(BusinessObject brse) throws PhoenixException{
		        
		        
		        // This prefix is passed with each call alongside the field list; it is the only
		        // place this class sets it.
		        String ns = "PortfolioView.";

		        try
		        {
		        	updateViewPrefs(brse,ns, fields);
		        }
		        catch(PrmRowSetException prse)
		        {
		        	// The PrmRowSetException is rewrapped with its message and cause kept, so
		        	// callers see only the declared PhoenixException.
		        	throw new PhoenixException(prse.getMessage(),prse);
		        }
		    }
}
