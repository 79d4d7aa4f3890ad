/*
 * Reads projects through the session's enterprise load manager and turns each one into a
 * ProjetoResumo built from the same seven fields. listarProjetos walks the whole unfiltered
 * result. obterProjetoPorObjectId filters on ObjectId and keeps only the first match. Both methods
 * use a session opened by the caller, and neither closes it.
 */
package br.com.oblelia.p6.service;

import br.com.oblelia.p6.model.ProjetoResumo;

import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.object.Project;

import java.util.ArrayList;
import java.util.List;

public class ProjectService {

    public List<ProjetoResumo> listarProjetos(Session session) throws Exception {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        // Each getter used in the ProjetoResumo mapping below reads one of these fields, so a
        // field added to the summary must be added here too.
        String[] campos = {
                "ObjectId",
                "Id",
                "Name",
                "StartDate",
                "FinishDate",
                "DataDate",
                "LastSummarizedDate"
        };

        // No filter: every project the user can see is loaded.
        BOIterator<Project> it = elm.loadProjects(
                campos,
                null,
                null
        );

        List<ProjetoResumo> lista = new ArrayList<ProjetoResumo>();

        // The iterator is drained fully, so the list holds one summary per loaded project in the
        // order the load returns them. It is empty rather than null when there are none.
        while (it.hasNext()) {
            Project p = it.next();

            ProjetoResumo item = new ProjetoResumo(
                    p.getValue("Id"),
                    p.getObjectId().toString(),
                    p.getName(),
                    p.getStartDate(),
                    p.getFinishDate(),
                    p.getDataDate(),
                    p.getLastSummarizedDate()
            );

            lista.add(item);
        }

        return lista;
    }

    public ProjetoResumo obterProjetoPorObjectId(Session session, Long objectId) throws Exception {
        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        // This is the same field list as in listarProjetos; the two must stay in step because both
        // feed the same constructor.
        String[] campos = {
                "ObjectId",
                "Id",
                "Name",
                "StartDate",
                "FinishDate",
                "DataDate",
                "LastSummarizedDate"
        };

        BOIterator<Project> it = elm.loadProjects(
                campos,
                "ObjectId = " + objectId,
                null
        );

        // Only the first result is used. If the filter matches nothing, the method falls through
        // and returns null, which callers must handle.
        if (it.hasNext()) {
            Project p = it.next();

            return new ProjetoResumo(
                    p.getValue("Id"),
                    p.getObjectId().toString(),
                    p.getName(),
                    p.getStartDate(),
                    p.getFinishDate(),
                    p.getDataDate(),
                    p.getLastSummarizedDate()
            );
        }

        return null;
    }
}
