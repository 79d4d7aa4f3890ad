/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.pelsavia.to.treetable.data;

public class WbsNotInProjectException
        extends Exception
{
    private static final long serialVersionUID = -2253117124281941252L;

    public WbsNotInProjectException(String sError)
    {
        super(sError);
    }
}
