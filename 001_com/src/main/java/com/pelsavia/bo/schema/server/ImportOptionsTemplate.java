/*
 * Typed accessors for a saved import-options template record built from ImportOptionsTemplateDef.
 * It uses four slots: the id at 0, the name at 1, view data as a LongString at 2 and the type at
 * 3.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ImportOptionsTemplateDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

public class ImportOptionsTemplate	extends BusinessObject {

	public ImportOptionsTemplate()
		throws PhoenixException {

		super(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, null);
	}

	public ImportOptionsTemplate(ObjectId objID)
		throws PhoenixException {

		super(ImportOptionsTemplateDef.IMPORTOPTIONSTEMPLATE_DEF, objID);
	}

	/**
	 * Slot numbers belong to this definition only: view data is slot 2 here but slot 3 in
	 * IPMDARTemplate, so indices can't be copied between classes.
	 */
	public void setImportTemplateId(ObjectId importTemplateId)
		throws PhoenixException {
		setIdField(0, importTemplateId);
	}

	public void setImportOptionsTemplateName(String importOptionsTemplateName)
		throws PhoenixException {
		setStringField(1, importOptionsTemplateName);
	}

	public void setViewData(LongString viewData)
		throws PhoenixException {
		setLongString(2, viewData);
	}

	public void setImportOptionsTemplateType(String importOptionsTemplateType)
		throws PhoenixException {
		setStringField(3, importOptionsTemplateType);
	}

	public ObjectId getImportTemplateId()
		throws PhoenixException {
		return getIdField(0);
	}

	public String getImportOptionsTemplateName()
		throws PhoenixException {
		return getString(1);
	}

	public LongString getViewData()
		throws PhoenixException {
		return getLongString(2);
	}

	public String getImportOptionsTemplateType()
		throws PhoenixException {
		return getString(3);
	}
}
