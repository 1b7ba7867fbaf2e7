/* Stands in for the host platform: the root control of a list form. */
package kd.bos.metadata.list;

import kd.bos.metadata.form.FormAp;

public class ListFormAp extends FormAp<ListFormAp> {

    private String language;

    private String showType;

    private String alignItems;

    private int lockStyle;

    private String pkId;

    private String direction;

    private boolean wrap;

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setAlignItems(String alignItems) {
        this.alignItems = alignItems;
    }

    public void setLockStyle(int lockStyle) {
        this.lockStyle = lockStyle;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
    }
}
