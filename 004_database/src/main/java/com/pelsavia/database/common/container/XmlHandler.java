/*
 * Uses JUnit assertions to check the rows given to this XMLRowHandler: the metadata must show five
 * columns, with INTCOL an integer and VARCOL a string of size 40, and row 1 must hold 101 and "FOO
 * STRING DATA".
 */
package com.pelsavia.database.common.container;

import com.pelsavia.database.common.GenericDataTypes;

import org.junit.Assert;

class XmlHandler implements XMLRowHandler {
	@Override
	public void processMetaData(RowContainer rc) {
		System.out.println("Process meta data");
		Assert.assertEquals (rc.size(), 5);
		RowElement re = rc.get("INTCOL");
		if (re == null){
			Assert.fail("Element is null for INTCOL");
		}
		Assert.assertTrue(re.getType() == GenericDataTypes.INTEGER);
		re = rc.get("VARCOL");
		Assert.assertTrue(re.getType() == GenericDataTypes.STRING);
		// getSize returns the preset size when it is nonzero, and otherwise the length of the
		// data.
		Assert.assertEquals (40, re.getSize());
	}

	@Override
	public void processRow(RowContainer rc, int row) {
		System.out.println ("Process Row");
		// Only row 1 is checked; every other row passes without assertions.
		if (row  == 1){
			RowElement re = rc.get("INTCOL");
			Assert.assertEquals(re.getInt(), 101);
			re = rc.get("VARCOL");
			Assert.assertEquals(re.getValue(), "FOO STRING DATA");		
		}
	}

	@Override
	public void finishedProcessingRows() {
	}

	@Override
	public void processLeftOutRows() {
	}
}
