/* Stands in for the host platform: an item of a toolbar button's dropdown. */
package kd.bos.metadata.entity.commonfield;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.metadata.form.ControlAp;

public class DropdownItem extends ControlAp<DropdownItem> {

    private String visible;

    private LocaleString title;

    private String operationKey;

    private boolean isSwitch;

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public void setTitle(LocaleString title) {
        this.title = title;
    }

    public String getOperationKey() {
        return operationKey;
    }

    public void setOperationKey(String operationKey) {
        this.operationKey = operationKey;
    }

    public void setIsSwitch(boolean isSwitch) {
        this.isSwitch = isSwitch;
    }
}
