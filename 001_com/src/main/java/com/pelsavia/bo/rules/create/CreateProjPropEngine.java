/*
 * Prepares defaults for new project properties: runs the base defaults, copies the property type
 * from the new object, and sets the property value to a blob document with only a root path.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjPropDef;
import com.pelsavia.infr.blobutils.BlobDocument;

public class CreateProjPropEngine extends CreateEngineImpl {

	public CreateProjPropEngine(PTransaction pTran) {
		super(pTran);
	}

	@Override
	protected void onPrepareDefaults(BusinessObject defaultBO, BusinessObject newBO) throws PhoenixException {
		// Calling the base first means the values set below take precedence over its defaults.
		super.onPrepareDefaults(defaultBO, newBO);
		
		// The caller's property type is copied onto the defaults, so the default BO agrees with
		// the object being created.
		defaultBO.setValue(ProjPropDef.FLD_ProjPropTypeInt, newBO.getValue(ProjPropDef.FLD_ProjPropTypeInt));
		
		// create a new prop value and set it on the default BO
		BlobDocument blobDocument = new BlobDocument();
		// The root path "/" gives the stored value a starting node; it is serialized with toString
		// below.
		blobDocument.addPath("/");
		
		defaultBO.setValue(ProjPropDef.FLD_PropValue, blobDocument.toString());		
	}

	
	
}
