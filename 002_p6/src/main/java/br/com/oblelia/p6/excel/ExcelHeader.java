/*
 * Maps header column names to their zero-based positions, so readers can find columns by name and
 * fail with an exception when a required one is absent.
 */
package br.com.oblelia.p6.excel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExcelHeader {
    private final Map<String, Integer> colunaIndexMap;

    public ExcelHeader(List<String> colunas) {
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < colunas.size(); i++) {
            // When a name appears twice, the later position wins: [A, B, A] maps A to 2.
            map.put(colunas.get(i), i);
        }
        this.colunaIndexMap = Collections.unmodifiableMap(map);
    }

    public boolean contains(String coluna) {
        return colunaIndexMap.containsKey(coluna);
    }

    public int indexOf(String coluna) {
        Integer index = colunaIndexMap.get(coluna);
        if (index == null) {
            throw new IllegalArgumentException("Coluna não encontrada no header: " + coluna);
        }
        return index;
    }

    /**
     * The returned map is read-only, and any attempt to change it throws
     * UnsupportedOperationException.
     */
    public Map<String, Integer> getMapa() {
        return colunaIndexMap;
    }

}
