package com.pelsavia.admintool;

import com.pelsavia.PhoenixException;

import org.w3c.dom.Document;

/**
 * One change that ConfigUpgrader makes to a configuration document, before or after the document
 * is brought to the current schema.
 */
public interface ConfigMutator
{
    /**
     * Changes the document in place. A PhoenixException reports a change that could not be made.
     */
    void mutate(Document xml) throws PhoenixException;
}
