/* Stands in for the host platform: the scheme filter view of a list's filter. */
package kd.bos.metadata.filter;

import kd.bos.metadata.form.ControlAp;

public class SchemeFilterViewAp extends ControlAp<SchemeFilterViewAp> {
}
