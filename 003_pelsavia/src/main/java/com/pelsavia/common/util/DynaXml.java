package com.pelsavia.common.util;

import java.util.Map;

/**
 * An XML document (a log or report) built up from named parameters and read back as text.
 */
public interface DynaXml
{
    /**
     * Starts over with no parameters and no result.
     */
    void reset() throws Exception;

    /**
     * Drops the parameters set so far; unlike reset(), it declares no checked exception.
     */
    DynaXml clearParameters();

    DynaXml setParameter(String name, Object value);

    /**
     * A primitive boolean argument resolves to this overload rather than the Object one.
     */
    DynaXml setParameter(String name, boolean value);

    /**
     * Writes one log message element.
     *
     * @param valueName the message key, the name of the element
     * @param valuePath the key arguments of the message, or null for none
     * @param pathAttributes attributes of the element (i18Value, type, ...)
     * @param valueValue the value
     */
    DynaXml setParameter(String valueName, String[] valuePath, Map<String, String> pathAttributes, Object valueValue)
        throws Exception;

    /**
     * @return the XML document as text
     */
    String getResult() throws Exception;

    /**
     * Sets the text that {@link #getResult()} returns from now on.
     */
    void setResult(String result);
}
