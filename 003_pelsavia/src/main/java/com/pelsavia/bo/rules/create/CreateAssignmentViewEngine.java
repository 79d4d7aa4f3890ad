/*
 * For each new assignment view in a batch, calls insertValueOrDefault for every field that depends
 * directly on the group calculation field, using a namespace of the assignment view type followed
 * by a dot. It creates no related objects and returns an empty list.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.AssignmentViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.List;

public class CreateAssignmentViewEngine extends AbstractCreateViewPrefEngine {

	/**
	 * Resolved once from the schema definition when the class loads and shared by all instances.
	 */
	private static final String[] GROUP_CALC_FIELDS =
		AssignmentViewDef.ASSIGNMENTVIEW_DEF.getDirectDependentFields(AssignmentViewDef.FLD_GroupCalc);

	/** Constructor
	 * @param pTran
	 */
	public CreateAssignmentViewEngine(PTransaction pTran) {
		super(pTran);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<? extends BusinessObject> performCreateWithinTransactionBatch(BusinessObject[] newBOs)
	throws PhoenixException {
		// Stays empty: this engine writes values but adds no related objects to the transaction.
		List<? extends BusinessObject> ret = new ArrayList<BusinessObject>();
		String ns = ViewType.ASSIGNMENT_VIEW.toString() + '.';

		for (BusinessObject bo : newBOs) {
			try{
				// Group Calculation Fields
				for (String element : GROUP_CALC_FIELDS) {
					insertValueOrDefault(bo, ns, element);
				}

			} catch(PrmRowSetException e) {
				// A row-set failure on any object stops the batch as a PhoenixException.
				throw new PhoenixException(e.getMessage(), e);
			}
		}

		return ret;
	}

	@Override
	protected String getViewPrefIdColumnName() {return AssignmentViewDef.FLD_AssignmentViewId;}
}
