/* Stands in for the host platform: one row of a DataSet, its columns by lowercase label. */
package kd.bos.algo;

import java.util.Map;

public class Row {

    private final Map<String, Object> values;

    public Row(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String column) {
        Object value = values.get(column.toLowerCase());
        return value == null ? null : value.toString();
    }

    public Long getLong(String column) {
        Object value = values.get(column.toLowerCase());
        return value == null ? null : ((Number) value).longValue();
    }
}
