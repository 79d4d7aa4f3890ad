package com.pelsavia.tracer;

/**
 * Available modes of output for Primavera Tracer
 *
 */
public enum TracerOutputMode {
    /**
     * GUI = trace viewer window
     */
    GUI,
    
    /**
     * STDOUT runs the command line receiver with all output to the console
     */
    STDOUT,
    
    /**
     * LOG4J writes rotating log files through log4j (requires log4j.jar)
     */
    LOG4J,
    
    /**
     * STANDARDFILE writes a plain log file (no additional libraries required)
     */
    STANDARDFILE;
}
