/*
 * Extends DbLib_Utils, handing the DbContext straight to the parent, and adds a cascadeDelete that
 * takes a list of excluded tables.
 */
package com.pelsavia.dbcrud.copy;

import com.oracle.pgbu.db.framework.DbLib_Utils;
import com.oracle.pgbu.db.framework.interfaces.DbContext;
import com.oracle.pgbu.db.framework.types.TStringList;

public class CustomizedDbLib_Utils  extends DbLib_Utils {

    public CustomizedDbLib_Utils(DbContext dbContext) {
		super(dbContext);
	}

    public void cascadeDelete(TStringList excludedTables){

    }

}
