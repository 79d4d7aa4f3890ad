package br.com.oblelia.p6.model;

import java.util.Date;

/**
 * Representa um resumo das informações principais de um projeto do sistema P6.
 * Essa classe é usada para exibir informações básicas de um projeto sem precisar
 * manipular todos os dados completos.
 */

public class ProjetoResumo {

    /**
     * Stored as a String built from whatever object the full constructor gets.
     */
    private String id;
    private String objectId;
    private String nome;
    private Date inicio;
    private Date termino;
    private Date dataDate;
    private Date summarizedDataDate;

    // ✅ Construtor vazio
    public ProjetoResumo() {}

    // ✅ Construtor completo com todos os campos
    public ProjetoResumo(Object id, String objectId, String nome, Date inicio, Date termino, Date dataDate, Date summarizedDataDate) {

        // Any type is accepted and turned into text, so ids of numeric and text types end up as
        // the same kind of value.
        this.id = id.toString();
        this.objectId = objectId;
        this.nome = nome;
        this.inicio = inicio;
        this.termino = termino;
        this.dataDate = dataDate;
        this.summarizedDataDate = summarizedDataDate;
    }

    // Getters
    public String getId() { return id; }
    public String getObjectId() {return objectId;}
    public String getNome() { return nome; }
    public Date getInicio() { return inicio; }
    public Date getTermino() { return termino; }
    public Date getDataDate() {
        return dataDate;
    }
    public Date getSummarizedDataDate() {
        return summarizedDataDate;
    }
}
