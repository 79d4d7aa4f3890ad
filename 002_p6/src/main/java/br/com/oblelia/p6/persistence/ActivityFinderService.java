/*
 * Looks up one P6 activity by its Id inside the project held in the ProjetoContexto. It builds a
 * where clause from the escaped Id and the project's ObjectId, then loads a fixed list of fields
 * through the session's EnterpriseLoadManager. The first match is returned; when nothing matches,
 * a console message is printed and null is returned.
 */
package br.com.oblelia.p6.persistence;

import br.com.oblelia.p6.model.ProjetoContexto;

import com.pelsavia.ServerException;
import com.pelsavia.integration.client.EnterpriseLoadManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.network.NetworkException;

public class ActivityFinderService {

    private final Session session;
    private final ProjetoContexto contexto;

    public ActivityFinderService(Session session, ProjetoContexto contexto) {
        this.session = session;
        this.contexto = contexto;
    }

    public Activity findByActivityId(String activityId)
            throws BusinessObjectException, NetworkException, ServerException {

        EnterpriseLoadManager elm = session.getEnterpriseLoadManager();

        // The project filter stops an Id that also exists in other projects from matching; for Id
        // A'1 in project 42 the clause reads Id='A''1' and ProjectObjectId='42'.
        String whereClause = new StringBuilder()
                .append("Id='").append(escaparLiteral(activityId)).append("'")
                .append(" and ProjectObjectId='")
                .append(contexto.getProjeto().getObjectId())
                .append("'")
                .toString();

        BOIterator<Activity> iterator = elm.loadActivities(
                new String[] {
                        "ObjectId",
                        "Id",
                        "Name",
                        "StartDate",
                        "FinishDate",
                        "Status",
                        "Type",
                        "RemainingDuration",
                        "StartDate",
                        "FinishDate",
                        "RemainingEarlyStartDate",
                        "RemainingEarlyFinishDate"   
                },whereClause, null
         );

        // Only the first row of the iterator is used, so any further matches are ignored.
        if (iterator.hasNext()) {
        	
            return iterator.next();
        }

        System.out.println("Activity não encontrada no P6: " + activityId);
        return null;
    }

    /**
     * Doubles each single quote so the value cannot close the quoted literal early; null comes
     * back as null.
     */
    private static String escaparLiteral(String valor) {
        if (valor == null) {
            return null;
        }
        return valor.replace("'", "''");
    }
}
