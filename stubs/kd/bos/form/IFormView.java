/* Stands in for the host platform: the view of a form. */
package kd.bos.form;

public interface IFormView {

    /**
     * Shows the control's data anew.
     */
    void updateView(String key);
}
