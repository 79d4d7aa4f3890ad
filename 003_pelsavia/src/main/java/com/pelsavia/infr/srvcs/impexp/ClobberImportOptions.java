/*
 * Holds one import customization for a table (the option string, whether it covers project or
 * global data, and whether unreferenced records are deleted) and derives keys from the table name
 * and level. Instances are immutable, and equality compares all four fields.
 */
package com.pelsavia.infr.srvcs.impexp;

import com.pelsavia.common.importtemplate.ImportCustomization;

public class ClobberImportOptions implements ImportCustomization {

	private final String         m_tableName;
	private final String         m_option;
	private final boolean        m_delete;
	private final boolean        m_isProjectLevel;

	public ClobberImportOptions(String table, String option, boolean isProjectLevel, boolean deleteUnReferenced ) {
		m_isProjectLevel= isProjectLevel;
		m_tableName     = table;
		m_option        = option;
		m_delete        = deleteUnReferenced;
	}

	public String getTableName() { return m_tableName; }

	public String getOption() { return m_option; }

	public boolean getDelete() { return m_delete; }

	public boolean isProjectLevel() { return m_isProjectLevel; }

	/**
	 * Builds "clobberoptions." plus "projectdata." or "globaldata." plus the table name, so a
	 * project-level table TASK yields "clobberoptions.projectdata.TASK".
	 */
	public String getDisplayKey() {
		String prefix = "clobberoptions.";

		if(m_isProjectLevel) {
			prefix += "projectdata.";
		} else {
			prefix += "globaldata.";
		}

		prefix += getTableName();

		return prefix;
	}

	/**
	 * Returns a key which is internal to the import program: the table name,
	 * prefixed with "P_" for project level data or "G_" for global data.
	 */
	public String getInternalKey() {
		StringBuilder result= new StringBuilder();
		// For global data on a table TASK this gives "G_TASK".
		result.append(isProjectLevel() ? "P_" : "G_");
		result.append(getTableName());

		return result.toString();
	}

	public boolean equals(Object otherOption) {
		boolean               result = false;

		if(otherOption instanceof ClobberImportOptions) {
			ClobberImportOptions otherClobberOption = (ClobberImportOptions) otherOption;

			result = getTableName().equals(otherClobberOption.getTableName());
			result &= getOption().equals(otherClobberOption.getOption());
			result &= isProjectLevel() == otherClobberOption.isProjectLevel();
			result &= getDelete() == otherClobberOption.getDelete();
		}

		return result;
	}

	/**
	 * The delete flag is left out of the hash, so options that differ only in that flag hash alike
	 * but are not equal. Equal objects still always hash the same.
	 */
	public int hashCode() {
		return getTableName().hashCode() + getOption().hashCode() + Boolean.valueOf(isProjectLevel()).hashCode();
	}
}
