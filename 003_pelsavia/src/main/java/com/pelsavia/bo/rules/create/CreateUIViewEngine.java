/*
 * Fills in defaults for new UI view preference records, on top of the view-preference create logic
 * inherited from the parent engine. For a batch, each new object gets a value or default for every
 * field that depends on GroupCalc, under the "UIView." namespace. In setDynamicDefaults, the
 * default object is marked as the default view when no UI view rows exist yet.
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CreateUIViewEngine extends AbstractCreateViewPrefEngine
{
	public CreateUIViewEngine( PTransaction p_tran )
	{
		super( p_tran );
	}

	protected String getViewPrefIdColumnName()
	{
		return UIViewDef.FLD_UIViewId;
	}

	/**
	 * Holds the fields that depend directly on GroupCalc, as listed by the UIView definition; each
	 * engine instance computes the list once.
	 */
	private final String[] GROUP_CALC_FIELDS = UIViewDef.UIVIEW_DEF.getDirectDependentFields( UIViewDef.FLD_GroupCalc );

	protected List< ? extends BusinessObject > performCreateWithinTransactionBatch(BusinessObject[] newBOs) throws PhoenixException
	{
		String ns = "UIView.";
		List< ? extends BusinessObject > ret = new ArrayList< BusinessObject >();

		for ( BusinessObject bo : newBOs ) {
			try {

				// views - set default values for attributes that weren't provided initially
				for (String element : GROUP_CALC_FIELDS) {
					// A PrmRowSetException here is rethrown as a PhoenixException with the same
					// message, so the batch stops at the first object that fails.
					insertValueOrDefault(bo, ns, element);
				}
			}
			catch ( PrmRowSetException e ) {
				throw new PhoenixException( e.getMessage(), e );
			}
		}

		return ret;
	}

	protected boolean isBlobField( String fieldName )
	{
		return UIViewDef.FLD_ActivityNotEditableFields.equals( fieldName );
	}
	
	protected void setDynamicDefaults( BusinessObject defaultBO, BusinessObject newBO ) throws PhoenixException
	{
		String sSql = "select count(*) as UIViewRowCount from VIEWPREF where view_pref_type = ?";
		PrmBindParam[] bindParam = { new PrmBindParam(Types.VARCHAR, "VT_UIVIEW") };
		try
		{
				ResultSet rs = this.executeSelect(sSql, bindParam);
				
				if (rs != null)
				{
					if (rs.next()) {
						int count = rs.getInt("UIViewRowCount");
						// A count of zero means this is the first UI view, so it becomes the
						// default. With a count of 3, the static default is kept. A failed query
						// also leaves the flag unchanged, because the catch blocks below do
						// nothing.
						if (count == 0)
						{
							UIView defaultUIView = (UIView) defaultBO;
							defaultUIView.setIsDefault(true);
						}			
					}		
				}
				

		} catch (SQLException e) {
			// do nothing 
		} catch (IOException e)
		{
			// do nothing
		}
	}
}
