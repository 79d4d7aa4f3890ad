/*
 * Writes a Projects element holding one ObjectId per id parsed from the row's value at index 10,
 * when that value exists and the project id list field is listed as special.
 */
package com.pelsavia.bo.events;

import com.pelsavia.bo.schema.def.ProjectPortfolioDef;

import java.util.List;

public class ProjectPortfolioEventBuilder extends BOEventBuilder {

	ProjectPortfolioEventBuilder() {
	}
	
	@Override
	protected String[] getSpecialFieldNames() {
		return new String[]{ProjectPortfolioDef.FLD_ProjectIdList};
	}

	@Override
    protected void addFieldEvents(EventRow mo, List<String> specialFields)
			throws EventBuildException {
		if (mo.hasFieldValue(10) && specialFields.contains(ProjectPortfolioDef.FLD_ProjectIdList)) {
			startElement("Projects");
			String sValue = (String) mo.getFieldValue(10);
			// A null value still writes the Projects element, just empty.
			if (sValue != null) {
				List<Integer> objectIdList = parseIdList(sValue);
				for(Integer id: objectIdList) {
					addElement("ObjectId", id);
				}
			}
			endElement("Projects");
			return;
		}
		
	}
}
