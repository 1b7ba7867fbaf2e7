/* Stands in for the host platform: the container of a list's filter views. */
package kd.bos.metadata.filter;

import kd.bos.metadata.form.ControlAp;

public class FilterContainerAp extends ControlAp<FilterContainerAp> {

    private int grow;

    public void setGrow(int grow) {
        this.grow = grow;
    }
}
