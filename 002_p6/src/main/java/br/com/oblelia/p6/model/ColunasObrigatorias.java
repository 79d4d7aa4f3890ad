/*
 * Lists seven required column headings, each constant holding the exact heading text returned by
 * getDescricao.
 */
package br.com.oblelia.p6.model;

public enum ColunasObrigatorias {

    ACTIVITY_ID("Activity ID"),
    ACTIVITY_NAME("Activity Name"),
    RESOURCE_ID("Resource ID"),
    START("Start"),
    FINISH("Finish"),
    CURVE("Curve"),
    REMAINING_UNITS("Remaining Units");

    private final String descricao;

    ColunasObrigatorias(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
