/*
 * Names three period lengths, day, week and month, as plain constants.
 */
package br.com.oblelia.p6.model;

public enum TipoPeriodo {
    DAY,
    WEEK,
    MONTH
}
