/*
 * Checks that a P6 session and a project ObjectId are present, loads the project through
 * ProjectService and wraps it in a ProjetoContexto. Each failure path ends as a ValidacaoException
 * carrying a message for the user, so callers handle a single exception type.
 */
package br.com.oblelia.p6.service;

import br.com.oblelia.p6.exception.ValidacaoException;
import br.com.oblelia.p6.model.ProjetoContexto;
import br.com.oblelia.p6.model.ProjetoResumo;

import com.pelsavia.integration.client.Session;

public class ContextValidationService {

    private final ProjectService projectService;

    public ContextValidationService(ProjectService projectService) {
        this.projectService = projectService;
    }

    public ProjetoContexto validarContexto(Session session, Long projectObjectId)
            throws ValidacaoException {

        if (session == null) {
            throw new ValidacaoException(
                    "Sessão do Primavera P6 não foi inicializada."
            );
        }

        if (projectObjectId == null) {
            throw new ValidacaoException(
                    "Nenhum projeto informado.\nSelecione um projeto para continuar."
            );
        }

        try {

            ProjetoResumo projeto =
                    projectService.obterProjetoPorObjectId(session, projectObjectId);

            if (projeto == null) {
                throw new ValidacaoException(
                        "Projeto não encontrado no Primavera P6.\nVerifique o projeto selecionado."
                );
            }

            return new ProjetoContexto(projeto);

        } catch (ValidacaoException ve) {
            // Rethrown unchanged so that the specific not-found message is not replaced by the
            // generic wrapper below, which would otherwise catch it as an Exception.
            throw ve;

        } catch (Exception e) {
            // Any other failure from the lookup is wrapped with its cause attached.
            throw new ValidacaoException(
                    "Erro ao validar o contexto do Primavera P6.",
                    e
            );
        }
    }
}
