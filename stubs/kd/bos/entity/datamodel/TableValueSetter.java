/* Stands in for the host platform: the fields and rows of a batch of entry rows. */
package kd.bos.entity.datamodel;

import java.util.ArrayList;
import java.util.List;

public class TableValueSetter {

    final List<String> fields = new ArrayList<>();

    final List<Object[]> rows = new ArrayList<>();

    public void addField(String field) {
        fields.add(field);
    }

    /**
     * The values in the order in which the fields were added.
     */
    public void addRow(Object... values) {
        rows.add(values);
    }

    public int getCount() {
        return rows.size();
    }
}
