/* Stands in for the host platform: a text field of entity metadata. */
package kd.bos.metadata.entity.commonfield;

public class TextField extends Field<TextField> {

    private String defValue;

    public String getDefValue() {
        return defValue;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }
}
