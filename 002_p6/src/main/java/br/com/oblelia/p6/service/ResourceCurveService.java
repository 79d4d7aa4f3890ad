/*
 * Loads resource curves through the session and copies them into ResourceCurveResumo summaries.
 * Listing, lookup by ObjectId and lookup by name all pass CAMPOS_RESOURCE_CURVE and send their
 * results through toResumo. carregarEntidadePorObjectId instead hands back the loaded business
 * object itself. Null or blank inputs return null before any load is attempted.
 */
package br.com.oblelia.p6.service;

import br.com.oblelia.p6.model.ResourceCurveResumo;

import com.pelsavia.ServerException;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.GlobalObjectManager;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.object.ResourceCurve;
import com.pelsavia.integration.network.NetworkException;

import java.util.ArrayList;
import java.util.List;

public class ResourceCurveService {

    /**
     * This field set is passed to every load in this class, so each method returns curves carrying
     * the same fields.
     */
    private static final String[] CAMPOS_RESOURCE_CURVE = {
            "ObjectId",
            "Name",
            "IsDefault",
            "CreateDate",
            "CreateUser",
            "LastUpdateDate",
            "LastUpdateUser"
    };

    public List<ResourceCurveResumo> listarResourceCurves(Session session)
            throws ServerException, NetworkException, BusinessObjectException {

        GlobalObjectManager gom = session.getGlobalObjectManager();

        // A null filter loads every curve, and the "Name asc" order makes the returned list
        // alphabetical by name.
        BOIterator<ResourceCurve> it = gom.loadResourceCurves(
                CAMPOS_RESOURCE_CURVE,
                null,
                "Name asc"
        );

        List<ResourceCurveResumo> lista = new ArrayList<ResourceCurveResumo>();

        while (it.hasNext()) {
            ResourceCurve curve = it.next();

            ResourceCurveResumo resumo = toResumo(curve);
            lista.add(resumo);
        }

        return lista;
    }

    public ResourceCurveResumo obterPorObjectId(Session session, ObjectId objectId)
            throws BusinessObjectException, ServerException, NetworkException {

        // A null id returns null without touching the session.
        if (objectId == null) {
            return null;
        }

        ResourceCurve curve = ResourceCurve.load(
                session,
                CAMPOS_RESOURCE_CURVE,
                objectId
        );

        if (curve == null) {
            return null;
        }

        return toResumo(curve);
    }

    public ResourceCurveResumo obterPorNome(Session session, String nome)
            throws ServerException, NetworkException, BusinessObjectException {

        // Null, empty or whitespace-only names return null. Otherwise the trimmed name is matched,
        // so "  Linear " looks up "Linear".
        if (nome == null || nome.trim().isEmpty()) {
            return null;
        }

        GlobalObjectManager gom = session.getGlobalObjectManager();

        // Single quotes are doubled before the name goes into the quoted literal; for example,
        // Curva d'agua becomes Name = 'Curva d''agua'.
        String whereClause = "Name = '" + escaparAspas(nome.trim()) + "'";

        BOIterator<ResourceCurve> it = gom.loadResourceCurves(
                CAMPOS_RESOURCE_CURVE,
                whereClause,
                null
        );

        // No match gives null. When several curves match, only the first is mapped.
        if (!it.hasNext()) {
            return null;
        }

        ResourceCurve curve = it.next();
        return toResumo(curve);
    }

    /**
     * Returns the loaded ResourceCurve rather than a summary, for callers that need the entity
     * itself; a null id gives null.
     */
    public ResourceCurve carregarEntidadePorObjectId(Session session, ObjectId objectId)
            throws BusinessObjectException, ServerException, NetworkException {

        if (objectId == null) {
            return null;
        }

        return ResourceCurve.load(session, CAMPOS_RESOURCE_CURVE, objectId);
    }

    /**
     * Copies each value one to one onto a new summary. A BusinessObjectException from any getter
     * aborts the copy and propagates to the caller.
     */
    private ResourceCurveResumo toResumo(ResourceCurve curve) throws BusinessObjectException {
        ResourceCurveResumo resumo = new ResourceCurveResumo();

        resumo.setObjectId(curve.getObjectId());
        resumo.setName(curve.getName());
        resumo.setDefault(curve.getIsDefault());
        resumo.setCreateDate(curve.getCreateDate());
        resumo.setCreateUser(curve.getCreateUser());
        resumo.setLastUpdateDate(curve.getLastUpdateDate());
        resumo.setLastUpdateUser(curve.getLastUpdateUser());
        resumo.setCurveValues(curve.getCurveValues());

        return resumo;
    }

    private String escaparAspas(String valor) {
        return valor.replace("'", "''");
    }
}
