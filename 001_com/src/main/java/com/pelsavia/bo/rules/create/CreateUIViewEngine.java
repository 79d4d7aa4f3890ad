/*
 * Handles creation of UI views as view preferences. getRelatedBOs passes each GroupCalc-dependent
 * field of every new view to the inherited insertViewPrefIfPresent under the "UIView." namespace.
 * onPrepareDefaults marks the view as the default when no UI view rows exist yet. The remaining
 * overrides give the base class the id field name and say which field gets LIKE-escape fixup.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UIViewDef;
import com.pelsavia.bo.schema.server.UIView;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CreateUIViewEngine extends AbstractCreateViewPrefEngine
{
    /**
     * Looked up once per engine instance from the UIView definition, so the field list follows the
     * schema definition rather than a list kept here.
     */
    private final String[] groupCalcDependentFields = UIViewDef.UIVIEW_DEF.getDirectDependentFields(UIViewDef.FLD_GroupCalc);
    public CreateUIViewEngine(PTransaction pTran) 
    {
        super(pTran);
    }

    @Override
    protected List<? extends BusinessObject> getRelatedBOs(
            BusinessObject[] newBOs) throws PhoenixException 
    {
        String ns = "UIView.";
        List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();
        for(int i=0; i<newBOs.length; i++) 
        {
            BusinessObject bo = newBOs[i];
            try 
            {
                // GroupCalc PVs are stored under the UIView namespace, rather than subblocks
                for(int j=0; j<groupCalcDependentFields.length; j++)
                {
                    insertViewPrefIfPresent(bo, ns, groupCalcDependentFields[j]);
                }
            }
            catch (PrmRowSetException e) 
            {
                // A row-set failure on any field stops the loop for all remaining objects and is
                // rethrown with the same message and cause.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
        return ret;
    }

    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException
    {
        // The first UIView created becomes the default view.
		String sSql = "select count(*) as UIViewRowCount from VIEWPREF where view_pref_type = ?";
		PrmBindParam[] bindParam = new PrmBindParam[] {new PrmBindParam(java.sql.Types.VARCHAR, "VT_UIVIEW")};
		// SQL and IO errors are swallowed, so a failed count query leaves IsDefault unset instead
		// of failing the create.
		try
		{
			ResultSet rs = executeSelect(sSql, bindParam);
			// A null result, no row or a nonzero count leaves the default unchanged; only a count
			// of 0 sets IsDefault.
			if(rs != null && rs.next() && (rs.getInt("UIViewRowCount") == 0))
			{
				UIView defaultUIView = (UIView)defaultBO;
				defaultUIView.setIsDefault(true);
			}
		} 
		catch(SQLException | IOException e) { /* ignore */ }
    }

    @Override
	protected String getViewPrefIdFieldName() {
		return UIViewDef.FLD_UIViewId;
	}
    
    @Override
	protected boolean fixupLikeEscape(String fieldName)
	{
		return UIViewDef.FLD_ActivityNotEditableFields.equals(fieldName);
	}
}
