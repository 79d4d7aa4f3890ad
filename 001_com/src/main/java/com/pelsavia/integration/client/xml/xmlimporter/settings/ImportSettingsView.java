/*
 * Declares the settings operations an import needs: reading and setting an import option per
 * object and scope, and reading match rules, the ID-ignore flags and the delete-unreferenced
 * flags. ImportSettingsWrapper implements it on top of ImportSettings.
 */
package com.pelsavia.integration.client.xml.xmlimporter.settings;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRule;

/**
 * Read and write access to the settings that control how objects are imported.
 */
public interface ImportSettingsView {
	public ImportOption getImportOption(String sObjectName, boolean bProjectSpecific)
			throws XMLImporterException;

	public void setImportOption(String sObjectName, boolean bProjectSpecific,
			ImportOption opt) throws XMLImporterException;

	public MatchRule getMatchRule(String sObjectName, boolean bProjectSpecific);

	public boolean isIgnoreGuid();

	public boolean isIgnoreSeqNo();

	public boolean isDeleteUnreferenced(String sObjectName);
}
