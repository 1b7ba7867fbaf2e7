/* Stands in for the host platform: a field of entity metadata. */
package kd.bos.metadata.entity.commonfield;

import kd.bos.entity.Features;
import kd.bos.metadata.entity.EntityItem;

public class Field<T> extends EntityItem<T> {

    private final Features features = new Features();

    private boolean mustInput;

    public Features getFeatures() {
        return features;
    }

    public boolean isMustInput() {
        return mustInput;
    }

    public void setMustInput(boolean mustInput) {
        this.mustInput = mustInput;
    }
}
