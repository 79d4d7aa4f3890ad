/*
 * Column binding whose equality compares its value with the argument, plus helpers that treat a
 * null seed or predicate flag as false.
 */
package com.pelsavia.infr.dbcrud.copy.binding.custom;

import com.pelsavia.infr.dbcrud.copy.binding.Column;

public class CustomColumn extends Column
{

	@Override
	public boolean equals(Object object)
	{
		return this.getValue().equals(object);
	}

	/**
	 * For a seed column, casts the referenced step to CustomStep and returns its table; otherwise
	 * null.
	 */
	public String getSeedTable()
	{
		if (this.isSeedColumn() != null && this.isSeedColumn())
		{
			CustomStep seedStep = (CustomStep) this.getStepname();
			return seedStep.getTable();
		}
		else
		{
			return null;
		}
	}

	public boolean isRootColumn()
	{
		return this.isSeedColumn() != null && this.isSeedColumn()
				&& this.isPredicate() != null && this.isPredicate();
	}

}
