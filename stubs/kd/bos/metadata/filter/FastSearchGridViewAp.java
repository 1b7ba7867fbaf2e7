/* Stands in for the host platform: the quick-search view of a list's filter. */
package kd.bos.metadata.filter;

import kd.bos.metadata.form.ControlAp;

public class FastSearchGridViewAp extends ControlAp<FastSearchGridViewAp> {
}
