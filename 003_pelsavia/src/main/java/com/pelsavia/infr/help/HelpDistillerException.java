/*
 * Checked error that both distiller main methods catch and print; the two-argument form keeps the
 * underlying cause.
 */
package com.pelsavia.infr.help;

class HelpDistillerException extends Exception
{
    private static final long serialVersionUID = -7084789975576344981L;
    
    public HelpDistillerException(String message) {
        super(message);
    }
    
    public HelpDistillerException(String message, Throwable cause) {
        super(message, cause);
    }    
}
