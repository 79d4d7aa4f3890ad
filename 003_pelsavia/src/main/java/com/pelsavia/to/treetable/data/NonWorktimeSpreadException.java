/*
 * A SpreadException that carries only a message, passed to the superclass unchanged.
 */
package com.pelsavia.to.treetable.data;

public class NonWorktimeSpreadException extends SpreadException
{
    private static final long serialVersionUID = -5908365657055346810L;

    public NonWorktimeSpreadException(String message)
    {
        super(message);
    }
}
