package com.pelsavia.bo.base;

/**
 * Base for session commands that override only what they need (a database id, a request);
 * everything else answers as {@link NullSessionCommands} does.
 */
public class PSessionCommandsAdapter extends NullSessionCommands
{
    /**
     * A fixed id keeps serialized session commands readable after this class is recompiled.
     */
    private static final long serialVersionUID = 1L;
}
