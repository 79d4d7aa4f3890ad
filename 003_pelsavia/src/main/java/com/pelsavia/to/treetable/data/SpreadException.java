package com.pelsavia.to.treetable.data;

/**
 * Spread Exceptions are used to communicate to the
 * "allocator" callers when their requests cannot
 * be met.
 */
public class SpreadException extends Exception
{
	private static final long serialVersionUID = 221869385547645951L;

	/**
	 * A checked exception, so callers must catch or declare it. It carries only a message.
	 */
	public SpreadException(String message) {
        super(message);
    }
}
