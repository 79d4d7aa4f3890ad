/*
 * Holds one ProjetoResumo, set at construction, and hands it out unchanged.
 */
package br.com.oblelia.p6.model;

public class ProjetoContexto {

    private final ProjetoResumo projeto;

    public ProjetoContexto(ProjetoResumo projeto) {
        this.projeto = projeto;
    }

    public ProjetoResumo getProjeto() {
        return projeto;
    }
}
