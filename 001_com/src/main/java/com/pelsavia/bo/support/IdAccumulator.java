package com.pelsavia.bo.support;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scans code fragments, identifies IDs and provides some lower level function to work
 * with the output of the scanning.
 */
public class IdAccumulator 
{
	/**
	 * Keys are IDs; each ID maps to the set of distinct field prefixes seen with it, so repeated
	 * adds of one pair are kept once.
	 */
	private Map<String, Set<String>> fieldsById = new HashMap<String, Set<String>>();

	@Override
	public String toString()
	{
		return fieldsById.toString();
	}
	
	/**
	 * Add a field for the given ID
	 * 
	 * @param id
	 * @param field
	 */
	public void add(String id, String field)
	{
		// A new set is created on first sight of an ID, so every stored key has a non-empty set.
		Set<String> fields = fieldsById.get(id);
		
		if (fields == null)
		{
			fields = new HashSet<String>();
			fieldsById.put(id, fields);
		}
			
		fields.add(field);
	}

	/**
	 * @return array of all the IDs found so far
	 */
	public String[] ids()
	{
		// The array is a snapshot; its order follows the hash map and is not stable between calls.
		return fieldsById.keySet().toArray(new String[fieldsById.keySet().size()]);
	}

	/**
	 * Scans <tt>code</tt> using the given pattern, accumulates the IDs found along 
	 * with their corresponding field.
	 * 
	 * @param code
	 * @param fieldPattern
	 */
	public void scanForIds(final String code, final Pattern fieldPattern)
	{
		// Null or empty code adds nothing and leaves earlier results in place.
		if (code == null || "".equals(code))
		{
			return;
		}
		
		Matcher matcher = fieldPattern.matcher(code);
		boolean idFound = matcher.find();
		
		while (idFound)
		{
			// Ignore if expression is in a string literal.
			int singleQuoteCount = countOccurrences(code.substring(0, matcher.start()), '\'');
			
			// An odd count of single quotes before the match means it sits inside an open literal.
			// An escaped quote written as two quotes keeps the parity even.
			if (singleQuoteCount % 2 == 0)
			{
				String field = code.substring(matcher.start(), matcher.end());
				// The split point is the first ':' and, failing that, the first '_'. For "abc:42"
				// the ID is "42" and the field "abc". If neither is present the index stays -1,
				// and the whole match becomes the ID with an empty field.
				int fieldSuffix = field.indexOf(':');
				
				if (fieldSuffix == -1)
				{
					fieldSuffix = field.indexOf('_');
				}
				
				add(field.substring(fieldSuffix + 1), field.substring(0, Math.max(fieldSuffix, 0)));
			}
			
			idFound = matcher.find();
		}
	}
	
	private static int countOccurrences(String str, char ch)
	{
		int count = 0;

		if (str == null || str.length() == 0)
			return 0;
		
		int index = -1;
		
		// Searching from index + 1 counts every occurrence without rescanning.
		while ((index = str.indexOf(ch, index + 1)) != -1)
			++count;

		return count;
	}

	/**
	 * @param text
	 * @param fieldPattern
	 * @return input text with ':' replaced by '_' in every match of <tt>fieldPattern</tt>
	 * that is not inside a string literal.
	 */
	public static String replaceFieldNames(final String text, final Pattern fieldPattern)
	{
		String result = text;

		if (result == null || "".equals(result))
		{
			return result;
		}

		Matcher matcher = fieldPattern.matcher(result);
		// With no match the same string is returned without building a copy.
		boolean fieldNameFound = matcher.find();

		if (!fieldNameFound)
		{
			return result;
		}
		
		StringBuilder sb = new StringBuilder(result.length());
		
		int from = 0;
		
		while (fieldNameFound)
		{
			// Ignore if expression is in a string literal.
			int singleQuoteCount = countOccurrences(result.substring(0, matcher.start()), '\'');
			
			if (singleQuoteCount % 2 == 0)
			{
				// Only the matched span is rewritten; text between matches is copied unchanged.
				sb.append(result.substring(from, matcher.start()));
				
				String field = result.substring(matcher.start(), matcher.end()).replace(':', '_');
				sb.append(field);
			}
			else
			{
				// A match inside a literal is copied verbatim together with the gap before it.
				sb.append(result.substring(from, matcher.end()));
			}
			
			from = matcher.end();
			
			fieldNameFound = matcher.find();
		}
		
		// The tail after the last match must be appended, or it would be lost.
		sb.append(result.substring(from, result.length()));
		result = sb.toString();
		
		return result;
	}
	
	/**
	 * @param id ID to query for
	 * @return fields associated to the given id
	 */
	public Set<String> fieldsForId(final String id)
	{
		// Returns null for an ID never added; callers must check. The returned set is the live
		// internal set.
		return fieldsById.get(id);
	}
}
