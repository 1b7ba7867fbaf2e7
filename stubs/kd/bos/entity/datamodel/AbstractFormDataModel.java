/* Stands in for the host platform: a form's data model, keeping the entry rows it receives. */
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AbstractFormDataModel {

    private final Map<String, List<Map<String, Object>>> entryRows = new HashMap<>();

    public void beginInit() {
        // the stand-in raises no change events, so there are none to hold back
    }

    public void endInit() {
        // nothing was held back
    }

    public void batchCreateNewEntryRow(String entryKey, TableValueSetter setter) {
        List<Map<String, Object>> rows = entryRows.computeIfAbsent(entryKey, key -> new ArrayList<>());
        for (Object[] values : setter.rows) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (int i = 0; i < setter.fields.size(); i++) {
                row.put(setter.fields.get(i), values[i]);
            }
            rows.add(row);
        }
    }

    /**
     * The rows of the entry, each its values by field.
     */
    public List<Map<String, Object>> getEntryRows(String entryKey) {
        return entryRows.getOrDefault(entryKey, new ArrayList<>());
    }
}
