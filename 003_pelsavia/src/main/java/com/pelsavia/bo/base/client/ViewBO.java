/*
 * Abstract base for view objects that installs a formatter rendering null strings as empty text.
 * It builds related field names by adding a suffix to the definition's BO name.
 */
package com.pelsavia.bo.base.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Base class for all view objects
 */
public abstract class ViewBO extends com.pelsavia.bo.base.client.BusinessObject {

	private static final long serialVersionUID = -4795153764706099768L;

	/**
	 * Specialization of formatter for views - null formatting is permitted
	 */
	static class ViewFormatter extends SimpleFormatter {

		private static final long serialVersionUID = -3036102369627933152L;

		@Override
		public String stringToString(String str) {
			// A null string formats as "" rather than failing or showing a null marker.
			if (str == null) {
				// null is shown as an empty string
				return "";
			} else
				return str;
		}
	}

	protected ViewBO() { }

	public ViewBO(PSessionCommands session, 
					BusinessObjectDef boDef, 
					ObjectId objId) throws PhoenixException {
		super(session, boDef, objId);

		// Set in this constructor only, so an object built with the protected no-argument
		// constructor keeps whatever formatter the parent assigns.
		setFormatter(new ViewFormatter());
	}

	public String getUserId() throws PhoenixException {
		return getValue("UserId");
	}
	
	/**
	 * For a BO name "Report" these give "ReportId", "ReportName", "ReportUserIdArray" and
	 * "ReportUserNameArray".
	 */
	public String getViewNameIdField() {
		return getBODef().getBOName() + "Id";		
	}
	
	public String getViewNameField() {
		return getBODef().getBOName() + "Name";				
	}
	
	public String getUserIdArrayField() {
		return getBODef().getBOName() + "UserIdArray";				
	}

	public String getUserNameArrayField() {		
		return getBODef().getBOName() + "UserNameArray";				
	}
}
