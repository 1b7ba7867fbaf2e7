/* Stands in for the host platform: the grid view of a list. */
package kd.bos.metadata.list;

import kd.bos.metadata.form.ControlAp;

public class ListGridViewAp extends ControlAp<ListGridViewAp> {
}
