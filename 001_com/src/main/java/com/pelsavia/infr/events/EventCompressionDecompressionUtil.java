/*
 * Shortens event XML by swapping fixed attribute and tag spellings for short codes, and reverses
 * the swap. For example, create="true" becomes c=t, and <Event becomes <E followed by a space.
 */
package com.pelsavia.infr.events;

public class EventCompressionDecompressionUtil {

	/**
	 * Pairs of values: each even index holds the long form, and the index after it holds the short
	 * form.
	 */
	static String[] replacements = new String[] { "create=\"false\"", "c=f",
			"create=\"true\"", "c=t", "update=\"false\"", "u=f",
			"update=\"true\"", "u=t", "<Object", "<O ", "<Event ", "<E ",
			"name=", "n=", "enabled=\"false\"", "e=f", "enabled=\"true\"",
			"e=t" };

	public static String compress(String xml) {

		if (xml == null)
			return null;

		for (int i = 0; i < replacements.length; i += 2) {

			// replaceAll treats the first argument as a regular expression. The patterns in the
			// table use no special regex characters, so they match literally.
			xml = xml.replaceAll(replacements[i], replacements[i + 1]);
		}

		return xml;
	}

	public static String deCompress(String compressedXml) {
		if (compressedXml == null)
			return null;

		for (int i = 0; i < replacements.length; i += 2) {
			// Applies the pairs in the same order as compress, replacing each short form with its
			// long form.
			compressedXml = compressedXml.replaceAll(replacements[i + 1],
					replacements[i]);
		}

		return compressedXml;
	}
}
