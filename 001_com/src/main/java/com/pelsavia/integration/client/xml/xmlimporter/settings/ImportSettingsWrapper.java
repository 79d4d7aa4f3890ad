/*
 * Passes every call through to a wrapped ImportSettings, except that getImportOption first
 * intercepts a few object names and derives their option from a fixed value or a related object.
 * Because setImportOption passes straight through while reads are intercepted, a value read back
 * can differ from the one set; ThresholdParameter, for instance, always reads as KEEP_EXISTING.
 */
package com.pelsavia.integration.client.xml.xmlimporter.settings;

import com.pelsavia.integration.client.xml.importer.ImportOption;
import com.pelsavia.integration.client.xml.xmlimporter.XMLImporterException;
import com.pelsavia.integration.client.xml.xmlimporter.matchrule.MatchRule;

/**
 * Adapts {@link ImportSettings} to {@link ImportSettingsView}, resolving the
 * import option of some objects from related objects.
 * 
 * @see ImportSettings
 */
public class ImportSettingsWrapper implements ImportSettingsView {
	private ImportSettings settings;

	public ImportSettingsWrapper(ImportSettings settings) {
		this.settings = settings;
	}

	@Override
	public ImportOption getImportOption(String sObjectName, boolean bProjectSpecific)
			throws XMLImporterException {
		switch (sObjectName) {
		case "ThresholdParameter":
			return ImportOption.KEEP_EXISTING;
		// ShiftPeriod follows the global Shift option only when that is DO_NOT_IMPORT; otherwise
		// the break leads to the wrapped lookup with the caller's scope.
		case "ShiftPeriod": {
			ImportOption shiftImportOption = getImportOption("Shift", false);
			if (ImportOption.DO_NOT_IMPORT == shiftImportOption) {
				return ImportOption.DO_NOT_IMPORT;
			}
			break;
		}
		case "ExtRelationship":
			// Always queries project scope, whatever bProjectSpecific is, and falls back to
			// Relationship's project option only if the wrapped settings return null.
			if (null == settings.getImportOption(sObjectName, true)) {			
				return getImportOption("Relationship", true);			
			}
			break;
		case "ActivityCodeTypeEPS":
			if (null == settings.getImportOption(sObjectName, false)) {			
				return getImportOption("ActivityCodeType", false);			
			}
			break;
		case "OBS":
			// Unlike the other fallbacks, OBS falls back to a fixed KEEP_EXISTING rather than a
			// related object's option.
			if (null == settings.getImportOption(sObjectName, false)) {			
				return ImportOption.KEEP_EXISTING;
			}
			break;
		case "CalendarRsrc":
			if (null == settings.getImportOption(sObjectName, false)) {			
				return getImportOption("Calendar", false);
			}
			break;
		default:
			break;
		}
		// Reached by every name not handled above and by every case that did not return early.
		return settings.getImportOption(sObjectName, bProjectSpecific);

	}

	@Override
	public void setImportOption(String sObjectName, boolean bProjectSpecific, ImportOption importOption)
			throws XMLImporterException {
		settings.setImportOption(sObjectName, bProjectSpecific, importOption);

	}

	@Override
	public MatchRule getMatchRule(String sObjectName, boolean bProjectSpecific) {
		return settings.getMatchRule(sObjectName, bProjectSpecific);
	}

	@Override
	public boolean isIgnoreGuid() {
		return settings.isIgnoreGuid();
	}

	@Override
	public boolean isIgnoreSeqNo() {
		return settings.isIgnoreSeqNo();
	}

	@Override
	public boolean isDeleteUnreferenced(String objectName) {
		return settings.isDeleteUnreferenced(objectName);
	}

}
