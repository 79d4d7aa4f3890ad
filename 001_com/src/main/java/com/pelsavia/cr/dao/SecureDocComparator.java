/*
 * Orders SecureDocument objects ascending by the integer at index 0; if reading it throws
 * PhoenixException, the stack trace is printed and the pair counts as equal.
 */
package com.pelsavia.cr.dao;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.SecureDocument;

import java.util.Comparator;

public class SecureDocComparator implements Comparator<SecureDocument>{

	@Override
	public int compare(SecureDocument o1, SecureDocument o2) {
		try {
			return Integer.valueOf(o1.getInt(0)).compareTo(Integer.valueOf(o2.getInt(0)));
		} catch (PhoenixException e) {
			e.printStackTrace();
			return 0 ;
		}
	}
}
