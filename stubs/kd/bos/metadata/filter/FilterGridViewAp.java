/* Stands in for the host platform: the common filter view of a list's filter. */
package kd.bos.metadata.filter;

import kd.bos.metadata.form.ControlAp;

public class FilterGridViewAp extends ControlAp<FilterGridViewAp> {
}
