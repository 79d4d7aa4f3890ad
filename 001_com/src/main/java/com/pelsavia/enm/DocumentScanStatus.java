/*
 * Represents the scan states Pending through Disabled plus NULL, converting between constants,
 * labels, localized descriptions and CSV constant names. Labels resolve through the lowercase
 * lookup map, whose keys must stay in step with the labels array and the codes given to the
 * constants. Descriptions come from a StringLocalizer under keys of the form
 * enm.DocumentScanStatus.<label>.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum DocumentScanStatus
{
	PENDING(0),

	RUNNING(1),

	CLEARED(2),

	FAILED(3),

	INCONCLUSIVE(4),

	ERROR(5),

	DISABLED(6),

	NULL(-1);

	/**
	 * Indexes labels directly; values outside 0..6 leave it at -1, which each label-based method
	 * treats as having no label.
	 */
	private int code = -1;
	private static final String labels[] =
	{
		"Pending",
		"Running",
		"Cleared",
		"Failed",
		"Inconclusive",
		"Error",
		"Disabled"
	};

	private static Map<String, DocumentScanStatus> lookup = new HashMap<String, DocumentScanStatus>();

	static
	{
		lookup.put("pending", PENDING);
		lookup.put("running", RUNNING);
		lookup.put("cleared", CLEARED);
		lookup.put("failed", FAILED);
		lookup.put("inconclusive", INCONCLUSIVE);
		lookup.put("error", ERROR);
		lookup.put("disabled", DISABLED);
	}

	DocumentScanStatus(int type)
	{
		if (type >= 0 && type <= 6)
		{
			this.code = type;
		}
	}

	@Override
	public String toString()
	{
		// NULL returns null here, unlike getDescription, which returns an empty string.
		if (this.code >= 0)
			return labels[this.code];

		return null;
	}

	public String getDescription(StringLocalizer sl)
	{
		// For FAILED the key is enm.DocumentScanStatus.Failed; no current label holds a space, so
		// the replace changes nothing.
		if (this.code >= 0)
			return sl.getLocalString("enm.DocumentScanStatus." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DocumentScanStatus getDocumentScanStatus(String documentScanStatusEnumeration)
	{
		DocumentScanStatus documentScanStatus = null;

		if (documentScanStatusEnumeration != null)
		{
			documentScanStatusEnumeration = documentScanStatusEnumeration.replace(' ', '_');
			documentScanStatus = lookup.get(documentScanStatusEnumeration.toLowerCase(Locale.ENGLISH));
		}

		// Covers both null input and unmatched text, so callers never receive null.
		if (documentScanStatus == null)
			documentScanStatus = DocumentScanStatus.NULL;

		return documentScanStatus;
	}

	public int rawValue()
	{
		return this.code;
	}

	public static String[] getEnumValues()
	{
		String fields[] = new String[labels.length];

		System.arraycopy(labels, 0, fields, 0, labels.length);

		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String fields[] = new String[labels.length];

		// Descriptions come back in code order, so index i matches getEnumValues()[i].
		for (int i = 0; i < labels.length; ++i)
			fields[i] = sl.getLocalString("enm.DocumentScanStatus." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DocumentScanStatus}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DocumentScanStatus#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DocumentScanStatus}
	 * objects.
	 */
	public static DocumentScanStatus[] csvToDocumentScanStatusArray(String csv)
	{
		String[] types = csv.split(",");
		DocumentScanStatus[] documentScanStatuss = new DocumentScanStatus[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				// Enum.valueOf is case-sensitive and matches constant names, so "NULL" itself
				// resolves to the NULL constant instead of failing.
				documentScanStatuss[t] =
					Enum.valueOf(DocumentScanStatus.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				documentScanStatuss[t] = DocumentScanStatus.NULL;
			}
		}

		return documentScanStatuss;
	}

	/**
	 * Convert an array of {@link DocumentScanStatus} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DocumentScanStatus}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String documentScanStatusArrayToCsv(DocumentScanStatus... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DocumentScanStatus documentScanStatus : enms)
		{
			csv.append(comma);
			// Constant names are written, so the Cleared state appears as CLEARED.
			csv.append(documentScanStatus.name());
			comma = ",";
		}

		return csv.toString();
	}
}
